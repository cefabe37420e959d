/*
 * Gives typed access to the views of the activity_recruit layout. The inflate methods turn the
 * layout resource into a view tree and pass its root to bind. bind looks up thirteen required
 * children by id and hands them, with the root, to the private constructor. Callers then read the
 * public final fields instead of searching the tree themselves. bind can also wrap a tree inflated
 * elsewhere, provided its root is a RelativeLayout and it holds every listed id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valratia.lipin.R;

public final class ActivityRecruitBinding implements ViewBinding {
  /**
   * Stored as the concrete RelativeLayout that bind casts to, so getRoot can return that type
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is set once by the constructor and never reassigned.
   * The NonNull marks hold because bind builds no instance while any lookup is null.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cdBack1;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView ivBack1;

  @NonNull
  public final AppCompatImageView ivBack2;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ViewPager recruitPager;

  @NonNull
  public final SlidingTabLayout recruitTab;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * Private, so instances come only through bind, the single place that checks each view exists
   * before these references are stored.
   */
  private ActivityRecruitBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cdBack1, @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView ivBack1, @NonNull AppCompatImageView ivBack2,
      @NonNull AppCompatImageView ivLogo, @NonNull ViewPager recruitPager,
      @NonNull SlidingTabLayout recruitTab, @NonNull RelativeLayout rl, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cdBack1 = cdBack1;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivLogo = ivLogo;
    this.recruitPager = recruitPager;
    this.recruitTab = recruitTab;
    this.rl = rl;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params while still
    // returning the inflated root itself. LayoutInflater returns the parent, not the new view,
    // when it attaches.
    View root = inflater.inflate(R.layout.activity_recruit, parent, false);
    // Passing true needs a non-null parent, because the root is added to it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends in a return when every lookup succeeds, and the first null breaks out with id
    // still holding that view's id. If app_bar and cd_back1 are found but iv1 is not, id equals
    // R.id.iv1 at the break, and iv1 is the one named even if later views are also absent.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cd_back1;
      CardView cdBack1 = ViewBindings.findChildViewById(rootView, id);
      if (cdBack1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_back1;
      AppCompatImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      AppCompatImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recruit_pager;
      ViewPager recruitPager = ViewBindings.findChildViewById(rootView, id);
      if (recruitPager == null) {
        break missingId;
      }

      id = R.id.recruit_tab;
      SlidingTabLayout recruitTab = ViewBindings.findChildViewById(rootView, id);
      if (recruitTab == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout; any other root class throws
      // ClassCastException even when every child was found.
      return new ActivityRecruitBinding((RelativeLayout) rootView, appBar, cdBack1, iv1, iv2,
          ivBack1, ivBack2, ivLogo, recruitPager, recruitTab, rl, toolbar, toolbarLayout, tv1);
    }
    // getResourceName gives the id's full package:type/entry name, which is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
