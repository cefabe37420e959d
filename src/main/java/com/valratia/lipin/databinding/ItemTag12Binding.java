/*
 * Binds the item_tag12 layout, whose root is a single AppCompatTextView, so rootView and tvTag
 * hold the same object. No child lookup takes place, and both inflate overloads end in bind.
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
 * item_tag12
 */
public final class ItemTag12Binding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemTag12Binding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTag12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTag12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attach off. Adding happens below only when
    // attachToParent is true, which requires a parent.
    View root = inflater.inflate(R.layout.item_tag12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTag12Binding bind(@NonNull View rootView) {
    // This null check is the only validation, because the root is used directly rather than
    // searched by ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view serves as both root and tag text. Any root that is not an AppCompatTextView
    // makes this cast throw ClassCastException.
    AppCompatTextView tvTag = (AppCompatTextView) rootView;

    return new ItemTag12Binding((AppCompatTextView) rootView, tvTag);
  }
}
