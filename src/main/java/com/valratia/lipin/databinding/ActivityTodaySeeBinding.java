/*
 * Binds the activity_today_see layout to four typed view fields under a LinearLayout root. The
 * shape matches ActivityTodayResumeBinding, except that the list is found under ts_recycler.
 * inflate builds the tree and bind finds each child by id before the private constructor stores
 * them. Callers then use the fields and getRoot.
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

public final class ActivityTodaySeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbTitle;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final ByRecyclerView tsRecycler;

    private ActivityTodaySeeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox cbTitle, @NonNull AppCompatImageView ivBack,
            @NonNull RelativeLayout rlBg, @NonNull ByRecyclerView tsRecycler) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.ivBack = ivBack;
        this.rlBg = rlBg;
        this.tsRecycler = tsRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTodaySeeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root has no layout params from a container, and the
        // caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTodaySeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, and attaching is handled by hand. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_today_see, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTodaySeeBinding bind(@NonNull View rootView) {
        int id;
        // The views are checked in order: cbTitle, iv_back, rl_bg, ts_recycler. A miss breaks out
        // at once, so only the first absent view is reported. For example, a missing iv_back means
        // rl_bg and ts_recycler are never looked up.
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

            id = R.id.ts_recycler;
            ByRecyclerView tsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tsRecycler == null) {
                break missingId;
            }

            // This line is reached only when all four views were found. It throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityTodaySeeBinding((LinearLayout) rootView, cbTitle, ivBack, rlBg,
                    tsRecycler);
        }
        // id still holds the lookup that failed, because each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
