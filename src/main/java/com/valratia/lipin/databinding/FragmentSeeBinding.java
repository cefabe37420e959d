/*
 * Exposes the fragment_see layout through a LinearLayout root and one ByRecyclerView field.
 * Callers either inflate through one of the inflate overloads or hand an existing view to bind.
 * bind is the single place where the recycler is found and checked.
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

public final class FragmentSeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView seeRecycler;

  private FragmentSeeBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView seeRecycler) {
    this.rootView = rootView;
    this.seeRecycler = seeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only shapes layout params, and addView runs only
    // when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup searches the root's children and their descendants, not the root itself. A null
      // result means see_recycler is absent, which breaks to the error path.
      id = R.id.see_recycler;
      ByRecyclerView seeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (seeRecycler == null) {
        break missingId;
      }

      return new FragmentSeeBinding((LinearLayout) rootView, seeRecycler);
    }
    // Reports the missing view by resource name instead of its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
