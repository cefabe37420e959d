/*
 * Wraps one item_mark_area layout, whose root is itself the AppCompatTextView. rootView and
 * tvTitle therefore refer to one view. bind performs no child lookups. It only rejects a null root
 * and casts it.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valratia.lipin.R;

public final class ItemMarkAreaBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMarkAreaBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the inflated root is added to it
    // by hand.
    View root = inflater.inflate(R.layout.item_mark_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkAreaBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root view itself, so no lookup is needed. A root of any other type fails
    // the cast with a ClassCastException.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ItemMarkAreaBinding((AppCompatTextView) rootView, tvTitle);
  }
}
