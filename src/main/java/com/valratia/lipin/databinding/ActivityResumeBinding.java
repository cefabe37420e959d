/*
 * Binds activity_resume, whose root is a NestedScrollView, to fourteen child views: three
 * ByRecyclerView lists, two image views and nine AppCompatTextView fields. inflate builds the tree
 * and passes it to bind. bind searches the children in a fixed order and throws on the first one
 * it cannot find. Only after all fourteen are found does it call the private constructor, so no
 * binding exists with a field left null.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

import me.jingbin.library.ByRecyclerView;

/**
 * All fields are public and final and are set once in the private constructor. getRoot returns the
 * scroll view, which the caller sets as content or adds to a container.
 */
public final class ActivityResumeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ByRecyclerView eduRecycler;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final ByRecyclerView postRecycler;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvEdu;

  @NonNull
  public final AppCompatTextView tvEducation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateModify;

  @NonNull
  public final AppCompatTextView tvWork;

  @NonNull
  public final ByRecyclerView workRecycler;

  /**
   * Called only from bind after every lookup succeeded. The parameter order matches the field list
   * and the argument list in bind, so adding or removing a view means changing the field, this
   * signature, the assignments and the return in bind together.
   */
  private ActivityResumeBinding(@NonNull NestedScrollView rootView,
      @NonNull ByRecyclerView eduRecycler, @NonNull NiceImageView ivAvatar,
      @NonNull AppCompatImageView ivSex, @NonNull ByRecyclerView postRecycler,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvEdu, @NonNull AppCompatTextView tvEducation,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPost,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvStateModify,
      @NonNull AppCompatTextView tvWork, @NonNull ByRecyclerView workRecycler) {
    this.rootView = rootView;
    this.eduRecycler = eduRecycler;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.postRecycler = postRecycler;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvEdu = tvEdu;
    this.tvEducation = tvEducation;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvState = tvState;
    this.tvStateModify = tvStateModify;
    this.tvWork = tvWork;
    this.workRecycler = workRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; false keeps it
    // detached until the explicit addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // edu_recycler is searched first, and checking stops at the first null. For example, a
      // layout missing both tv_age and work_recycler reports only tv_age, because the search never
      // gets as far as work_recycler.
      id = R.id.edu_recycler;
      ByRecyclerView eduRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eduRecycler == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.post_recycler;
      ByRecyclerView postRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postRecycler == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_edu;
      AppCompatTextView tvEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_education;
      AppCompatTextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // tv_state and tv_state_modify are separate ids, and each is required on its own; finding
      // one does not satisfy the other.
      id = R.id.tv_state_modify;
      AppCompatTextView tvStateModify = ViewBindings.findChildViewById(rootView, id);
      if (tvStateModify == null) {
        break missingId;
      }

      id = R.id.tv_work;
      AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.work_recycler;
      ByRecyclerView workRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workRecycler == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView; a layout with a different
      // root type throws ClassCastException here, after every child lookup has succeeded.
      return new ActivityResumeBinding((NestedScrollView) rootView, eduRecycler, ivAvatar, ivSex,
          postRecycler, tvAge, tvArea, tvEdu, tvEducation, tvName, tvPost, tvState, tvStateModify,
          tvWork, workRecycler);
    }
    // Reached only by a break, where id holds the first id whose lookup returned null. Its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
