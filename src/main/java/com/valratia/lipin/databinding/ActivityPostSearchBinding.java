/*
 * Binds the activity_post_search layout to typed fields for an edit text, a frame layout, an image
 * view, a TagFlowLayout and a text view. The inflate methods inflate the layout and pass its root
 * to bind. bind checks the five required ids in order and throws for the first one that is
 * missing; otherwise it builds an instance whose fields are all non-null.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.tag.TagFlowLayout;

public final class ActivityPostSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final TagFlowLayout psTag;

  @NonNull
  public final AppCompatTextView tvCity;

  /**
   * The constructor is private and reached only from bind. The five views arrive non-null and are
   * stored unchanged.
   */
  private ActivityPostSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull FrameLayout flCity,
      @NonNull AppCompatImageView ivDel, @NonNull TagFlowLayout psTag,
      @NonNull AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flCity = flCity;
    this.ivDel = ivDel;
    this.psTag = psTag;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root, and parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_post_search, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so if several are missing, et_search is reported before
      // fl_city and the rest.
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_city;
      FrameLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // ps_tag must resolve to a TagFlowLayout, because the implicit cast on the result of
      // findChildViewById throws ClassCastException for any other view class.
      id = R.id.ps_tag;
      TagFlowLayout psTag = ViewBindings.findChildViewById(rootView, id);
      if (psTag == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new ActivityPostSearchBinding((LinearLayout) rootView, etSearch, flCity, ivDel, psTag,
          tvCity);
    }
    // Reached only through a break, where id still holds the id of the failed lookup; it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
