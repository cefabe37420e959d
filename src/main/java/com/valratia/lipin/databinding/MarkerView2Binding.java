/*
 * Turns the marker_view2 layout into a typed holder of three image views under a FrameLayout root.
 * inflate builds the tree and passes its root to bind, which looks up iv_big, iv_middle and
 * iv_small in that order and hands them to the private constructor. A missing ID ends binding with
 * NullPointerException naming it, and a root that is not a FrameLayout fails with
 * ClassCastException.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class MarkerView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBig;

  @NonNull
  public final AppCompatImageView ivMiddle;

  @NonNull
  public final AppCompatImageView ivSmall;

  private MarkerView2Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBig,
      @NonNull AppCompatImageView ivMiddle, @NonNull AppCompatImageView ivSmall) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivMiddle = ivMiddle;
    this.ivSmall = ivSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned, not parent; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.marker_view2, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerView2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the exception below with id set to that view's ID; if both
    // iv_middle and iv_small are missing, iv_middle is reported.
    missingId: {
      id = R.id.iv_big;
      AppCompatImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      AppCompatImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_small;
      AppCompatImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      // The cast runs only after all three views are found, so a wrong root type shows up here as
      // ClassCastException.
      return new MarkerView2Binding((FrameLayout) rootView, ivBig, ivMiddle, ivSmall);
    }
    // Turns the numeric ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
