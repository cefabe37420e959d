/*
 * Gives typed access to the views of the jober my2 layout: a ScrollView root with twenty-one
 * children of image, avatar, layout and text types. bind fills the holder by looking up each child
 * by id in a fixed order, the same order as the fields. The first lookup that returns null ends
 * the search, and a NullPointerException names that id. Both inflate methods inflate the layout
 * and then call bind, so every path yields either a complete binding or an exception.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

public final class FragmentJoberMy2Binding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as the ScrollView that bind cast it to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView iv2;

  /**
   * Typed as the app's NiceImageView. If the view under iv_avatar is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPhone;

  /**
   * ll1 to ll3 and the ll-prefixed fields after them are all LinearLayout. Each is bound from the
   * id of the same name in snake case, such as llCertificate from ll_certificate.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDoudi;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llZan;

  /**
   * The only RelativeLayout child, bound from R.id.rl.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Private, so it can only be reached from bind after every lookup has succeeded, which keeps all
   * twenty-one fields non-null.
   */
  private FragmentJoberMy2Binding(@NonNull ScrollView rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatImageView iv2, @NonNull NiceImageView ivAvatar,
      @NonNull AppCompatImageView ivPhone, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llCertificate,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llDoudi,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llOnline, @NonNull LinearLayout llSet,
      @NonNull LinearLayout llSwitch, @NonNull LinearLayout llZan, @NonNull RelativeLayout rl,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvOnline,
      @NonNull AppCompatTextView tvPeople, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv2 = iv2;
    this.ivAvatar = ivAvatar;
    this.ivPhone = ivPhone;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llCertificate = llCertificate;
    this.llCollect = llCollect;
    this.llDoudi = llDoudi;
    this.llHelp = llHelp;
    this.llOnline = llOnline;
    this.llSet = llSet;
    this.llSwitch = llSwitch;
    this.llZan = llZan;
    this.rl = rl;
    this.tvNick = tvNick;
    this.tvOnline = tvOnline;
    this.tvPeople = tvPeople;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoberMy2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoberMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and any attaching
    // happens once, below.
    View root = inflater.inflate(R.layout.fragment_jober_my2, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoberMy2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first in this
    // order is reported. For example, with iv and iv2 present but iv_avatar absent, id holds
    // R.id.iv_avatar when the block is left, and the later lookups are never made.
    missingId: {
      id = R.id.iv;
      // The found view is cast to the variable's type. A view of another class under this id
      // throws ClassCastException here instead of being reported as missing.
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_certificate;
      LinearLayout llCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCertificate == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_doudi;
      LinearLayout llDoudi = ViewBindings.findChildViewById(rootView, id);
      if (llDoudi == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      // rl is looked up after all fifteen image and linear-layout children, so a missing rl is
      // reported only if those all exist.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_people;
      AppCompatTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast also needs the root itself to
      // be a ScrollView.
      return new FragmentJoberMy2Binding((ScrollView) rootView, iv, iv2, ivAvatar, ivPhone, ll1,
          ll2, ll3, llCertificate, llCollect, llDoudi, llHelp, llOnline, llSet, llSwitch, llZan, rl,
          tvNick, tvOnline, tvPeople, tvPhone, tvState);
    }
    // Converts the failing id into its package:type/entry name, so the message reads "Missing
    // required view with ID: " followed by that name, for example one ending in id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
