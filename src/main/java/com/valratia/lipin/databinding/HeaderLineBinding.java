/*
 * Binds the header_line layout, which has a LinearLayoutCompat root and no children exposed as
 * fields. bind does no child lookups; it only rejects a null root and casts the one it is given.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valratia.lipin.R;

public final class HeaderLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private HeaderLineBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLineBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so the check throws a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with a ClassCastException.
    return new HeaderLineBinding((LinearLayoutCompat) rootView);
  }
}
