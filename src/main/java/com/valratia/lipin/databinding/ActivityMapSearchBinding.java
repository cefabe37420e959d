/*
 * Binds the activity_map_search layout, which has two check boxes, a frame container, four image
 * views, a plain View, a map view, two ByRecyclerView lists and two text views. inflate and bind
 * split the work as in the other bindings: inflate only creates the tree. bind resolves all
 * thirteen children by ID and either returns a binding with every field set or throws for the
 * first missing one.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivityMapSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbArea;

  /**
   * Shares the cbFilter ID with the map search2 binding but is bound as a check box here, so each
   * layout must use the widget type its own binding declares.
   */
  @NonNull
  public final AppCompatCheckBox cbFilter;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final AppCompatImageView ivPosition;

  /**
   * Typed as plain View, so any widget with this ID passes the lookup; it is still required like
   * the rest.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final ByRecyclerView postRecycler;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvReduce;

  private ActivityMapSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbArea, @NonNull AppCompatCheckBox cbFilter,
      @NonNull FrameLayout fl, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivList,
      @NonNull AppCompatImageView ivPosition, @NonNull View line, @NonNull MapView mMapView,
      @NonNull ByRecyclerView postRecycler, @NonNull ByRecyclerView recycler,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvReduce) {
    this.rootView = rootView;
    this.cbArea = cbArea;
    this.cbFilter = cbFilter;
    this.fl = fl;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivList = ivList;
    this.ivPosition = ivPosition;
    this.line = line;
    this.mMapView = mMapView;
    this.postRecycler = postRecycler;
    this.recycler = recycler;
    this.tvAdd = tvAdd;
    this.tvReduce = tvReduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so bind gets the layout's own
    // root rather than the parent; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block replaces a chain of nested ifs. The first null lookup breaks out with id
    // still set to the ID just tried: for example, iv_list if the six views before it were found
    // and it was not.
    missingId: {
      id = R.id.cbArea;
      AppCompatCheckBox cbArea = ViewBindings.findChildViewById(rootView, id);
      if (cbArea == null) {
        break missingId;
      }

      id = R.id.cbFilter;
      AppCompatCheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mMapView;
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

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      AppCompatTextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      // The thirteen views are passed in declaration order; the cast fails with ClassCastException
      // unless rootView is a RelativeLayout.
      return new ActivityMapSearchBinding((RelativeLayout) rootView, cbArea, cbFilter, fl, ivAdd,
          ivBack, ivList, ivPosition, line, mMapView, postRecycler, recycler, tvAdd, tvReduce);
    }
    // Reached only through a break; getResourceName gives the full name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
