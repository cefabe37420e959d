/*
 * Binds the item_tag11 layout, whose root element is itself an AppCompatTextView. The root and
 * tvTag therefore refer to the same object, and bind does no child lookup. Both inflate overloads
 * end in bind.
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

/**
 * item_tag11
 */
public final class ItemTag11Binding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemTag11Binding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTag11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTag11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only lends layout params. The add below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTag11Binding bind(@NonNull View rootView) {
    // This explicit check is the only guard, since no ID lookup follows that could report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag is the root view itself, and the cast throws ClassCastException if the root is not an
    // AppCompatTextView.
    AppCompatTextView tvTag = (AppCompatTextView) rootView;

    return new ItemTag11Binding((AppCompatTextView) rootView, tvTag);
  }
}
