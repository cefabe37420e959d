/*
 * Wraps one inflated item_enroll view tree and hands its eleven required child views to callers as
 * public final fields. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and either builds the binding or throws naming the first id it could not find.
 * Instances come only from bind through the private constructor, so every field is set once and
 * the root is the view that inflate produced.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.tag.TagFlowLayout;

/**
 * Binds R.layout.item_enroll, whose root is a LinearLayout. Every listed child view is required.
 */
public final class ItemEnrollBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the passed
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final TagFlowLayout tag;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so the only way to get an instance is bind, which checks every view before calling
   * here.
   */
  private ItemEnrollBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvName, @NonNull AppCompatImageView ivMask, @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvSalary, @NonNull TagFlowLayout tag, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivMask = ivMask;
    this.tvTip = tvTip;
    this.tvApply = tvApply;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
    this.tvCompany = tvCompany;
    this.tvSalary = tvSalary;
    this.tag = tag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root has no parent to build layout params from and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater returns
    // the parent rather than the item root, and bind must start from the item root. The parent,
    // when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.item_enroll, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first missing view; if iv_avatar is found but tv_name is not, id is R.id.tv_name and
    // iv_mask onward are never searched.
    missingId: {
      id = R.id.iv_avatar;
      // Searches below rootView, not rootView itself; a view found with this id but of another
      // type fails the cast with ClassCastException.
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tag;
      TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemEnrollBinding((LinearLayout) rootView, ivAvatar, tvName, ivMask, tvTip, tvApply, tvAddress, tvTitle, tvCompany, tvSalary, tag, tvTime);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
