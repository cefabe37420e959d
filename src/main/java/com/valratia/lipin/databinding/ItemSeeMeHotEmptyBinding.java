/*
 * Binds the item_see_me_hot_empty layout, whose LinearLayoutCompat root has no bound children, so
 * the binding only wraps and returns the root. Both inflate overloads end in bind, which checks
 * for null and then casts.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valratia.lipin.R;

public final class ItemSeeMeHotEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemSeeMeHotEmptyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeMeHotEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeMeHotEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only lends layout params. The explicit add below runs
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_see_me_hot_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeMeHotEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the view given is not a LinearLayoutCompat.
    return new ItemSeeMeHotEmptyBinding((LinearLayoutCompat) rootView);
  }
}
