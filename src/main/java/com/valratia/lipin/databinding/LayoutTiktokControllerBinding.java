/*
 * Turns the layout_tiktok_controller layout into a typed holder with the root FrameLayout and
 * seventeen child views: image views, a NiceImageView, a LinearLayout and text views. inflate
 * builds the tree and hands its root to bind, which casts the root, then finds each child by ID
 * and passes all of them to the private constructor. Binding fails with ClassCastException if the
 * root is not a FrameLayout, or with NullPointerException naming the first missing ID. Callers
 * then use the public final fields instead of searching the tree.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by ID: bind uses the root itself, so this is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivPost;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Called only from bind after all seventeen lookups returned non-null views.
   */
  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFrame, @NonNull NiceImageView ivAvatar,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivPost, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivThumb, @NonNull LinearLayout llDetail,
      @NonNull AppCompatImageView playBtn, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvPost,
      @NonNull AppCompatTextView tvSalary, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.flFrame = flFrame;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivPost = ivPost;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.llDetail = llDetail;
    this.playBtn = playBtn;
    this.tvComment = tvComment;
    this.tvCompany = tvCompany;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvPost = tvPost;
    this.tvSalary = tvSalary;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached without container layout parameters until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters suited to parent
    // while returning the root itself for bind.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when required IDs are also missing.
    FrameLayout flFrame = (FrameLayout) rootView;

    int id;
    // A null from any lookup breaks out of this block and skips the constructor; lookups go from
    // iv_avatar to tv_type, so the first absent one in that order is reported.
    missingId: {
      id = R.id.iv_avatar;
      // The result is cast to NiceImageView on assignment, so a view with this ID but another
      // class throws ClassCastException instead of returning null.
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_post;
      AppCompatImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.play_btn;
      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and flFrame are the same view; both are stored as separate fields.
      return new LayoutTiktokControllerBinding((FrameLayout) rootView, flFrame, ivAvatar, ivComment,
          ivLike, ivPost, ivShare, ivThumb, llDetail, playBtn, tvComment, tvCompany, tvLike,
          tvLocation, tvPost, tvSalary, tvShare, tvTitle, tvType);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
