/*
 * Ties the activity_avatar_perfect layout to typed references: the two inflate overloads end in
 * bind, which finds the NiceImageView and the next and skip text views and hands them to the
 * private constructor. The fields are final and set only there, so every binding holds non-null
 * views for its whole life.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

public final class ActivityAvatarPerfectBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the inflated view in bind. A root that is not a FrameLayout
   * throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSkip;

  private ActivityAvatarPerfectBinding(@NonNull FrameLayout rootView,
      @NonNull NiceImageView ivAvatar, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately. Inflating with true would return parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_avatar_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarPerfectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup leaves its own id in id before breaking, so the message names exactly the
    // first absent view.
    missingId: {
      id = R.id.iv_avatar;
      // The result is cast to the assigned type. A view under iv_avatar that is not a
      // NiceImageView throws ClassCastException here, not the missing-view exception.
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivityAvatarPerfectBinding((FrameLayout) rootView, ivAvatar, tvNext, tvSkip);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
