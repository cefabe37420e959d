/*
 * Binds the activity_today_resume layout to four typed view fields under a LinearLayout root.
 * inflate creates the tree and hands it to bind, which finds cbTitle, iv_back, rl_bg and
 * tr_recycler by id and passes them to the private constructor. Callers then use the fields and
 * getRoot instead of repeated lookups.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivityTodayResumeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbTitle;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final ByRecyclerView trRecycler;

    private ActivityTodayResumeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox cbTitle, @NonNull AppCompatImageView ivBack,
            @NonNull RelativeLayout rlBg, @NonNull ByRecyclerView trRecycler) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.ivBack = ivBack;
        this.rlBg = rlBg;
        this.trRecycler = trRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTodayResumeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false are passed, so the root is neither attached nor given layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTodayResumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true, the view is added
        // by hand below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_today_resume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTodayResumeBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view stops the search. For example, if cbTitle and iv_back exist but
        // rl_bg does not, id stays R.id.rl_bg and tr_recycler is never checked.
        missingId: {
            id = R.id.cbTitle;
            AppCompatCheckBox cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.tr_recycler;
            ByRecyclerView trRecycler = ViewBindings.findChildViewById(rootView, id);
            if (trRecycler == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new ActivityTodayResumeBinding((LinearLayout) rootView, cbTitle, ivBack, rlBg,
                    trRecycler);
        }
        // The id left by the break is turned back into its resource name, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
