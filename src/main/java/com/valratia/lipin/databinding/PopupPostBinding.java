/*
 * Wraps the popup_post layout, whose RelativeLayout root holds two ByRecyclerView lists and a text
 * view. bind resolves them in the order f_recycler, s_recycler, tv and refuses to build a binding
 * if any of them is absent. inflate always routes through bind.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class PopupPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ByRecyclerView fRecycler;

  @NonNull
  public final ByRecyclerView sRecycler;

  @NonNull
  public final AppCompatTextView tv;

  private PopupPostBinding(@NonNull RelativeLayout rootView, @NonNull ByRecyclerView fRecycler,
      @NonNull ByRecyclerView sRecycler, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.fRecycler = fRecycler;
    this.sRecycler = sRecycler;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching leaves that choice to addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.popup_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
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

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new PopupPostBinding((RelativeLayout) rootView, fRecycler, sRecycler, tv);
    }
    // id holds the first lookup that failed. For example, it is R.id.s_recycler when only the
    // second list is missing, and tv is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
