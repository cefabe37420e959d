/*
 * Wraps the item_post2 layout, a LinearLayoutCompat root, in a binding object with nineteen child
 * views: image views, two plain views, three nested LinearLayoutCompat containers and many text
 * views. The inflate overloads build the tree and hand it to bind. bind looks up each child in a
 * fixed order, alphabetical by id, and stops at the first one missing, throwing an exception that
 * names it. When all nineteen are found, they go to the private constructor in that same order.
 * The constructor is private, so a fully populated instance can come only from bind.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ItemPost2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSuper;

  /**
   * Declared as plain View, so the layout may use any view class under this id without a cast
   * failure. postLine is declared the same way.
   */
  @NonNull
  public final View line;

  /**
   * This container and llBottom and postLl must be LinearLayoutCompat. A plain LinearLayout under
   * these ids would fail the generic lookup's cast.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final View postLine;

  @NonNull
  public final LinearLayoutCompat postLl;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final AppCompatTextView tvExposureNum;

  @NonNull
  public final AppCompatTextView tvModify;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOff;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopState;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemPost2Binding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivSuper, @NonNull View line,
      @NonNull LinearLayoutCompat ll, @NonNull LinearLayoutCompat llBottom,
      @NonNull View postLine, @NonNull LinearLayoutCompat postLl,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvDel,
      @NonNull AppCompatTextView tvExposureNum, @NonNull AppCompatTextView tvModify,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvOff,
      @NonNull AppCompatTextView tvRefresh, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTopState, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSuper = ivSuper;
    this.line = line;
    this.ll = ll;
    this.llBottom = llBottom;
    this.postLine = postLine;
    this.postLl = postLl;
    this.tvArea = tvArea;
    this.tvDel = tvDel;
    this.tvExposureNum = tvExposureNum;
    this.tvModify = tvModify;
    this.tvNum = tvNum;
    this.tvOff = tvOff;
    this.tvRefresh = tvRefresh;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTopState = tvTopState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPost2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attachment, so the root's layout_ attributes are not
    // resolved until the view is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The addView below does that and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPost2Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_more;
      // The lookup searches below rootView rather than rootView itself, so the root's own id
      // cannot satisfy any of these lookups.
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_super;
      AppCompatImageView ivSuper = ViewBindings.findChildViewById(rootView, id);
      if (ivSuper == null) {
        break missingId;
      }

      id = R.id.line;
      // The target type is View, so the only failure this lookup can have is a missing id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.post_line;
      View postLine = ViewBindings.findChildViewById(rootView, id);
      if (postLine == null) {
        break missingId;
      }

      id = R.id.post_ll;
      LinearLayoutCompat postLl = ViewBindings.findChildViewById(rootView, id);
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

      // If, for example, tv_exposure_num and tv_tip were both missing, the break happens here and
      // the error names tv_exposure_num, because tv_tip is checked later.
      id = R.id.tv_exposure_num;
      AppCompatTextView tvExposureNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureNum == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Arguments are passed in the constructor's parameter order. The root must be a
      // LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemPost2Binding((LinearLayoutCompat) rootView, ivMore, ivSuper, line, ll,
          llBottom, postLine, postLl, tvArea, tvDel, tvExposureNum, tvModify, tvNum, tvOff,
          tvRefresh, tvTime, tvTip, tvTitle, tvTopState, tvType);
    }
    // This runs only after a break, and id holds the first missing view's id at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
