/*
 * Turns the layout_post_preview layout into a typed holder of an image, a TagFlowLayout and three
 * text views. inflate builds the tree and passes its root to bind, which finds the child views by
 * ID, treats the root itself as the rlBg container, and hands everything to the private
 * constructor. The root must be a RelativeLayout, and a missing ID ends binding with an exception.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.tag.TagFlowLayout;

public final class LayoutPostPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * Not a child view: bind sets it to the root, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TagFlowLayout tag;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutPostPreviewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull RelativeLayout rlBg, @NonNull TagFlowLayout tag, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvSalary, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlBg = rlBg;
    this.tag = tag;
    this.tvInfo = tvInfo;
    this.tvSalary = tvSalary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_post_preview, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here and falls through to the exception, with id naming the first
    // view not found.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Uses the root rather than a lookup; this cast runs after iv is found, so a root of another
      // type with iv present throws ClassCastException here.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tag;
      TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rlBg, so both fields point to one
      // view.
      return new LayoutPostPreviewBinding((RelativeLayout) rootView, iv, rlBg, tag, tvInfo,
          tvSalary, tvTitle);
    }
    // Only reached after a failed lookup; converts the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
