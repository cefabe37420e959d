/*
 * Binds the popup_change_state layout: a LinearLayout root containing a ByRecyclerView with id
 * cs_recycler. Both inflate overloads hand the inflated root to bind. bind returns a binding
 * holding that recycler, or throws NullPointerException if cs_recycler cannot be found below the
 * root.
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

public final class PopupChangeStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView csRecycler;

  private PopupChangeStateBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView csRecycler) {
    this.rootView = rootView;
    this.csRecycler = csRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. The view is added to it solely by
    // the addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_change_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cs_recycler;
      ByRecyclerView csRecycler = ViewBindings.findChildViewById(rootView, id);
      if (csRecycler == null) {
        break missingId;
      }

      // Reached only once cs_recycler is found; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new PopupChangeStateBinding((LinearLayout) rootView, csRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name, such as
    // "com.valratia.lipin:id/cs_recycler".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
