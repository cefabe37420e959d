/*
 * Binds the popup_label layout: a LinearLayout root with the RecyclerView rvTag and the four text
 * views tvBenefitTitle, tvCancel, tvConfirm and tvFuliNum. inflate produces the view tree, and
 * bind resolves the five children in declaration order. bind builds the binding only when none of
 * them is null and otherwise throws a NullPointerException with the missing id's name. The fields
 * are public and final, so callers read the views directly but cannot replace them.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class PopupLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AppCompatTextView tvBenefitTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvFuliNum;

  private PopupLabelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTag,
      @NonNull AppCompatTextView tvBenefitTitle, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvFuliNum) {
    this.rootView = rootView;
    this.rvTag = rvTag;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFuliNum = tvFuliNum;
  }

  /**
   * Returns the narrower LinearLayout type, which satisfies ViewBinding's View-returning getRoot
   * through a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block's only normal exit is the return; every null check breaks to the code after the
    // block.
    missingId: {
      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_benefit_title;
      AppCompatTextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fuli_num;
      AppCompatTextView tvFuliNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFuliNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, with all five children following
      // the root.
      return new PopupLabelBinding((LinearLayout) rootView, rvTag, tvBenefitTitle, tvCancel,
          tvConfirm, tvFuliNum);
    }
    // The exception names the view in full, e.g. "com.valratia.lipin:id/tv_fuli_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
