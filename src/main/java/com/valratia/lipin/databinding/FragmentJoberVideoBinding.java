/*
 * Resolves two views of the fragment_jober_video layout, a ViewPager and a SlidingTabLayout, and
 * holds them in final fields. inflate creates the tree and hands it to bind, and bind throws on
 * the first id it cannot find.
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

public final class FragmentJoberVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager jvPager;

  @NonNull
  public final SlidingTabLayout jvTab;

  /**
   * Only bind calls this, and only after both views have been found.
   */
  private FragmentJoberVideoBinding(@NonNull FrameLayout rootView, @NonNull ViewPager jvPager,
      @NonNull SlidingTabLayout jvTab) {
    this.rootView = rootView;
    this.jvPager = jvPager;
    this.jvTab = jvTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoberVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoberVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens by hand below, so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_jober_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoberVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // jv_pager is checked first, so if both ids are missing the message names jv_pager.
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

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new FragmentJoberVideoBinding((FrameLayout) rootView, jvPager, jvTab);
    }
    // Reached only through a break; id holds the value that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
