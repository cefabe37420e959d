/*
 * Binds the activity_login2 layout, rooted at a ConstraintLayout, to seven required children: an
 * edit text, three image views and three text views. Both inflate overloads end in bind. bind can
 * also be called on an existing root. bind resolves each child by id in a fixed order and builds
 * the binding only when all seven are found. Otherwise it throws with the name of the first
 * missing id.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatEditText, so callers can read and change its editable text through the usual
   * EditText methods.
   */
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPsw;

  /**
   * The bare ids tv and tv2 are looked up like any other. A layout without either of them makes
   * bind throw.
   */
  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvAgree;

  private ActivityLogin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPsw,
      @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tvAgree) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.ivNext = ivNext;
    this.ivPsw = ivPsw;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. A non-null parent only shapes the layout
    // params. If attachToParent is true, the parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from et_phone through tv_agree. For example, if iv_psw (the fourth lookup) is
      // absent, id holds R.id.iv_psw when the break runs. The message names that id even if
      // tv_agree is missing too.
      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_psw;
      AppCompatImageView ivPsw = ViewBindings.findChildViewById(rootView, id);
      if (ivPsw == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // All seven locals are non-null by this point. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityLogin2Binding((ConstraintLayout) rootView, etPhone, ivCheck, ivNext, ivPsw,
          tv, tv2, tvAgree);
    }
    // Reached only by a break. getResourceName maps the id held at that moment to its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
