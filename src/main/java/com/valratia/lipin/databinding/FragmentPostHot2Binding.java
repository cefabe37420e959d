/*
 * Binds five views of the fragment_post_hot2 layout behind a LinearLayout root: a ByRecyclerView,
 * a RelativeLayout and three text views. inflate builds the tree and hands it to bind, or a caller
 * can call bind on an existing tree. bind checks the ids in order and returns an instance only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentPostHot2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null on every built instance, because bind refuses to construct the object if
   * any lookup returned null.
   */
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

  /**
   * Private, so the only instances are those bind builds after all five views are found.
   */
  private FragmentPostHot2Binding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView phRecycler, @NonNull RelativeLayout rlFilter,
      @NonNull AppCompatTextView tvFilter, @NonNull AppCompatTextView tvLatest,
      @NonNull AppCompatTextView tvPlate) {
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
  public static FragmentPostHot2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostHot2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment is left to the explicit addView
    // below, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_post_hot2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostHot2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order: ph_recycler, rl_filter, tv_filter, tv_latest, tv_plate. If
      // tv_filter and tv_plate are both absent, the message reports tv_filter.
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

      // The root cast to LinearLayout comes last, so a root of the wrong type fails only after
      // every id has been found.
      return new FragmentPostHot2Binding((LinearLayout) rootView, phRecycler, rlFilter, tvFilter,
          tvLatest, tvPlate);
    }
    // Converts the failed numeric id into its resource name for the exception message. An id
    // unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
