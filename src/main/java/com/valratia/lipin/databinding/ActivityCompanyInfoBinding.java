/*
 * Binds the activity_company_info layout's ViewPager, SlidingTabLayout, NiceImageView and two text
 * views to public fields. inflate builds the tree and hands its top view to bind, which looks up
 * the five ids in field order and creates the binding only when all are found. The first one
 * missing is named in a NullPointerException. getRoot returns the top view as a LinearLayout.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

public final class ActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager ciPager;

  @NonNull
  public final SlidingTabLayout ciTab;

  @NonNull
  public final NiceImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  private ActivityCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager ciPager,
      @NonNull SlidingTabLayout ciTab, @NonNull NiceImageView ivLogo,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.ciPager = ciPager;
    this.ciTab = ciTab;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is told never to attach, so it returns the layout's top view. Attaching is left to
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If ci_pager itself is absent, the block is left at once with id still R.id.ci_pager, so
      // the message names it and no other view is searched for.
      id = R.id.ci_pager;
      ViewPager ciPager = ViewBindings.findChildViewById(rootView, id);
      if (ciPager == null) {
        break missingId;
      }

      id = R.id.ci_tab;
      SlidingTabLayout ciTab = ViewBindings.findChildViewById(rootView, id);
      if (ciTab == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      NiceImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout.
      return new ActivityCompanyInfoBinding((LinearLayout) rootView, ciPager, ciTab, ivLogo, tvName,
          tvNum);
    }
    // Converts the id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
