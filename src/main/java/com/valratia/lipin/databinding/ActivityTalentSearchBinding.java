/*
 * Binds the activity_talent_search layout to twelve typed view fields under a RelativeLayout root.
 * The inflate methods build the view tree and pass it to bind, which finds each child by id and
 * hands the views to the private constructor. Callers then read the public fields and getRoot
 * instead of looking views up again. Every field is final and set once, so a binding stays tied to
 * the one tree it was built from.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivityTalentSearchBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot. bind casts the passed view to
     * RelativeLayout before it is stored here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbAge;

    @NonNull
    public final AppCompatCheckBox cbMore;

    @NonNull
    public final AppCompatEditText etPost;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayoutCompat ll;

    @NonNull
    public final LinearLayoutCompat llFilter;

    @NonNull
    public final ByRecyclerView recycler;

    @NonNull
    public final ByRecyclerView searchRecycler;

    @NonNull
    public final AppCompatTextView tvCity;

    @NonNull
    public final AppCompatTextView tvSearch;

    private ActivityTalentSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox cbAge,
            @NonNull AppCompatCheckBox cbMore, @NonNull AppCompatEditText etPost,
            @NonNull AppCompatImageView ivBack, @NonNull View line, @NonNull View line2,
            @NonNull LinearLayoutCompat ll, @NonNull LinearLayoutCompat llFilter,
            @NonNull ByRecyclerView recycler, @NonNull ByRecyclerView searchRecycler,
            @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvSearch) {
        this.rootView = rootView;
        this.cbAge = cbAge;
        this.cbMore = cbMore;
        this.etPost = etPost;
        this.ivBack = ivBack;
        this.line = line;
        this.line2 = line2;
        this.ll = ll;
        this.llFilter = llFilter;
        this.recycler = recycler;
        this.searchRecycler = searchRecycler;
        this.tvCity = tvCity;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTalentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the root is neither attached nor given layout params
        // from a container. The caller must place getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTalentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is still passed so the inflater
        // can build the root's layout params from it. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_talent_search, parent, false);
        // When attachToParent is true, parent must not be null. addView is called on it directly,
        // and a null parent throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTalentSearchBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block and set before each lookup. After a break it
        // therefore still holds the id that was not found.
        int id;
        // Lookups run in a fixed order and stop at the first miss. For example, if cbAge and
        // cbMore are found but et_post is not, id stays R.id.et_post and the block is left by
        // break. The exception then names et_post, and tv_city and the views after it are never
        // searched.
        missingId: {
            id = R.id.cbAge;
            // findChildViewById searches below rootView and returns null, rather than throwing,
            // when no view has this id.
            AppCompatCheckBox cbAge = ViewBindings.findChildViewById(rootView, id);
            if (cbAge == null) {
                break missingId;
            }

            id = R.id.cbMore;
            AppCompatCheckBox cbMore = ViewBindings.findChildViewById(rootView, id);
            if (cbMore == null) {
                break missingId;
            }

            id = R.id.et_post;
            AppCompatEditText etPost = ViewBindings.findChildViewById(rootView, id);
            if (etPost == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.recycler;
            ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.search_recycler;
            ByRecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
            if (searchRecycler == null) {
                break missingId;
            }

            id = R.id.tv_city;
            AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_search;
            AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // This line is reached only after all twelve lookups succeed. Several arguments share
            // a type, such as the two checkboxes or the two ByRecyclerViews, so swapping two of
            // them would still compile but bind the wrong views. The cast throws
            // ClassCastException if the layout's top view is not a RelativeLayout.
            return new ActivityTalentSearchBinding((RelativeLayout) rootView, cbAge, cbMore, etPost,
                    ivBack, line, line2, ll, llFilter, recycler, searchRecycler, tvCity, tvSearch);
        }
        // Reached only through a break. getResourceName gives the full name, such as
        // com.valratia.lipin:id/et_post.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
