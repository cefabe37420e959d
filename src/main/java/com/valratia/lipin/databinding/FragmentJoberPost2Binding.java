/*
 * Binds the fragment_jober_post2 layout, rooted in a RelativeLayout, to fifteen typed child-view
 * fields: image views, a ViewPager with its SlidingTabLayout, LinearLayoutCompat rows,
 * RelativeLayout panels and text views. The inflate overloads create the tree and pass its root to
 * bind. bind checks each child by id in the order the fields are declared and only then calls the
 * private constructor. A missing view ends the lookup chain with a NullPointerException carrying
 * the resource name of the first id not found, so no partly filled binding is returned.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valratia.lipin.R;

/**
 * Unlike the other bindings' root-backed fields, rlArea, rlDay and rlMap are children found by id;
 * only rootView is the root itself.
 */
public final class FragmentJoberPost2Binding implements ViewBinding {
  /**
   * Exposed through getRoot; the same view that inflate produced and bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final AppCompatImageView ivJoin;

  @NonNull
  public final AppCompatImageView jpAdd;

  @NonNull
  public final ViewPager jpPager;

  @NonNull
  public final SlidingTabLayout jpTab;

  @NonNull
  public final LinearLayoutCompat llAll;

  @NonNull
  public final LinearLayoutCompat llEnterprise;

  @NonNull
  public final LinearLayoutCompat llNear;

  @NonNull
  public final LinearLayoutCompat llPlurality;

  @NonNull
  public final LinearLayoutCompat llRecruit;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Private, so instances come only from bind, after all fifteen lookups have succeeded.
   */
  private FragmentJoberPost2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGo, @NonNull AppCompatImageView ivJoin,
      @NonNull AppCompatImageView jpAdd, @NonNull ViewPager jpPager,
      @NonNull SlidingTabLayout jpTab, @NonNull LinearLayoutCompat llAll,
      @NonNull LinearLayoutCompat llEnterprise, @NonNull LinearLayoutCompat llNear,
      @NonNull LinearLayoutCompat llPlurality, @NonNull LinearLayoutCompat llRecruit,
      @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlDay, @NonNull RelativeLayout rlMap,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivJoin = ivJoin;
    this.jpAdd = jpAdd;
    this.jpPager = jpPager;
    this.jpTab = jpTab;
    this.llAll = llAll;
    this.llEnterprise = llEnterprise;
    this.llNear = llNear;
    this.llPlurality = llPlurality;
    this.llRecruit = llRecruit;
    this.rlArea = rlArea;
    this.rlDay = rlDay;
    this.rlMap = rlMap;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the concrete RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root's layout attributes are not applied
   * because no parent is there to build layout params.
   */
  @NonNull
  public static FragmentJoberPost2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentJoberPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout's own root, which
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_jober_post2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the RelativeLayout root of fragment_jober_post2; the cast happens only
   * after every child has been found.
   */
  @NonNull
  public static FragmentJoberPost2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed null check breaks out of this block straight to the throw, skipping the constructor
    // call.
    missingId: {
      // The first missing id in this order is the one reported; for example, if jp_tab and tv_city
      // are both absent, the message names jp_tab.
      id = R.id.iv_go;
      AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_join;
      AppCompatImageView ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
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

      id = R.id.ll_all;
      LinearLayoutCompat llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayoutCompat llEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.ll_near;
      LinearLayoutCompat llNear = ViewBindings.findChildViewById(rootView, id);
      if (llNear == null) {
        break missingId;
      }

      id = R.id.ll_plurality;
      LinearLayoutCompat llPlurality = ViewBindings.findChildViewById(rootView, id);
      if (llPlurality == null) {
        break missingId;
      }

      id = R.id.ll_recruit;
      LinearLayoutCompat llRecruit = ViewBindings.findChildViewById(rootView, id);
      if (llRecruit == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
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

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // A root of another type passes all the lookups but fails this cast with a
      // ClassCastException.
      return new FragmentJoberPost2Binding((RelativeLayout) rootView, ivGo, ivJoin, jpAdd, jpPager,
          jpTab, llAll, llEnterprise, llNear, llPlurality, llRecruit, rlArea, rlDay, rlMap, tvCity,
          tvSearch);
    }
    // id holds the id of the failed lookup, so its resource name identifies the exact view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
