/*
 * Wraps the activity_online_post layout, whose root is a FrameLayout with no child lookups, so the
 * binding holds that one view twice, as getRoot() and as opFrame. Both inflate overloads end in
 * bind, which only checks for null and casts.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valratia.lipin.R;

public final class ActivityOnlinePostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout opFrame;

  private ActivityOnlinePostBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout opFrame) {
    this.rootView = rootView;
    this.opFrame = opFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlinePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params here. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_online_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinePostBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // opFrame is the root itself, and a root that is not a FrameLayout throws ClassCastException.
    FrameLayout opFrame = (FrameLayout) rootView;

    return new ActivityOnlinePostBinding((FrameLayout) rootView, opFrame);
  }
}
