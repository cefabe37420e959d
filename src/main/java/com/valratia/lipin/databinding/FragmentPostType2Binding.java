/*
 * Wraps the fragment_post_type2 layout, exposing its FrameLayout root and its one ByRecyclerView.
 * Either inflate overload inflates the layout and then calls bind. bind throws if the recycler is
 * missing, so callers can use ptRecycler without a null check.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class FragmentPostType2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ByRecyclerView ptRecycler;

  private FragmentPostType2Binding(@NonNull FrameLayout rootView,
      @NonNull ByRecyclerView ptRecycler) {
    this.rootView = rootView;
    this.ptRecycler = ptRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params and addView does
    // the attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostType2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.pt_recycler;
      // findChildViewById searches only below the root, not the root itself, and yields null when
      // no child has pt_recycler. That null sends control to the exception below.
      ByRecyclerView ptRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ptRecycler == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with a ClassCastException rather than the
      // missing-view error.
      return new FragmentPostType2Binding((FrameLayout) rootView, ptRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
