/*
 * Wraps an item_publish_job_require row: a LinearLayout root holding a RelativeLayout background,
 * a label image and a title. Both inflate forms end in bind, which searches the root's descendants
 * for each id in turn. It either returns the filled holder or throws, naming the first view that
 * is absent.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

/**
 * Binds R.layout.item_publish_job_require, whose root is a LinearLayout. Every listed child view is required.
 */
public final class ItemPublishJobRequireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlBg is a child found below the root, so changes to its background leave the root itself
   * untouched.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPublishJobRequireBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBg, @NonNull AppCompatImageView ivLabel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.ivLabel = ivLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishJobRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishJobRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_job_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishJobRequireBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the id that failed. For
    // example, if rl_bg is present but iv_label is absent, the exception names iv_label and
    // tv_title is never searched.
    missingId: {
      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPublishJobRequireBinding((LinearLayout) rootView, rlBg, ivLabel, tvTitle);
    }
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // holder with only some views bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
