/*
 * Binds the popup_area layout, a LinearLayout root that contains one ByRecyclerView with id
 * ps_recycler. Inflation always goes through bind, which returns the binding or throws
 * NullPointerException naming ps_recycler when that child is missing.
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

public final class PopupAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView psRecycler;

  private PopupAreaBinding(@NonNull LinearLayout rootView, @NonNull ByRecyclerView psRecycler) {
    this.rootView = rootView;
    this.psRecycler = psRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent to get layout parameters but is not attached. addView
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ps_recycler;
      ByRecyclerView psRecycler = ViewBindings.findChildViewById(rootView, id);
      if (psRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopupAreaBinding((LinearLayout) rootView, psRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
