/*
 * Holds direct references to the views of the item_image_video_browse layout: a PhotoView, an
 * AppCompatImageView and a VideoView under a RelativeLayout root. Both inflate overloads end in
 * bind, which looks up each child by ID and either builds the holder or throws naming the first
 * absent view, so every public field is non-null once an instance exists.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.photoview.PhotoView;
import com.valratia.lipin.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemImageVideoBrowseBinding implements ViewBinding {

   private final RelativeLayout rootView;

   public final PhotoView itemBannerImg;

   public final AppCompatImageView tvPlay;

   public final VideoView videoView;

   private ItemImageVideoBrowseBinding(RelativeLayout rootView, PhotoView itemBannerImg,
       AppCompatImageView tvPlay, VideoView videoView) {
      this.rootView = rootView;
      this.itemBannerImg = itemBannerImg;
      this.tvPlay = tvPlay;
      this.videoView = videoView;
   }

   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   public static ItemImageVideoBrowseBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemImageVideoBrowseBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Inflating with attachToRoot false while still passing parent lets the parent shape the
      // root's layout params; attaching is done separately below, so parent must be non-null
      // whenever attachToParent is true.
      View root = inflater.inflate(R.layout.item_image_video_browse, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ItemImageVideoBrowseBinding bind(View rootView) {
      int id;
      // id always holds the ID last searched for, so breaking out of this block lets the code
      // after it report exactly which view was missing; lookups run in field order and stop at the
      // first miss.
      missingId: {
         id = R.id.item_banner_img;
         PhotoView itemBannerImg = ViewBindings.findChildViewById(rootView, id);
         if (itemBannerImg == null) {
           break missingId;
         }

         id = R.id.tv_play;
         AppCompatImageView tvPlay = ViewBindings.findChildViewById(rootView, id);
         if (tvPlay == null) {
           break missingId;
         }

         id = R.id.videoView;
         VideoView videoView = ViewBindings.findChildViewById(rootView, id);
         if (videoView == null) {
           break missingId;
         }

         // The cast throws ClassCastException if the bound root is not a RelativeLayout.
         return new ItemImageVideoBrowseBinding((RelativeLayout) rootView, itemBannerImg, tvPlay,
             videoView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
