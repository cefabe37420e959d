/*
 * Wraps one item_mark_area_type layout, whose single AppCompatTextView is also its root. The
 * binding's root and tvTitle are therefore the same object. inflate passes the inflated root to
 * bind. bind checks the root for null and then casts it.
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

public final class ItemMarkAreaTypeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMarkAreaTypeBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemMarkAreaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkAreaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the text view root itself. Attaching to parent is done afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mark_area_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkAreaTypeBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens here. The root is reused as the title, so any setText through
    // tvTitle changes the whole item view.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ItemMarkAreaTypeBinding((AppCompatTextView) rootView, tvTitle);
  }
}
