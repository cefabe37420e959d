/*
 * Binds the item_banner2 layout: a CardView root holding an image view, a second image view named
 * tvPlay and a VideoView from the doikki video player library. Both inflate overloads end in bind.
 * bind resolves the three children in order and throws at the first one it cannot find, so a
 * returned binding has all three set.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemBanner2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView itemBannerImg;

  @NonNull
  public final AppCompatImageView tvPlay;

  @NonNull
  public final VideoView videoView;

  private ItemBanner2Binding(@NonNull CardView rootView, @NonNull AppCompatImageView itemBannerImg,
      @NonNull AppCompatImageView tvPlay, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.itemBannerImg = itemBannerImg;
    this.tvPlay = tvPlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params; addView attaches afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanner2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The checks run in the order item_banner_img, tv_play, videoView. Each ID is stored before
    // its lookup, so the first gap in that order is the one reported.
    missingId: {
      id = R.id.item_banner_img;
      AppCompatImageView itemBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerImg == null) {
        break missingId;
      }

      id = R.id.tv_play;
      // tvPlay is looked up as an AppCompatImageView, so the view under tv_play must be an image
      // view or the assignment throws ClassCastException.
      AppCompatImageView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The found view must be the library's VideoView class; a different view class under this ID
      // throws ClassCastException.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout must have a CardView at its top.
      return new ItemBanner2Binding((CardView) rootView, itemBannerImg, tvPlay, videoView);
    }
    // Resolves the stored ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
