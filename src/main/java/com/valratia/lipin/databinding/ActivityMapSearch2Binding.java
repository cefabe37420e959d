/*
 * Holds the views of the activity_map_search2 layout: a map view, two ByRecyclerView lists, five
 * image views, three linear containers and four text views. inflate builds the tree and passes its
 * root to bind, which looks up each of the fifteen children by ID in a fixed order. bind either
 * returns a fully filled binding or throws, naming the first ID it could not find. All fields are
 * final and set once in the private constructor, so a binding never holds a null view.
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

import com.amap.api.maps.MapView;
import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivityMapSearch2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a text view here even though its ID is cbFilter; the declared type must match the
   * widget in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView cbFilter;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final AppCompatImageView ivPosition;

  @NonNull
  public final AppCompatImageView ivReduce;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final ByRecyclerView postRecycler;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvAddPost;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvType;

  private ActivityMapSearch2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cbFilter, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivList,
      @NonNull AppCompatImageView ivPosition, @NonNull AppCompatImageView ivReduce,
      @NonNull LinearLayoutCompat ll, @NonNull LinearLayoutCompat ll2,
      @NonNull LinearLayoutCompat llType, @NonNull MapView mMapView,
      @NonNull ByRecyclerView postRecycler, @NonNull ByRecyclerView recycler,
      @NonNull AppCompatTextView tvAddPost, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivList = ivList;
    this.ivPosition = ivPosition;
    this.ivReduce = ivReduce;
    this.ll = ll;
    this.ll2 = ll2;
    this.llType = llType;
    this.mMapView = mMapView;
    this.postRecycler = postRecycler;
    this.recycler = recycler;
    this.tvAddPost = tvAddPost;
    this.tvArea = tvArea;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; addView then attaches
    // when asked, and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearch2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was missing.
    // The order here fixes which ID is reported when several are absent: for example, with both ll
    // and ll2 missing, the message names ll.
    missingId: {
      id = R.id.cbFilter;
      AppCompatTextView cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_list;
      AppCompatImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_position;
      AppCompatImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      AppCompatImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mMapView;
      // findChildViewById is generic, so the map view type is checked at this assignment; a
      // different widget under this ID throws ClassCastException rather than yielding null.
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.post_recycler;
      ByRecyclerView postRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postRecycler == null) {
        break missingId;
      }

      id = R.id.recycler;
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_add_post;
      AppCompatTextView tvAddPost = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPost == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another layout type
      // throws ClassCastException.
      return new ActivityMapSearch2Binding((RelativeLayout) rootView, cbFilter, ivAdd, ivBack,
          ivList, ivPosition, ivReduce, ll, ll2, llType, mMapView, postRecycler, recycler,
          tvAddPost, tvArea, tvType);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; the
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
