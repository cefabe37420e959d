/*
 * Binds the fragment_boss_news tree: a LinearLayout root holding a ViewPager under jn_pager and a
 * SlidingTabLayout under jn_tab. inflate produces the tree and calls bind. bind finds the pager
 * first, then the tab layout, and throws for whichever is absent first. The binding only stores
 * the two references and does nothing to connect them.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valratia.lipin.R;

public final class FragmentBossNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager jnPager;

    @NonNull
    public final SlidingTabLayout jnTab;

    private FragmentBossNewsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager jnPager,
                                    @NonNull SlidingTabLayout jnTab) {
        this.rootView = rootView;
        this.jnPager = jnPager;
        this.jnTab = jnTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBossNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBossNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // casts. addView then attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_boss_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBossNewsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.jn_pager;
            // Because jn_pager is looked up first, a tree missing both views reports jn_pager.
            ViewPager jnPager = ViewBindings.findChildViewById(rootView, R.id.jn_pager);
            if (jnPager == null) {
                break missingId;
            }

            id = R.id.jn_tab;
            SlidingTabLayout jnTab = ViewBindings.findChildViewById(rootView, R.id.jn_tab);
            if (jnTab == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when both children
            // were found.
            return new FragmentBossNewsBinding((LinearLayout) rootView, jnPager, jnTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
