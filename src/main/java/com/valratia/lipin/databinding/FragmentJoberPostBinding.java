/*
 * Gives typed access to the views of the fragment_jober_post layout by resolving twenty ids once
 * and keeping each view in a final field. Callers can get an instance in two ways: inflate creates
 * the view tree and passes it to bind, or bind is called directly on a tree that already exists.
 * bind checks the ids in a fixed order and builds the object only when every id is found.
 * Otherwise it throws, naming the first id that was absent. The fields are final, so a rebuilt
 * view tree needs a fresh call to bind rather than reuse of an old instance.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valratia.lipin.R;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot on this one without
 * knowing its concrete type.
 */
public final class FragmentJoberPostBinding implements ViewBinding {
  /**
   * bind casts whatever root it is given to RelativeLayout. A tree whose top view is another type
   * passes every lookup and then fails at that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned only in the private constructor, which runs only after bind has
   * null-checked each view, so none is null on a built instance.
   */
  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final AppCompatImageView ivArea;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDay;

  @NonNull
  public final AppCompatImageView jpAdd;

  @NonNull
  public final ViewPager jpPager;

  @NonNull
  public final SlidingTabLayout jpTab;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNear;

  @NonNull
  public final LinearLayout llPlurality;

  @NonNull
  public final LinearLayout llRecruit;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Kept private so that the checked path through bind is the only way to build an instance; it
   * stores its arguments as given and checks nothing itself.
   */
  private FragmentJoberPostBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCity, @NonNull FrameLayout flMap, @NonNull AppCompatImageView ivArea,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDay, @NonNull AppCompatImageView jpAdd,
      @NonNull ViewPager jpPager, @NonNull SlidingTabLayout jpTab, @NonNull RelativeLayout ll,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llEnterprise,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llNear,
      @NonNull LinearLayout llPlurality, @NonNull LinearLayout llRecruit,
      @NonNull RelativeLayout rlMap, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.flCity = flCity;
    this.flMap = flMap;
    this.ivArea = ivArea;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivDay = ivDay;
    this.jpAdd = jpAdd;
    this.jpPager = jpPager;
    this.jpTab = jpTab;
    this.ll = ll;
    this.llAll = llAll;
    this.llEnterprise = llEnterprise;
    this.llLocation = llLocation;
    this.llNear = llNear;
    this.llPlurality = llPlurality;
    this.llRecruit = llRecruit;
    this.rlMap = rlMap;
    this.tvCity = tvCity;
    this.tvOpen = tvOpen;
    this.tvSearch = tvSearch;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_ attributes in the XML are not applied until a container adds it.
   */
  @NonNull
  public static FragmentJoberPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoberPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies matching
    // layout params, and attaching is done by hand below, so bind receives the inflated root and
    // not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_jober_post, parent, false);
    // If attachToParent is true and parent is null, this line throws a NullPointerException, so
    // any caller asking for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from top to bottom and stop at the first miss, so later ids are never checked. For
   * example, if fl_city is present and fl_map is absent, id still holds fl_map's value when the
   * block is left, and the message names fl_map.
   */
  @NonNull
  public static FragmentJoberPostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of the labeled block skips the return, so control reaches the throw below only
    // after a failed lookup.
    missingId: {
      id = R.id.fl_city;
      // If a view with this id exists but is of another class, the assignment throws a
      // ClassCastException before the null check is reached.
      FrameLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_area;
      AppCompatImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_day;
      AppCompatImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.jp_add;
      AppCompatImageView jpAdd = ViewBindings.findChildViewById(rootView, id);
      if (jpAdd == null) {
        break missingId;
      }

      id = R.id.jp_pager;
      ViewPager jpPager = ViewBindings.findChildViewById(rootView, id);
      if (jpPager == null) {
        break missingId;
      }

      id = R.id.jp_tab;
      SlidingTabLayout jpTab = ViewBindings.findChildViewById(rootView, id);
      if (jpTab == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout llEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_near;
      LinearLayout llNear = ViewBindings.findChildViewById(rootView, id);
      if (llNear == null) {
        break missingId;
      }

      id = R.id.ll_plurality;
      LinearLayout llPlurality = ViewBindings.findChildViewById(rootView, id);
      if (llPlurality == null) {
        break missingId;
      }

      id = R.id.ll_recruit;
      LinearLayout llRecruit = ViewBindings.findChildViewById(rootView, id);
      if (llRecruit == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast happens only here, after all twenty lookups have succeeded.
      return new FragmentJoberPostBinding((RelativeLayout) rootView, flCity, flMap, ivArea, ivBanner,
          ivClose, ivDay, jpAdd, jpPager, jpTab, ll, llAll, llEnterprise, llLocation, llNear,
          llPlurality, llRecruit, rlMap, tvCity, tvOpen, tvSearch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // If the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
