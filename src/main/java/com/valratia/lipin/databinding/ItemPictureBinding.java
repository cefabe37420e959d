/*
 * Wraps the item_picture layout, a RelativeLayout root with a plain image view and a
 * NiceImageView, in a binding object. inflate builds the tree and calls bind. bind looks up
 * delete_picture first and then img_url, and throws at whichever one is missing first.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView deletePicture;

  @NonNull
  public final NiceImageView imgUrl;

  private ItemPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView deletePicture, @NonNull NiceImageView imgUrl) {
    this.rootView = rootView;
    this.deletePicture = deletePicture;
    this.imgUrl = imgUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at this step. Attaching happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delete_picture;
      // If both views are missing, the exception names delete_picture, because that lookup runs
      // first and breaks before img_url is tried.
      AppCompatImageView deletePicture = ViewBindings.findChildViewById(rootView, id);
      if (deletePicture == null) {
        break missingId;
      }

      id = R.id.img_url;
      // The generic lookup casts the found view to NiceImageView, so a view of another class under
      // img_url throws ClassCastException.
      NiceImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ItemPictureBinding((RelativeLayout) rootView, deletePicture, imgUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
