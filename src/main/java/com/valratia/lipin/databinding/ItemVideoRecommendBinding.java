/*
 * Binds the item_video_recommend layout, whose FrameLayout root holds a TikTokView and a LikeView.
 * Inflation goes through bind, which finds the two children and builds the holder. flContainer and
 * the private root field end up referring to the same FrameLayout object.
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
import com.valratia.lipin.custom.LikeView;
import com.valratia.lipin.custom.video.TikTokView;

public final class ItemVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TikTokView flView;

  @NonNull
  public final LikeView likeView;

  private ItemVideoRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TikTokView flView, @NonNull LikeView likeView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flView = flView;
    this.likeView = likeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching, when asked, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before either lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when fl_view and likeView are both present.
      FrameLayout flContainer = (FrameLayout) rootView;
      id = R.id.fl_view;
      TikTokView flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.likeView;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      // The root is passed twice: once as the value getRoot returns and once as flContainer.
      return new ItemVideoRecommendBinding((FrameLayout) rootView, flContainer, flView, likeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
