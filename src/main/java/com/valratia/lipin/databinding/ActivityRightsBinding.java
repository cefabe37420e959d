/*
 * Gives typed, ready-made references to the views of the activity_rights layout, so callers can
 * use them without repeated lookups. An instance comes only from bind. bind is called either
 * directly on an already inflated tree or by an inflate overload that first inflates the layout.
 * bind checks all twelve child ids in a fixed order and stops at the first absent one, so a
 * returned binding never holds a null field.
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

public final class ActivityRightsBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind searches beneath it for every other
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvFullNum;

  @NonNull
  public final LinearLayout tvGo;

  @NonNull
  public final AppCompatTextView tvPartNum;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTopNum;

  @NonNull
  public final AppCompatTextView tvUpgrade;

  /**
   * Private, so bind is the only way to build an instance, and bind has already null-checked every
   * view it passes in.
   */
  private ActivityRightsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llReplay, @NonNull LinearLayout llTop, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvFullNum, @NonNull LinearLayout tvGo,
      @NonNull AppCompatTextView tvPartNum, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTopNum, @NonNull AppCompatTextView tvUpgrade) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llReplay = llReplay;
    this.llTop = llTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvArea = tvArea;
    this.tvFullNum = tvFullNum;
    this.tvGo = tvGo;
    this.tvPartNum = tvPartNum;
    this.tvTime = tvTime;
    this.tvTopNum = tvTopNum;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Returns LinearLayout instead of View, matching the cast in bind, so callers can use layout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the new tree is detached and its root's XML layout parameters are not
   * applied until the caller adds it somewhere, for example via setContentView.
   */
  @NonNull
  public static ActivityRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned View is this layout's own root, which
   * bind needs; parent then only supplies layout parameters. If attachToParent is true, parent
   * must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up among the descendants of rootView with ViewBindings.findChildViewById, in
   * field order; when several views are absent, only the first in that order is reported.
   */
  @NonNull
  public static ActivityRightsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayout llReplay = ViewBindings.findChildViewById(rootView, id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_full_num;
      AppCompatTextView tvFullNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNum == null) {
        break missingId;
      }

      id = R.id.tv_go;
      LinearLayout tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      AppCompatTextView tvPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_num;
      AppCompatTextView tvTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      AppCompatTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityRightsBinding((LinearLayout) rootView, ivBack, llReplay, llTop, tv1, tv2,
          tvArea, tvFullNum, tvGo, tvPartNum, tvTime, tvTopNum, tvUpgrade);
    }
    // Only reached by a break, with id still holding the failed lookup; getResourceName renders it
    // as package:id/name, so an absent tv_area yields a message ending in :id/tv_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
