/*
 * Gives typed access to the jober message layout, a FrameLayout root holding one ByRecyclerView.
 * Both inflate methods pass the inflated root to bind, which looks up the list by id. It then
 * returns the holder, or throws a NullPointerException naming that id if the list is absent.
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

public final class FragmentJoberMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ByRecyclerView msgRecycler;

  private FragmentJoberMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ByRecyclerView msgRecycler) {
    this.rootView = rootView;
    this.msgRecycler = msgRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoberMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoberMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the root is added
    // once, by the addView below; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_jober_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoberMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msg_recycler;
      // If the view under msg_recycler is not a ByRecyclerView, the assignment throws
      // ClassCastException here rather than reaching the missing-view branch.
      ByRecyclerView msgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (msgRecycler == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless it is a FrameLayout.
      return new FragmentJoberMessageBinding((FrameLayout) rootView, msgRecycler);
    }
    // Resolves the id to its package:type/entry resource name for the message, since the raw
    // integer says nothing to a reader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
