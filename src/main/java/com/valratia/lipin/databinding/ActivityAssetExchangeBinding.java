/*
 * Binds the activity_asset_exchange layout: one ByRecyclerView and two AppCompatTextView fields
 * under a LinearLayout root. inflate creates the tree and calls bind, which finds the three
 * children by ID. bind throws on the first absent one and otherwise builds the binding through the
 * private constructor.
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

public final class ActivityAssetExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvNum;

  private ActivityAssetExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView recycler, @NonNull AppCompatTextView tvChange,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvChange = tvChange;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses R.layout.activity_asset_exchange. Pointing this at another layout would make bind fail
    // unless that layout has recycler, tv_change and tv_num.
    View root = inflater.inflate(R.layout.activity_asset_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetExchangeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // With only three checks, a tree missing tv_num but holding the other two passes two lookups
    // and then reports tv_num.
    missingId: {
      id = R.id.recycler;
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_change;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens last, after all children were found. A wrong
      // root type therefore surfaces only when the layout is otherwise complete.
      return new ActivityAssetExchangeBinding((LinearLayout) rootView, recycler, tvChange, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
