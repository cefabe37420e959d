/*
 * Holds an inflated item_filter2 tree: two text views and a nested ByRecyclerView, all required.
 * Each inflate call ends in bind, which looks up tv_name, tv_type and item_filter_recycler in that
 * order. The first missing view stops the search and becomes the subject of a
 * NullPointerException.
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

/**
 * Binds R.layout.item_filter2, whose root is a LinearLayout. Every listed child view is required.
 */
public final class ItemFilter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * bind only locates this nested list; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final ByRecyclerView itemFilterRecycler;

  private ItemFilter2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvType, @NonNull ByRecyclerView itemFilterRecycler) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvType = tvType;
    this.itemFilterRecycler = itemFilterRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root; attaching, if asked, is done next
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilter2Binding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the failed lookup: a missing tv_type yields a message naming tv_type,
    // and the recycler is not searched.
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.item_filter_recycler;
      // A view with this id that is not a ByRecyclerView fails the cast with ClassCastException.
      ByRecyclerView itemFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterRecycler == null) {
        break missingId;
      }

      return new ItemFilter2Binding((LinearLayout) rootView, tvName, tvType, itemFilterRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
