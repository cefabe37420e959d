/*
 * Exposes the fragment_video_recommend layout, whose root is a SwipeRefreshLayout, together with
 * two ByRecyclerViews, two image views, two LinearLayouts and two text views. Both inflate
 * overloads end in bind. bind looks up seven children in turn and aborts with an exception at the
 * first one missing. The refresh field is the root object itself rather than a separate child, so
 * getRoot() and refresh return the same view.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class FragmentVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Same reference as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ByRecyclerView sortRecycler;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ByRecyclerView vrRecycler;

  /**
   * Takes the root twice, once as rootView and once as refresh, and both receive the same object
   * from bind.
   */
  private FragmentVideoRecommendBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llVideo,
      @NonNull SwipeRefreshLayout refresh, @NonNull ByRecyclerView sortRecycler,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvTitle,
      @NonNull ByRecyclerView vrRecycler) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llSelect = llSelect;
    this.llVideo = llVideo;
    this.refresh = refresh;
    this.sortRecycler = sortRecycler;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.vrRecycler = vrRecycler;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only provides layout params. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Every lookup first stores its ID in id, so a break leaves id naming the first view missing
    // in the checking order. If only vr_recycler were absent, all six earlier checks would pass
    // and the error would name vr_recycler.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // The root is cast directly, not looked up, because findChildViewById searches only the
      // root's descendants and would never return the root. This step cannot fail on a missing
      // view, only with ClassCastException when the root is some other class.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.sort_recycler;
      ByRecyclerView sortRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sortRecycler == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vr_recycler;
      ByRecyclerView vrRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vrRecycler == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and refresh end up as the same
      // object.
      return new FragmentVideoRecommendBinding((SwipeRefreshLayout) rootView, ivArrow, ivIcon,
          llSelect, llVideo, refresh, sortRecycler, tvSelect, tvTitle, vrRecycler);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
