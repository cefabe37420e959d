/*
 * Wraps the enterprise info layout in an object holding typed references to its ten named child
 * views and its root FrameLayout. Both inflate overloads end in bind. bind looks each view up
 * beneath the root and builds an instance only once every lookup has succeeded, so every public
 * field of a returned object is non-null. The constructor is private, so callers get instances
 * only through inflate or bind.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.MyGridView;

public final class ActivityEnterpriseInfoBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same view that was passed to bind, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText etIntro;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final MyGridView gridPic;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTip;

  @NonNull
  public final AppCompatTextView tvBenefit;

  @NonNull
  public final AppCompatTextView tvBenefitTip;

  @NonNull
  public final AppCompatTextView tvIntroTip;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPicTip;

  private ActivityEnterpriseInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etIntro, @NonNull FrameLayout flBack, @NonNull MyGridView gridPic,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressTip,
      @NonNull AppCompatTextView tvBenefit, @NonNull AppCompatTextView tvBenefitTip,
      @NonNull AppCompatTextView tvIntroTip, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvPicTip) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.flBack = flBack;
    this.gridPic = gridPic;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvBenefit = tvBenefit;
    this.tvBenefitTip = tvBenefitTip;
    this.tvIntroTip = tvIntroTip;
    this.tvNext = tvNext;
    this.tvPicTip = tvPicTip;
  }

  /**
   * Returns the top-level view of the inflated layout, not one of the child fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against, so the root
    // element's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root's layout
    // params for that parent while the add is left to the next step. Because of this,
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_enterprise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block past the return. Control then reaches the
    // throw below with id still holding the ID that failed, since each step assigns id before
    // searching.
    missingId: {
      id = R.id.et_intro;
      AppCompatEditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.grid_pic;
      MyGridView gridPic = ViewBindings.findChildViewById(rootView, id);
      if (gridPic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      AppCompatTextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_benefit;
      AppCompatTextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tv_benefit_tip;
      AppCompatTextView tvBenefitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTip == null) {
        break missingId;
      }

      id = R.id.tv_intro_tip;
      AppCompatTextView tvIntroTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTip == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pic_tip;
      AppCompatTextView tvPicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTip == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new ActivityEnterpriseInfoBinding((FrameLayout) rootView, etIntro, flBack, gridPic,
          tvAddress, tvAddressTip, tvBenefit, tvBenefitTip, tvIntroTip, tvNext, tvPicTip);
    }
    // Example: if et_intro through tv_address_tip exist but tv_benefit does not, id was last set
    // to R.id.tv_benefit. getResourceName then gives a name of the form package:id/tv_benefit,
    // which becomes the message. Views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
