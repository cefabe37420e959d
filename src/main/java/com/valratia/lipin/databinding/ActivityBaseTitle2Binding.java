/*
 * Ties the activity_base_title2 layout to typed references for a title bar: a back image, a title
 * text, a right-hand text, a frame and two RelativeLayouts. inflate creates the tree and calls
 * bind, and bind looks up each child by id and passes them to the private constructor. One field,
 * rlBg, is the root view itself rather than a looked-up child, so it and getRoot return the same
 * object.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityBaseTitle2Binding implements ViewBinding {
  /**
   * The layout's root. Both this field and rlBg receive it, cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Always the same object as rootView. bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityBaseTitle2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flFrame,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBg,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flFrame = flFrame;
    this.ivBack = ivBack;
    this.rl = rl;
    this.rlBg = rlBg;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_base_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitle2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup exits this block via break with id naming that view, and control reaches the
    // throw below.
    missingId: {
      id = R.id.fl_frame;
      FrameLayout flFrame = ViewBindings.findChildViewById(rootView, id);
      if (flFrame == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used. This step can never trigger the
      // missing-view exception, but a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field. Both casts refer to the one
      // RelativeLayout also stored as rlBg.
      return new ActivityBaseTitle2Binding((RelativeLayout) rootView, flFrame, ivBack, rl, rlBg,
          tvRight, tvTitle);
    }
    // For example, if tv_right is absent, id still holds R.id.tv_right, and the message ends with
    // its name in the form package:id/tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
