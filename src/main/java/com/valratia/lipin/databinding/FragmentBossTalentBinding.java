/*
 * Gives typed access to the fragment_boss_talent layout, whose root is a SmartRefreshLayout that
 * also fills the refresh field, so rootView and refresh are the same object. The other ten fields
 * are children found by id: an AppBarLayout, two image views, a SlidingTabLayout, five text views
 * and a FixedViewPager. inflate builds the layout and forwards its root to bind, which checks each
 * child in a fixed order and throws a NullPointerException naming the first absent id. Fields are
 * final and set only in the private constructor.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valratia.lipin.R;
import com.valratia.lipin.custom.speed.FixedViewPager;

/**
 * boss找牛人 fragment
 */
public final class FragmentBossTalentBinding implements ViewBinding {
    /**
     * Same object as refresh; both come from casting the one view passed to bind.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatImageView ivSearch;

    /**
     * Not looked up by id. bind assigns the root view here, so any refresh handling done through
     * this field acts on the whole layout root.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tvPublish;

    @NonNull
    public final AppCompatTextView tvSwitch;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final FixedViewPager viewPager;

    private FragmentBossTalentBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBar,
                                      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivSearch,
                                      @NonNull SmartRefreshLayout refresh, @NonNull SlidingTabLayout tabLayout,
                                      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
                                      @NonNull AppCompatTextView tvPublish, @NonNull AppCompatTextView tvSwitch,
                                      @NonNull AppCompatTextView tvTitle, @NonNull FixedViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.iv = iv;
        this.ivSearch = ivSearch;
        this.refresh = refresh;
        this.tabLayout = tabLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvPublish = tvPublish;
        this.tvSwitch = tvSwitch;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBossTalentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBossTalentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. When attachToParent is true, the root
        // is added with addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_boss_talent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, the binding is built from it the same way, so both
        // paths go through the same checks.
        return bind(root);
    }

    @NonNull
    public static FragmentBossTalentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block to the shared throw below, with the failing
        // id still held in id.
        missingId:
        {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.iv;
            AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_search;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // The root itself serves as the refresh view, so it needs no lookup and cannot break.
            // This cast throws ClassCastException instead if the root is not a SmartRefreshLayout.
            // id stays at R.id.iv_search across this step, which is harmless because id is reset
            // before the next possible break.
            SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

            // Lookups resume after the cast. With every earlier view present and this one missing,
            // id is R.id.tabLayout at the break and the message names it.
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_switch;
            AppCompatTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitch == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            FixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast again for the rootView field; it is the same view already held by
            // refresh.
            return new FragmentBossTalentBinding((SmartRefreshLayout) rootView, appBar, iv, ivSearch,
                    refresh, tabLayout, tv1, tv2, tvPublish, tvSwitch, tvTitle, viewPager);
        }
        // Maps the failing id to its package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
