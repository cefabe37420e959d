/*
 * Binds the popup_mark_filter layout, exposing the LinearLayout llReset, a ByRecyclerView list and
 * the text views tvReset and tvSure under a LinearLayout root. Both inflate overloads inflate the
 * layout detached and end in bind. bind resolves the four children in order and either builds a
 * binding of final references or throws a NullPointerException with the first missing id's name.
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

import me.jingbin.library.ByRecyclerView;

public final class PopupMarkFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view under ll_reset must be a LinearLayout or a subclass;
   * otherwise assigning the generic lookup's result throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSure;

  private PopupMarkFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReset,
      @NonNull ByRecyclerView recycler, @NonNull AppCompatTextView tvReset,
      @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.llReset = llReset;
    this.recycler = recycler;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarkFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarkFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated root rather than the
    // parent; attachment, when requested, is the addView below.
    View root = inflater.inflate(R.layout.popup_mark_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarkFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Four lookups give four break points; the first null leaves id naming that view and skips the
    // remaining lookups.
    missingId: {
      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.recycler;
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast runs last, after all four children are found.
      return new PopupMarkFilterBinding((LinearLayout) rootView, llReset, recycler, tvReset, tvSure);
    }
    // Converts the id to a name such as "com.valratia.lipin:id/ll_reset".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
