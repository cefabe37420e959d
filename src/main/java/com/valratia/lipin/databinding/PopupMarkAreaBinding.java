/*
 * Binds the popup_mark_area layout: a LinearLayout root with two required ByRecyclerView children,
 * fRecycler and sRecycler. inflate creates the tree and passes it to bind, which finds both lists
 * in that order. bind returns a binding only when both exist and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class PopupMarkAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both lists share a type, so only the id tells them apart; swapping the ids in the layout would
   * silently swap these fields.
   */
  @NonNull
  public final ByRecyclerView fRecycler;

  @NonNull
  public final ByRecyclerView sRecycler;

  private PopupMarkAreaBinding(@NonNull LinearLayout rootView, @NonNull ByRecyclerView fRecycler,
      @NonNull ByRecyclerView sRecycler) {
    this.rootView = rootView;
    this.fRecycler = fRecycler;
    this.sRecycler = sRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarkAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarkAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_mark_area, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarkAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If f_recycler is missing, s_recycler is never searched, and the error names f_recycler even
    // when both are gone.
    missingId: {
      id = R.id.f_recycler;
      ByRecyclerView fRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fRecycler == null) {
        break missingId;
      }

      id = R.id.s_recycler;
      ByRecyclerView sRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sRecycler == null) {
        break missingId;
      }

      return new PopupMarkAreaBinding((LinearLayout) rootView, fRecycler, sRecycler);
    }
    // Full name, e.g. "com.valratia.lipin:id/s_recycler", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
