/*
 * Wraps the item_talent_detail_post layout, whose root is itself the single AppCompatTextView, so
 * there is no child search. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks the root for null, casts it, and stores the same object both as the root and as
 * tvTitle.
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

public final class ItemTalentDetailPostBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTalentDetailPostBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemTalentDetailPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching by hand below means bind always gets the text view, not
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_talent_detail_post, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalentDetailPostBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would be stored without any
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and the root are one object. A root that is not an AppCompatTextView makes this cast
    // throw ClassCastException.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ItemTalentDetailPostBinding((AppCompatTextView) rootView, tvTitle);
  }
}
