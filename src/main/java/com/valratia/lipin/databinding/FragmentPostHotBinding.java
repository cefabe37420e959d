/*
 * Gives typed, non-null access to the views of the fragment_post_hot layout: a LinearLayout root,
 * one ByRecyclerView, a RelativeLayout and three text views. Both inflate overloads end in bind.
 * bind finds each required child in a fixed order and builds the instance only after all five are
 * found. A missing child makes bind throw instead of returning, so a binding that is returned
 * never holds a null field.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class FragmentPostHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView phRecycler;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvLatest;

  @NonNull
  public final AppCompatTextView tvPlate;

  private FragmentPostHotBinding(@NonNull LinearLayout rootView, @NonNull ByRecyclerView phRecycler,
      @NonNull RelativeLayout rlFilter, @NonNull AppCompatTextView tvFilter,
      @NonNull AppCompatTextView tvLatest, @NonNull AppCompatTextView tvPlate) {
    this.rootView = rootView;
    this.phRecycler = phRecycler;
    this.rlFilter = rlFilter;
    this.tvFilter = tvFilter;
    this.tvLatest = tvLatest;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only lends its layout params here and the attach happens
    // through addView below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_post_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostHotBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the exact view
    // not found. The checks run in field order: if both tv_filter and tv_plate are absent, the
    // error names tv_filter.
    missingId: {
      id = R.id.ph_recycler;
      ByRecyclerView phRecycler = ViewBindings.findChildViewById(rootView, id);
      if (phRecycler == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      AppCompatTextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      AppCompatTextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentPostHotBinding((LinearLayout) rootView, phRecycler, rlFilter, tvFilter,
          tvLatest, tvPlate);
    }
    // Turns the numeric ID into its full resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
