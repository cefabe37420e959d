/*
 * Binds the activity_near layout, whose tree holds an app bar, a collapsing toolbar layout and a
 * toolbar, plus a coordinator layout, six image views, a card, a nested RelativeLayout, a linear
 * container, a ByRecyclerView list and two text views. inflate creates the tree and hands its root
 * to bind. bind finds all sixteen children by ID and builds the binding, or throws naming the
 * first ID it could not find. The object only holds references; it adds no listeners and changes
 * no view state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivityNearBinding implements ViewBinding {
  /**
   * The layout's own root; rl below is a separate RelativeLayout found among its descendants, not
   * this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cdBack1;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBack1;

  @NonNull
  public final AppCompatImageView ivBack2;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final ByRecyclerView nearRecycler;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvOpen;

  private ActivityNearBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cdBack1, @NonNull CoordinatorLayout cl, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBack1, @NonNull AppCompatImageView ivBack2,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat ll,
      @NonNull ByRecyclerView nearRecycler, @NonNull RelativeLayout rl, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvOpen) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cdBack1 = cdBack1;
    this.cl = cl;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivLogo = ivLogo;
    this.ll = ll;
    this.nearRecycler = nearRecycler;
    this.rl = rl;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tv1 = tv1;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached even when a parent is given; with attachToParent true it is
    // then added via addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The sixteen lookups run in field order, and id is updated before each one, so a break leaves
    // it on the failing ID. With toolbar missing, for example, the message names toolbar only if
    // the twelve lookups before it all succeeded.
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

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.near_recycler;
      ByRecyclerView nearRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nearRecycler == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the appcompat Toolbar, so a platform android.widget.Toolbar under this ID would
      // fail the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The lookup is by ID alone, so it succeeds wherever this view sits under the root.
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two views of the same type, such as
      // ivBack1 and ivBack2, would still compile but bind the wrong widgets. The cast throws
      // ClassCastException unless rootView is a RelativeLayout.
      return new ActivityNearBinding((RelativeLayout) rootView, appBar, cdBack1, cl, iv1, iv2,
          ivBack, ivBack1, ivBack2, ivLogo, ll, nearRecycler, rl, toolbar, toolbarLayout, tv1,
          tvOpen);
    }
    // Only reached via break; the message carries the full resource name of that ID, and the
    // exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
