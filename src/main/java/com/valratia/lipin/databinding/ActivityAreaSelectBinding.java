/*
 * Binds the activity_area_select layout, which holds three ByRecyclerView lists and three
 * AppCompatTextView fields under a LinearLayout root. inflate creates the tree, bind resolves all
 * six children in a fixed order and fails on the first one absent, and the private constructor
 * stores them. The three lists are found and stored independently; nothing here ties their
 * contents together.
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

public final class ActivityAreaSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cRecycler, dRecycler and pRecycler share one type, so the IDs, not the types, keep them apart.
   * Swapping two of these IDs in the layout would not be caught by bind.
   */
  @NonNull
  public final ByRecyclerView cRecycler;

  @NonNull
  public final ByRecyclerView dRecycler;

  @NonNull
  public final ByRecyclerView pRecycler;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvOpen;

  private ActivityAreaSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView cRecycler, @NonNull ByRecyclerView dRecycler,
      @NonNull ByRecyclerView pRecycler, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvOpen) {
    this.rootView = rootView;
    this.cRecycler = cRecycler;
    this.dRecycler = dRecycler;
    this.pRecycler = pRecycler;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout parameters while
    // leaving the add step to the check below.
    View root = inflater.inflate(R.layout.activity_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // If the tree is missing c_recycler, the very first lookup breaks and none of the text views
    // are searched for.
    missingId: {
      id = R.id.c_recycler;
      ByRecyclerView cRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cRecycler == null) {
        break missingId;
      }

      id = R.id.d_recycler;
      ByRecyclerView dRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dRecycler == null) {
        break missingId;
      }

      id = R.id.p_recycler;
      ByRecyclerView pRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pRecycler == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new ActivityAreaSelectBinding((LinearLayout) rootView, cRecycler, dRecycler, pRecycler,
          tvArea, tvCity, tvOpen);
    }
    // The name is resolved through the root's own resources, so the message reads the same however
    // the tree was inflated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
