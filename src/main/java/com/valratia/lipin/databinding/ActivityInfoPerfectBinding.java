/*
 * Holds typed references to the FrameLayout root of R.layout.activity_info_perfect and twenty-one
 * views under it, including an edit text, image views, two WheelView pickers from the
 * com.contrarywind library, containers and twelve text views. Both inflate overloads create the
 * tree and pass it to bind; bind can also be called on a tree inflated elsewhere. bind searches
 * the ids one by one in a fixed order and stops at the first absent one, throwing
 * NullPointerException with that id's resource name. When all are found it passes them to the
 * private constructor, so every field of a returned instance is non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

public final class ActivityInfoPerfectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBirth;

  /**
   * NiceImageView comes from com.valratia.lipin.custom; if the view under iv_avatar is of another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * Bound to R.id.ll, an id also used by ActivityFindPswBinding; lookups are scoped to each
   * binding's own root, so the shared id does not mix up the two layouts.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llName;

  /**
   * month and year are both WheelView, so swapping them in the constructor call would still
   * compile but cross the fields.
   */
  @NonNull
  public final WheelView month;

  @NonNull
  public final AppCompatTextView tvBirth;

  @NonNull
  public final AppCompatTextView tvBirthTip;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCityTip;

  @NonNull
  public final AppCompatTextView tvMan;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateTip;

  @NonNull
  public final AppCompatTextView tvWomen;

  @NonNull
  public final WheelView year;

  /**
   * Arguments are passed by position and twelve share the AppCompatTextView type, so the call in
   * bind must match this parameter order exactly; a reordering there compiles silently and binds
   * the wrong views.
   */
  private ActivityInfoPerfectBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etName, @NonNull FrameLayout flBack, @NonNull FrameLayout flBirth,
      @NonNull NiceImageView ivAvatar, @NonNull AppCompatImageView ivClear, @NonNull LinearLayout ll,
      @NonNull LinearLayout llName, @NonNull WheelView month, @NonNull AppCompatTextView tvBirth,
      @NonNull AppCompatTextView tvBirthTip, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvCityTip, @NonNull AppCompatTextView tvMan,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvStateTip,
      @NonNull AppCompatTextView tvWomen, @NonNull WheelView year) {
    this.rootView = rootView;
    this.etName = etName;
    this.flBack = flBack;
    this.flBirth = flBirth;
    this.ivAvatar = ivAvatar;
    this.ivClear = ivClear;
    this.ll = ll;
    this.llName = llName;
    this.month = month;
    this.tvBirth = tvBirth;
    this.tvBirthTip = tvBirthTip;
    this.tvCity = tvCity;
    this.tvCityTip = tvCityTip;
    this.tvMan = tvMan;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvSelect = tvSelect;
    this.tvSex = tvSex;
    this.tvState = tvState;
    this.tvStateTip = tvStateTip;
    this.tvWomen = tvWomen;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type rather than View, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static ActivityInfoPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, so bind sees this layout's tree;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_info_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoPerfectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the twenty-one lookups, so a break carries the failing id to the
    // message below. For example, if et_name through tv_city are found but tv_city_tip is absent,
    // id = R.id.tv_city_tip at the break and tv_man through year are never searched.
    missingId: {
      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_birth;
      FrameLayout flBirth = ViewBindings.findChildViewById(rootView, id);
      if (flBirth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup result is cast to NiceImageView on assignment, so this line fails with
      // ClassCastException rather than a null check if the layout holds another view class here.
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      AppCompatTextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_birth_tip;
      AppCompatTextView tvBirthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTip == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_tip;
      AppCompatTextView tvCityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTip == null) {
        break missingId;
      }

      id = R.id.tv_man;
      AppCompatTextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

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

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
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

      id = R.id.tv_state_tip;
      AppCompatTextView tvStateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTip == null) {
        break missingId;
      }

      id = R.id.tv_women;
      AppCompatTextView tvWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvWomen == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The root cast throws
      // ClassCastException if the tree's root is not a FrameLayout.
      return new ActivityInfoPerfectBinding((FrameLayout) rootView, etName, flBack, flBirth,
          ivAvatar, ivClear, ll, llName, month, tvBirth, tvBirthTip, tvCity, tvCityTip, tvMan,
          tvName, tvNext, tvSelect, tvSex, tvState, tvStateTip, tvWomen, year);
    }
    // Reached only by a break, so id names the first missing view in lookup order; getResourceName
    // yields the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
