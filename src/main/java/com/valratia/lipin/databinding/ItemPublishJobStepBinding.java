/*
 * Wraps an item_publish_job_step row, a LinearLayout root with a single text view, tvBg. inflate
 * builds the row, and bind looks tvBg up, throwing if the layout lacks it.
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
 * Binds R.layout.item_publish_job_step, whose root is a LinearLayout. Every listed child view is required.
 */
public final class ItemPublishJobStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBg;

  private ItemPublishJobStepBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvBg) {
    this.rootView = rootView;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishJobStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishJobStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_job_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishJobStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, so the root's own id does not satisfy this
      // lookup.
      id = R.id.tv_bg;
      AppCompatTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemPublishJobStepBinding((LinearLayout) rootView, tvBg);
    }
    // Turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
