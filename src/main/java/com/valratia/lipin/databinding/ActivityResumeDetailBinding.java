/*
 * Binds activity_resume_detail, whose root is a RelativeLayout, to sixteen child views: three
 * ByRecyclerView lists, two image views, a plain View, two LinearLayouts and eight text views.
 * inflate creates the tree and hands it to bind. bind checks each id in field order and throws at
 * the first one it cannot find. The private constructor runs only after all sixteen are found, so
 * callers never see a partly filled binding.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

import me.jingbin.library.ByRecyclerView;

/**
 * Every public field is final and is set only through the private constructor, which bind calls
 * once all lookups pass.
 */
public final class ActivityResumeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ByRecyclerView edRecycler;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ByRecyclerView jyRecycler;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ByRecyclerView qwRecycler;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Arguments arrive in the same order as the fields are declared and as bind passes them; a new
   * view needs a matching field, parameter, assignment and argument, or the binding will not
   * compile.
   */
  private ActivityResumeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ByRecyclerView edRecycler, @NonNull NiceImageView ivAvatar,
      @NonNull AppCompatImageView ivType, @NonNull ByRecyclerView jyRecycler, @NonNull View line,
      @NonNull LinearLayout ll, @NonNull LinearLayout llType, @NonNull ByRecyclerView qwRecycler,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvChat,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPost,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.edRecycler = edRecycler;
    this.ivAvatar = ivAvatar;
    this.ivType = ivType;
    this.jyRecycler = jyRecycler;
    this.line = line;
    this.ll = ll;
    this.llType = llType;
    this.qwRecycler = qwRecycler;
    this.tvArea = tvArea;
    this.tvChat = tvChat;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing supplies layout params for the root and it is not attached; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is left to the addView below, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.activity_resume_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. For example, if ed_recycler and
      // iv_avatar are found but iv_type is missing, the exception names iv_type and the thirteen
      // later ids are never searched.
      id = R.id.ed_recycler;
      ByRecyclerView edRecycler = ViewBindings.findChildViewById(rootView, id);
      if (edRecycler == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.jy_recycler;
      ByRecyclerView jyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (jyRecycler == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, a view of any class with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      // ll and ll_type are distinct ids, each required on its own.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.qw_recycler;
      ByRecyclerView qwRecycler = ViewBindings.findChildViewById(rootView, id);
      if (qwRecycler == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; another root type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityResumeDetailBinding((RelativeLayout) rootView, edRecycler, ivAvatar,
          ivType, jyRecycler, line, ll, llType, qwRecycler, tvArea, tvChat, tvDes, tvName, tvPhone,
          tvPost, tvState, tvType);
    }
    // Only reachable by a break, so id is the first id that was not found; its resource name
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
