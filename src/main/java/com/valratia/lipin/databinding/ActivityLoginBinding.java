/*
 * Holds typed references to the views of the activity_login layout, so callers need no lookups of
 * their own. A caller either inflates the layout through one of the two inflate methods, both of
 * which end in bind, or passes an already inflated root straight to bind. bind finds each of the
 * sixteen required child views by id, stops at the first one that is absent and throws, and
 * otherwise hands them all to the private constructor. The resulting object does not change: every
 * field is final and set once there.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; bind casts the inflated root to RelativeLayout
   * before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final AppCompatImageView llWechatLogin;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final AppCompatTextView tvCodeLogin;

  @NonNull
  public final AppCompatTextView tvForget;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvPswLogin;

  @NonNull
  public final AppCompatTextView tvSwitch;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvType;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatCheckBox cbCheck, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPhone, @NonNull FrameLayout flBack, @NonNull FrameLayout flCheck,
      @NonNull LinearLayout llCheck, @NonNull AppCompatImageView llWechatLogin,
      @NonNull RelativeLayout rlType, @NonNull AppCompatTextView tvCodeLogin,
      @NonNull AppCompatTextView tvForget, @NonNull AppCompatTextView tvPolicy,
      @NonNull AppCompatTextView tvPswLogin, @NonNull AppCompatTextView tvSwitch,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbCheck = cbCheck;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flBack = flBack;
    this.flCheck = flCheck;
    this.llCheck = llCheck;
    this.llWechatLogin = llWechatLogin;
    this.rlType = rlType;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForget = tvForget;
    this.tvPolicy = tvPolicy;
    this.tvPswLogin = tvPswLogin;
    this.tvSwitch = tvSwitch;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  /**
   * Returns the same RelativeLayout that bind received, with the return type narrowed from View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container and no
   * addView call is made.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; a parent, when given, only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout that lacks a required view has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order among rootView's children and stores the current id
   * in id before each lookup, so a failed lookup leaves id pointing at the absent view.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break from this labeled block means a lookup returned null: control skips the
    // constructor and falls to the error path below. Full success returns from inside the block.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_check;
      AppCompatCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_check;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login;
      AppCompatImageView llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_codeLogin;
      AppCompatTextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      AppCompatTextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_pswLogin;
      AppCompatTextView tvPswLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPswLogin == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      AppCompatTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, cbCheck, etPassword,
          etPhone, flBack, flCheck, llCheck, llWechatLogin, rlType, tvCodeLogin, tvForget, tvPolicy,
          tvPswLogin, tvSwitch, tvTip, tvType);
    }
    // Turns the numeric id into its resource name for the message. For example, if btn_login,
    // cb_check and et_password are found but et_phone is not, id still holds R.id.et_phone and the
    // message ends with a name of the form package:id/et_phone. The label and this local share the
    // name missingId without clashing, because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
