/*
 * Wraps the item_post layout, a LinearLayout root, in a binding object with fifteen child views:
 * one image view, one plain view, a nested LinearLayout and twelve text views. The inflate
 * overloads build the tree and pass it to bind. bind looks up the children one after another in a
 * fixed alphabetical order by id. It throws at the first one missing, naming it in the exception.
 * Only when every lookup succeeds are the views passed to the private constructor, so each public
 * field is set and non-null.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSuper;

  /**
   * Typed as plain View, so any view class under post_line is accepted.
   */
  @NonNull
  public final View postLine;

  /**
   * The nested container must be a plain LinearLayout here, because the generic lookup casts to
   * that class.
   */
  @NonNull
  public final LinearLayout postLl;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final AppCompatTextView tvModify;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOff;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView tvTopState;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemPostBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSuper,
      @NonNull View postLine, @NonNull LinearLayout postLl, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvDel, @NonNull AppCompatTextView tvModify,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvOff,
      @NonNull AppCompatTextView tvRefresh, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTop, @NonNull AppCompatTextView tvTopState,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivSuper = ivSuper;
    this.postLine = postLine;
    this.postLl = postLl;
    this.tvArea = tvArea;
    this.tvDel = tvDel;
    this.tvModify = tvModify;
    this.tvNum = tvNum;
    this.tvOff = tvOff;
    this.tvRefresh = tvRefresh;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvTopState = tvTopState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned root is the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated for the root, so its layout_ attributes
    // take effect only once a parent is supplied later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_super;
      // The lookup searches rootView's descendants, not the root itself. A view of the wrong class
      // under an id throws ClassCastException before the null check.
      AppCompatImageView ivSuper = ViewBindings.findChildViewById(rootView, id);
      if (ivSuper == null) {
        break missingId;
      }

      id = R.id.post_line;
      View postLine = ViewBindings.findChildViewById(rootView, id);
      if (postLine == null) {
        break missingId;
      }

      id = R.id.post_ll;
      LinearLayout postLl = ViewBindings.findChildViewById(rootView, id);
      if (postLl == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_del;
      AppCompatTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      AppCompatTextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_off;
      AppCompatTextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // If tv_state and tv_top were both missing, the error would name tv_state, since it is
      // looked up first and the break skips every later lookup.
      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_state;
      AppCompatTextView tvTopState = ViewBindings.findChildViewById(rootView, id);
      if (tvTopState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order.
      return new ItemPostBinding((LinearLayout) rootView, ivSuper, postLine, postLl, tvArea, tvDel,
          tvModify, tvNum, tvOff, tvRefresh, tvState, tvTime, tvTitle, tvTop, tvTopState, tvType);
    }
    // This is reached only through a break. getResourceName gives the readable name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
