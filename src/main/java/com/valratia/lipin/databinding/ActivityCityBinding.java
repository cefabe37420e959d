/*
 * Binds the activity_city layout's three ByRecyclerView children to public fields. inflate builds
 * the view tree and hands its top view to bind, which finds a_recycler, c_recycler and p_recycler
 * in that order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the top view as a
 * LinearLayout.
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

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView aRecycler;

  @NonNull
  public final ByRecyclerView cRecycler;

  @NonNull
  public final ByRecyclerView pRecycler;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull ByRecyclerView aRecycler,
      @NonNull ByRecyclerView cRecycler, @NonNull ByRecyclerView pRecycler) {
    this.rootView = rootView;
    this.aRecycler = aRecycler;
    this.cRecycler = cRecycler;
    this.pRecycler = pRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own top view; parent only supplies layout
    // parameters. addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If a_recycler exists but c_recycler does not, the break leaves id as R.id.c_recycler, and
      // p_recycler is never searched for.
      id = R.id.a_recycler;
      ByRecyclerView aRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aRecycler == null) {
        break missingId;
      }

      id = R.id.c_recycler;
      ByRecyclerView cRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cRecycler == null) {
        break missingId;
      }

      id = R.id.p_recycler;
      ByRecyclerView pRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityCityBinding((LinearLayout) rootView, aRecycler, cRecycler, pRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
