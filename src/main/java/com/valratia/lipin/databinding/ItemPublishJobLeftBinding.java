/*
 * Wraps an item_publish_job_left row: the root LinearLayout, a plain View named line, a title text
 * view and an inner LinearLayout, llBg. inflate creates the row and passes it to bind, which finds
 * the three children in that order and builds the holder.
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
 * Binds R.layout.item_publish_job_left, whose root is a LinearLayout. Every listed child view is required.
 */
public final class ItemPublishJobLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods on it, such as visibility and
   * background.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout llBg;

  private ItemPublishJobLeftBinding(@NonNull LinearLayout rootView, @NonNull View line, @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.line = line;
    this.tvTitle = tvTitle;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishJobLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishJobLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies LayoutParams without attaching the row. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_job_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishJobLeftBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id naming that view, so line is reported
    // before tv_title and ll_bg.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root cast assumes a LinearLayout.
      return new ItemPublishJobLeftBinding((LinearLayout) rootView, line, tvTitle, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
