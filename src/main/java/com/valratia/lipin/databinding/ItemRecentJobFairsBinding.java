/*
 * Wraps an item_recent_job_fairs row: a LinearLayout root with two text views, tvDate and tvDay.
 * inflate creates the row and hands it to bind, which finds both views or throws.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

/**
 * Binds R.layout.item_recent_job_fairs, whose root is a LinearLayout. Every listed child view is required.
 */
public final class ItemRecentJobFairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  private ItemRecentJobFairsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDay) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentJobFairsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentJobFairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams but the row is not attached here. addView does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_job_fairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentJobFairsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_date is searched first, so when both views are absent the exception names tv_date.
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast needs a LinearLayout root.
      return new ItemRecentJobFairsBinding((LinearLayout) rootView, tvDate, tvDay);
    }
    // The full resource name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
