/*
 * Maps the activity_login_code layout, rooted in a LinearLayout, onto five typed fields, one of
 * them the custom VerificationCodeView codeInput. Every inflation path goes through bind. bind
 * checks each required child id in order and throws on the first one it cannot find, so a
 * constructed binding never holds a null view.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.code.VerificationCodeView;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeView codeInput;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityLoginCodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeView codeInput, @NonNull FrameLayout flBack,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvSend,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.flBack = flBack;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    // addView is called on parent directly, so a null parent with attachToParent true fails with
    // NullPointerException. The view is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is codeInput, fl_back, tv_phone, tv_send, tv_tip. id is reassigned before each
    // lookup so the error path below reports the id that failed.
    missingId: {
      id = R.id.codeInput;
      VerificationCodeView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new ActivityLoginCodeBinding((LinearLayout) rootView, codeInput, flBack, tvPhone,
          tvSend, tvTip);
    }
    // For example, a layout lacking tv_send breaks out with id equal to R.id.tv_send, and
    // getResourceName gives a name of the form package:id/tv_send for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
