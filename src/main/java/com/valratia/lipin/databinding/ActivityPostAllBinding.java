/*
 * Binds the activity_post_all layout: a RelativeLayout root containing three text views (cbArea,
 * cbFilter, cbPost), a search input, a back image, two LinearLayoutCompat containers and a
 * ByRecyclerView list. Both inflate overloads build the root from the layout and pass it to bind.
 * bind resolves the eight children in order and returns a binding only if all exist; otherwise it
 * throws with the first missing id.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivityPostAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under R.id.cbArea must be an AppCompatTextView or a subclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView cbArea;

  @NonNull
  public final AppCompatTextView cbFilter;

  @NonNull
  public final AppCompatTextView cbPost;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final ByRecyclerView paRecycler;

  /**
   * Private, and bind supplies the root and eight views it has verified are non-null.
   */
  private ActivityPostAllBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cbArea, @NonNull AppCompatTextView cbFilter,
      @NonNull AppCompatTextView cbPost, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat ll,
      @NonNull LinearLayoutCompat llTop, @NonNull ByRecyclerView paRecycler) {
    this.rootView = rootView;
    this.cbArea = cbArea;
    this.cbFilter = cbFilter;
    this.cbPost = cbPost;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ll = ll;
    this.llTop = llTop;
    this.paRecycler = paRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets its layout params from parent. The
    // explicit addView then attaches it when requested.
    View root = inflater.inflate(R.layout.activity_post_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Ids here mix camelCase (cbArea, llTop) and snake_case (et_search, pa_recycler). Each must
      // match the android:id name in the layout exactly.
      id = R.id.cbArea;
      AppCompatTextView cbArea = ViewBindings.findChildViewById(rootView, id);
      if (cbArea == null) {
        break missingId;
      }

      id = R.id.cbFilter;
      AppCompatTextView cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.cbPost;
      AppCompatTextView cbPost = ViewBindings.findChildViewById(rootView, id);
      if (cbPost == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pa_recycler;
      // ByRecyclerView comes from me.jingbin.library, so a plain RecyclerView under pa_recycler
      // would fail the implicit cast.
      ByRecyclerView paRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paRecycler == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout is the last check. Any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityPostAllBinding((RelativeLayout) rootView, cbArea, cbFilter, cbPost, etSearch,
          ivBack, ll, llTop, paRecycler);
    }
    // Example: with cbArea, cbFilter and cbPost found but et_search absent, the break leaves id at
    // R.id.et_search and the message ends in its package:id/et_search name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
