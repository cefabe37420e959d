/*
 * Binds the fragment_jober_news layout, a RelativeLayout holding a ViewPager and a
 * SlidingTabLayout, to two typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up the pager and then the tab strip, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valratia.lipin.R;

public final class FragmentJoberNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager jnPager;

  @NonNull
  public final SlidingTabLayout jnTab;

  private FragmentJoberNewsBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager jnPager,
      @NonNull SlidingTabLayout jnTab) {
    this.rootView = rootView;
    this.jnPager = jnPager;
    this.jnTab = jnTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoberNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it;
   * inflation itself never attaches, so the returned view is the layout's own root.
   */
  @NonNull
  public static FragmentJoberNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jober_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoberNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.jn_pager;
      ViewPager jnPager = ViewBindings.findChildViewById(rootView, id);
      if (jnPager == null) {
        break missingId;
      }

      id = R.id.jn_tab;
      SlidingTabLayout jnTab = ViewBindings.findChildViewById(rootView, id);
      if (jnTab == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here with a ClassCastException.
      return new FragmentJoberNewsBinding((RelativeLayout) rootView, jnPager, jnTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
