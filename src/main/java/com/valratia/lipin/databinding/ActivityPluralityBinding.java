/*
 * Binds the activity_plurality layout: a RelativeLayout root holding an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a SlidingTabLayout, a ViewPager, a CardView, a second
 * RelativeLayout, five image views and a text view. Inflation and direct binding both go through
 * bind. bind looks up the thirteen children in alphabetical field order and throws a
 * NullPointerException naming the first one absent. A binding is therefore only built when every
 * view is present.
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

public final class ActivityPluralityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final ViewPager pluralityPager;

  @NonNull
  public final SlidingTabLayout pluralityTab;

  /**
   * A second RelativeLayout found below the root. It is a different view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * Takes the root plus the thirteen views in the same order bind resolves them. Only bind calls
   * it.
   */
  private ActivityPluralityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cdBack1, @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView ivBack1, @NonNull AppCompatImageView ivBack2,
      @NonNull AppCompatImageView ivLogo, @NonNull ViewPager pluralityPager,
      @NonNull SlidingTabLayout pluralityTab, @NonNull RelativeLayout rl, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cdBack1 = cdBack1;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivLogo = ivLogo;
    this.pluralityPager = pluralityPager;
    this.pluralityTab = pluralityTab;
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
  public static ActivityPluralityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPluralityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout params here, and attachment happens
    // on the next lines. A true attachToParent with a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_plurality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPluralityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Each lookup searches below rootView, not the root itself. The assignment's type drives an
      // implicit cast, so a view with this id of another class throws ClassCastException.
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

      id = R.id.plurality_pager;
      ViewPager pluralityPager = ViewBindings.findChildViewById(rootView, id);
      if (pluralityPager == null) {
        break missingId;
      }

      id = R.id.plurality_tab;
      SlidingTabLayout pluralityTab = ViewBindings.findChildViewById(rootView, id);
      if (pluralityTab == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // toolbar is androidx.appcompat's Toolbar, so a framework android.widget.Toolbar with this
      // id would not match the cast.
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

      // The root must be a RelativeLayout, and this cast checks it only after all thirteen lookups
      // succeed.
      return new ActivityPluralityBinding((RelativeLayout) rootView, appBar, cdBack1, iv1, iv2,
          ivBack1, ivBack2, ivLogo, pluralityPager, pluralityTab, rl, toolbar, toolbarLayout, tv1);
    }
    // Only reached via break, with id left at the failing lookup. For example, if app_bar through
    // rl are found and toolbar is not, the message ends in the package:id/toolbar resource name,
    // and later ids such as toolbar_layout and tv1 are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
