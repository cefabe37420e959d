/*
 * Ties the activity_boss_video layout to typed references for its two children, a FrameLayout and
 * a back image. inflate creates the views and calls bind, which looks up both by id and then wraps
 * them with the root in a new binding. If either child is absent, bind throws instead of
 * returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityBossVideoBinding implements ViewBinding {
  /**
   * Layout root, which bind casts to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView ivBack;

  private ActivityBossVideoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that bind receives the layout root rather than the parent. When attaching, the
    // root is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_boss_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A null lookup breaks out of this block with id set, skipping the return.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // Checked after frame, so if both are missing the message names frame.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityBossVideoBinding((RelativeLayout) rootView, frame, ivBack);
    }
    // Produces a message such as one ending in package:id/iv_back when the back image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
