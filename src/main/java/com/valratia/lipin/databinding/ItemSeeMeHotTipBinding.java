/*
 * Binds the item_see_me_hot_tip layout, a LinearLayoutCompat root with no bound child views, so
 * the binding just holds and returns that root. Each inflate overload ends in bind, which rejects
 * null and casts.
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

public final class ItemSeeMeHotTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemSeeMeHotTipBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeMeHotTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeMeHotTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attach is forced to false. The add below
    // happens only when attachToParent is true, so a parent must then be supplied.
    View root = inflater.inflate(R.layout.item_see_me_hot_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeMeHotTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than LinearLayoutCompat makes this cast throw ClassCastException.
    return new ItemSeeMeHotTipBinding((LinearLayoutCompat) rootView);
  }
}
