/*
 * Binds the activity_video layout under a FrameLayout root to three views: a back container, a
 * ViewPager and a SlidingTabLayout. inflate builds the tree and bind finds the three children by
 * id, then passes them to the private constructor. Callers reach the views through the public
 * fields and getRoot.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valratia.lipin.R;

public final class ActivityVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ViewPager jvPager;

    @NonNull
    public final SlidingTabLayout jvTab;

    private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
            @NonNull ViewPager jvPager, @NonNull SlidingTabLayout jvTab) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.jvPager = jvPager;
        this.jvTab = jvTab;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. The parent, when given, is used for layout
        // params, and attaching is done by hand only when attachToParent is true, which then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View rootView) {
        int id;
        // The search stops at the first absent view. For example, with fl_back present but
        // jv_pager missing, id stays R.id.jv_pager and jv_tab is not checked.
        missingId: {
            id = R.id.fl_back;
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.jv_pager;
            ViewPager jvPager = ViewBindings.findChildViewById(rootView, id);
            if (jvPager == null) {
                break missingId;
            }

            id = R.id.jv_tab;
            SlidingTabLayout jvTab = ViewBindings.findChildViewById(rootView, id);
            if (jvTab == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's top view is a FrameLayout.
            return new ActivityVideoBinding((FrameLayout) rootView, flBack, jvPager, jvTab);
        }
        // id holds the failed lookup, since it is reassigned before each search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
