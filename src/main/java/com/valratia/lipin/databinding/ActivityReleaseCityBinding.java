/*
 * Binds the three ByRecyclerView children of the activity_release_city layout under a LinearLayout
 * root. inflate builds the tree and calls bind, which looks up fRecycler, sRecycler and tRecycler
 * in that order and builds the object only when all three are present.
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

public final class ActivityReleaseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView fRecycler;

  @NonNull
  public final ByRecyclerView sRecycler;

  @NonNull
  public final ByRecyclerView tRecycler;

  private ActivityReleaseCityBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView fRecycler, @NonNull ByRecyclerView sRecycler,
      @NonNull ByRecyclerView tRecycler) {
    this.rootView = rootView;
    this.fRecycler = fRecycler;
    this.sRecycler = sRecycler;
    this.tRecycler = tRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens on the next lines,
    // so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_release_city, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If fRecycler exists but sRecycler does not, the break leaves id at R.id.s_recycler, and
    // t_recycler is never looked up.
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

      id = R.id.t_recycler;
      ByRecyclerView tRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even after all three
      // lookups succeed.
      return new ActivityReleaseCityBinding((LinearLayout) rootView, fRecycler, sRecycler,
          tRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
