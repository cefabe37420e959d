/*
 * Wraps the item_talent_detail_edu layout, a RelativeLayout root with a FrameLayout, an image view
 * and three text views, in final fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by ID in a fixed order, stops at the first one missing,
 * and builds the holder only once all five are found.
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

public final class ItemTalentDetailEduBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLine;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemTalentDetailEduBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flLine,
      @NonNull AppCompatImageView ivCircle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSubject, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.flLine = flLine;
    this.ivCircle = ivCircle;
    this.tvName = tvName;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalentDetailEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentDetailEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching by hand below means bind always gets the layout root, not
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_talent_detail_edu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalentDetailEduBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Lookups run in the order fl_line, iv_circle, tv_name, tv_subject, tv_time. id is reassigned
    // before each lookup so that, on a break, it holds the view that failed. For example, if
    // tv_name and tv_time are both missing, the break after tv_name fires first and only tv_name
    // is reported.
    missingId: {
      id = R.id.fl_line;
      // The found view is cast to the declared type on assignment, so a view with this ID but a
      // different class throws ClassCastException rather than returning null.
      FrameLayout flLine = ViewBindings.findChildViewById(rootView, id);
      if (flLine == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ItemTalentDetailEduBinding((RelativeLayout) rootView, flLine, ivCircle, tvName,
          tvSubject, tvTime);
    }
    // Turns the numeric ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
