/*
 * Holds typed references to the LinearLayout root of R.layout.activity_industry and two
 * ByRecyclerView lists under it. The inflate overloads build the tree and hand it to bind, which
 * looks up rv_one and then rv_two, returning the holder or throwing NullPointerException naming
 * the first id not found.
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

public final class ActivityIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView rvOne;

  @NonNull
  public final ByRecyclerView rvTwo;

  /**
   * Both list parameters share a type, so the positional call in bind must keep rvOne before rvTwo
   * or the fields would be swapped without a compile error.
   */
  private ActivityIndustryBinding(@NonNull LinearLayout rootView, @NonNull ByRecyclerView rvOne,
      @NonNull ByRecyclerView rvTwo) {
    this.rootView = rootView;
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; addView below attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryBinding bind(@NonNull View rootView) {
    int id;
    // If rv_one is absent the break leaves id = R.id.rv_one and rv_two is never searched; the
    // message reports only the first failure.
    missingId: {
      id = R.id.rv_one;
      ByRecyclerView rvOne = ViewBindings.findChildViewById(rootView, id);
      if (rvOne == null) {
        break missingId;
      }

      id = R.id.rv_two;
      ByRecyclerView rvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ActivityIndustryBinding((LinearLayout) rootView, rvOne, rvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
