/*
 * Wraps the view_chat_face layout, whose root is itself a ByRecyclerView with no child views
 * bound. inflate produces the root and passes it to bind, which checks it for null and casts it.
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

public final class ViewChatFaceBinding implements ViewBinding {
  @NonNull
  private final ByRecyclerView rootView;

  private ViewChatFaceBinding(@NonNull ByRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ByRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatFaceBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null root. It throws
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ByRecyclerView, or this cast throws ClassCastException.
    return new ViewChatFaceBinding((ByRecyclerView) rootView);
  }
}
