/*
 * Binds the enterprise register layout, whose root is a FrameLayout, to an object holding a
 * FrameLayout child and ten text views. inflate produces the view tree and passes it to bind. bind
 * searches for each of the eleven views in field order, stops at the first one missing and throws
 * with its resource name. Only a complete set reaches the private constructor, so every public
 * field of a returned object is non-null and final.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityEnterpriseRegisterBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvAreaTip;

  @NonNull
  public final AppCompatTextView tvIndustry;

  @NonNull
  public final AppCompatTextView tvIndustryTip;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final AppCompatTextView tvModeTip;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvPeopleTip;

  /**
   * Private and called only from bind, so every argument has already passed its null check.
   */
  private ActivityEnterpriseRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBack, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvAreaTip, @NonNull AppCompatTextView tvIndustry,
      @NonNull AppCompatTextView tvIndustryTip, @NonNull AppCompatTextView tvMode,
      @NonNull AppCompatTextView tvModeTip, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvPeople,
      @NonNull AppCompatTextView tvPeopleTip) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.tvArea = tvArea;
    this.tvAreaTip = tvAreaTip;
    this.tvIndustry = tvIndustry;
    this.tvIndustryTip = tvIndustryTip;
    this.tvMode = tvMode;
    this.tvModeTip = tvModeTip;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPeople = tvPeople;
    this.tvPeopleTip = tvPeopleTip;
  }

  /**
   * Gives back the layout's top-level view rather than any of the eleven child fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach. The root's layout_ attributes then have no parent type
    // to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attach, while parent is still passed for layout
    // params. So attachToParent true with a null parent throws NullPointerException at the addView
    // below.
    View root = inflater.inflate(R.layout.activity_enterprise_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseRegisterBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned just before each lookup. A break out of this block therefore always leaves
    // the ID of the failed view in id for the throw that follows.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_tip;
      AppCompatTextView tvAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTip == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      AppCompatTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_tip;
      AppCompatTextView tvIndustryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTip == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_tip;
      AppCompatTextView tvModeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTip == null) {
        break missingId;
      }

      // Example: if the first seven views are present but tv_name is absent, the break happens
      // here with id equal to R.id.tv_name. tv_next, tv_people and tv_people_tip are never
      // searched, and the message names only tv_name.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_people;
      AppCompatTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_people_tip;
      AppCompatTextView tvPeopleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTip == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another type throws ClassCastException even after
      // all eleven lookups succeed.
      return new ActivityEnterpriseRegisterBinding((FrameLayout) rootView, flBack, tvArea,
          tvAreaTip, tvIndustry, tvIndustryTip, tvMode, tvModeTip, tvName, tvNext, tvPeople,
          tvPeopleTip);
    }
    // Turns the integer id into its resource name, such as package:id/tv_name, so the exception
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
