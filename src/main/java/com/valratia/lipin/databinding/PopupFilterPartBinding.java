/*
 * Binds the popup_filter_part layout to typed view references. It inflates the layout, finds its
 * five required child views by id, and keeps them as final fields beside the RelativeLayout root.
 * Instances come only from inflate or bind, because the constructor is private, so every instance
 * has all six references set. The one-argument inflate delegates to the three-argument form, which
 * inflates the layout and then passes the root to bind. bind either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class PopupFilterPartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable by callers only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView pfRecycler;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSure;

  private PopupFilterPartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView pfRecycler,
      @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tvReset,
      @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.pfRecycler = pfRecycler;
    this.tv = tv;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.popup_filter_part, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterPartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. The first null breaks out of the block with id still holding
    // that view's id, so the return is skipped.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pf_recycler;
      RecyclerView pfRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pfRecycler == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // root of the wrong type, which would throw ClassCastException here.
      return new PopupFilterPartBinding((RelativeLayout) rootView, llBottom, pfRecycler, tv,
          tvReset, tvSure);
    }
    // The full name, e.g. "com.valratia.lipin:id/tv_sure", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
