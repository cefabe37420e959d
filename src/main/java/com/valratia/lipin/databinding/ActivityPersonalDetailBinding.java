/*
 * Binds the activity_personal_detail layout: a LinearLayout root holding five text inputs, a
 * FrameLayout, an avatar image view and a save text view. The no-parent inflate delegates to the
 * three-argument one, which inflates and optionally attaches before handing the root to bind. bind
 * resolves the eight children in the same order as the fields. The constructor only runs once all
 * of them are present, so every public field is non-null on a returned binding.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

public final class ActivityPersonalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPost;

  @NonNull
  public final AppCompatEditText etWx;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private so instances come only from bind, after every lookup has succeeded. The fields are
   * final and set once here.
   */
  private ActivityPersonalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etPost,
      @NonNull AppCompatEditText etWx, @NonNull FrameLayout flAvatar,
      @NonNull NiceImageView ivAvatar, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPost = etPost;
    this.etWx = etWx;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater. If a parent
    // is given with false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.et_email;
      // The result type is inferred from the variable. A view with this id that is not an
      // AppCompatEditText therefore raises ClassCastException here instead of being skipped.
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_post;
      AppCompatEditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.et_wx;
      AppCompatEditText etWx = ViewBindings.findChildViewById(rootView, id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails with
      // ClassCastException after all lookups succeed.
      return new ActivityPersonalDetailBinding((LinearLayout) rootView, etEmail, etName, etPhone,
          etPost, etWx, flAvatar, ivAvatar, tvSave);
    }
    // Reached only through a break. For example, if et_email through et_post are found but et_wx
    // is missing, id is R.id.et_wx and the message ends with that resource's full package:id/et_wx
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
