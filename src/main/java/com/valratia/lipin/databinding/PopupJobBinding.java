/*
 * Binds the popup_job layout, whose LinearLayout root holds a single required ByRecyclerView with
 * id pj_recycler. inflate builds the view tree and passes its root to bind. bind looks up the list
 * and wraps both views in a new binding, or throws a NullPointerException carrying the id's
 * resource name when the list is absent.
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

public final class PopupJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView pjRecycler;

  private PopupJobBinding(@NonNull LinearLayout rootView, @NonNull ByRecyclerView pjRecycler) {
    this.rootView = rootView;
    this.pjRecycler = pjRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from that parent without adding the root yet.
    View root = inflater.inflate(R.layout.popup_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so reaching the throw below always means pj_recycler was missing.
    missingId: {
      id = R.id.pj_recycler;
      ByRecyclerView pjRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pjRecycler == null) {
        break missingId;
      }

      return new PopupJobBinding((LinearLayout) rootView, pjRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
