/*
 * Binds the activity_personal_info layout, a ScrollView root holding a name input, an avatar image
 * and seven text views. Callers either inflate it, optionally into a parent, or pass an existing
 * root to bind. Both paths end in bind, which resolves the nine children one by one and throws
 * before construction if any is absent. A returned binding therefore has every field set.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ScrollView return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvBirth;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvEdu;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvWork;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityPersonalInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText etName, @NonNull NiceImageView ivAvatar,
      @NonNull AppCompatTextView tvBirth, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvEdu, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvWork) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.tvBirth = tvBirth;
    this.tvCity = tvCity;
    this.tvEdu = tvEdu;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvState = tvState;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment, which leaves the returned root detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the same bind path serves both cases. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.et_name;
      // Lookups run in field order. A hit of the wrong class, such as a plain TextView under
      // et_name, fails the implicit cast with ClassCastException.
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      AppCompatTextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_edu;
      AppCompatTextView tvEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_work;
      AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all nine lookups pass.
      return new ActivityPersonalInfoBinding((ScrollView) rootView, etName, ivAvatar, tvBirth,
          tvCity, tvEdu, tvPhone, tvSex, tvState, tvWork);
    }
    // id names the check that broke out. If tv_birth through tv_sex are found but tv_state is not,
    // id is R.id.tv_state and the NullPointerException message carries its package:id/tv_state
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
