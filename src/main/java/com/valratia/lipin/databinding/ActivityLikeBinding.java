/*
 * Wraps the activity_like layout, whose root is itself the ByRecyclerView. bind does no id lookup,
 * and both the private root field and the public recycler field point to the same object. The
 * inflate overloads end in bind as in the other bindings.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivityLikeBinding implements ViewBinding {
  @NonNull
  private final ByRecyclerView rootView;

  @NonNull
  public final ByRecyclerView recycler;

  private ActivityLikeBinding(@NonNull ByRecyclerView rootView,
      @NonNull ByRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ByRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is rejected here directly. The exception message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast covers the whole layout. A root of any other type throws ClassCastException, and
    // recycler and getRoot then return one shared instance.
    ByRecyclerView recycler = (ByRecyclerView) rootView;

    return new ActivityLikeBinding((ByRecyclerView) rootView, recycler);
  }
}
