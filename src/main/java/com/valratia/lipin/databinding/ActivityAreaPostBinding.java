/*
 * Binds the activity_area_post layout: two image views, a ViewPager and a SlidingTabLayout under a
 * LinearLayout root. bind only looks the four views up and stores them; nothing here links tab to
 * pager, sets an adapter or attaches listeners.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valratia.lipin.R;

public final class ActivityAreaPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ViewPager pager;

  /**
   * SlidingTabLayout comes from the com.flyco.tablayout package, so the layout must declare that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final SlidingTabLayout tab;

  private ActivityAreaPostBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView add,
      @NonNull AppCompatImageView ivBack, @NonNull ViewPager pager,
      @NonNull SlidingTabLayout tab) {
    this.rootView = rootView;
    this.add = add;
    this.ivBack = ivBack;
    this.pager = pager;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attachment is decided
    // separately by attachToParent.
    View root = inflater.inflate(R.layout.activity_area_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaPostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Four lookups run in the order add, iv_back, pager, tab. The first absent ID ends the block
    // and is the only one reported.
    missingId: {
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, while its children are matched by ID only,
      // wherever they sit below it.
      return new ActivityAreaPostBinding((LinearLayout) rootView, add, ivBack, pager, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
