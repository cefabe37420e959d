/*
 * Binds the deliver layout: a LinearLayout root with a single ByRecyclerView. Inflation passes the
 * root to bind, which looks up deliver_recycler and throws naming it when it is absent.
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

public final class ActivityDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView deliverRecycler;

  /**
   * Private; bind passes it only a recycler it has found.
   */
  private ActivityDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView deliverRecycler) {
    this.rootView = rootView;
    this.deliverRecycler = deliverRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching, if asked for, happens just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // With one required view, the only id the exception can ever name is deliver_recycler.
      id = R.id.deliver_recycler;
      ByRecyclerView deliverRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deliverRecycler == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityDeliverBinding((LinearLayout) rootView, deliverRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
