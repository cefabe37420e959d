/*
 * Holds typed references to the views of the activity_enterprise layout, whose RelativeLayout root
 * contains an app bar with a collapsing toolbar, a coordinator layout, a card, image views, a text
 * view and a ByRecyclerView. Callers get an instance from inflate, which builds the view tree from
 * R.layout.activity_enterprise and passes it to bind, or they call bind directly on a tree that is
 * already inflated. bind looks up each of the thirteen child ids under the root and constructs the
 * object only when all are found, so every public field is non-null afterwards. If any child is
 * absent, it throws NullPointerException naming the first absent id instead.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

/**
 * All fields are final and set once in the private constructor, so a binding always reflects the
 * one view tree it was bound to; a freshly inflated tree needs a new instance.
 */
public final class ActivityEnterpriseBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind fills it by casting the
   * view it was given to RelativeLayout.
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
  public final AppCompatImageView ivBack1;

  @NonNull
  public final AppCompatImageView ivBack2;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * Private so that instances come only from bind, which passes a non-null view found under
   * rootView for each argument.
   */
  private ActivityEnterpriseBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cdBack1, @NonNull CoordinatorLayout cl, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView ivBack1,
      @NonNull AppCompatImageView ivBack2, @NonNull AppCompatImageView ivLogo,
      @NonNull ByRecyclerView recycler, @NonNull RelativeLayout rl, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cdBack1 = cdBack1;
    this.cl = cl;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivLogo = ivLogo;
    this.recycler = recycler;
    this.rl = rl;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tv1 = tv1;
  }

  /**
   * Returns the RelativeLayout root, the view to pass to setContentView or add to a container when
   * inflate was called with attachToParent false.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not given LayoutParams derived from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root and not parent;
    // passing parent still lets the inflater build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_enterprise, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: a failed lookup breaks out to the error path with id still set to the id that
    // failed, and the return at the end of the block is reached only if every lookup succeeded.
    missingId: {
      id = R.id.app_bar;
      // The result type is inferred from the variable, so a view of a different type carrying this
      // id fails with ClassCastException on assignment instead of giving null.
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

      id = R.id.recycler;
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new ActivityEnterpriseBinding((RelativeLayout) rootView, appBar, cdBack1, cl, iv1, iv2,
          ivBack1, ivBack2, ivLogo, recycler, rl, toolbar, toolbarLayout, tv1);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified name, e.g. "Missing required view with ID:
    // com.valratia.lipin:id/app_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
