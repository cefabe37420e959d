/*
 * Inflates the activity_release_video layout and keeps typed references to its LinearLayout root
 * and five child views, so callers use fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and throws at
 * the first one that is absent. Only when every lookup succeeds does it call the private
 * constructor, so a returned binding has every field filled.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

/**
 * Instances come only from bind, so each public field is assigned once and has already passed a
 * null check.
 */
public final class ActivityReleaseVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final NiceImageView ivImage;

  @NonNull
  public final LinearLayout llXzzw;

  @NonNull
  public final AppCompatTextView tvFabu;

  @NonNull
  public final AppCompatTextView tvSelectPosition;

  private ActivityReleaseVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etTitle, @NonNull NiceImageView ivImage,
      @NonNull LinearLayout llXzzw, @NonNull AppCompatTextView tvFabu,
      @NonNull AppCompatTextView tvSelectPosition) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivImage = ivImage;
    this.llXzzw = llXzzw;
    this.tvFabu = tvFabu;
    this.tvSelectPosition = tvSelectPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // false keeps the root detached; it is added to the parent only below, when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.activity_release_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if et_title is found
      // but iv_image is not, the exception names iv_image and the remaining three ids are never
      // searched.
      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      NiceImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_xzzw;
      LinearLayout llXzzw = ViewBindings.findChildViewById(rootView, id);
      if (llXzzw == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      AppCompatTextView tvFabu = ViewBindings.findChildViewById(rootView, id);
      if (tvFabu == null) {
        break missingId;
      }

      id = R.id.tv_select_position;
      AppCompatTextView tvSelectPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPosition == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityReleaseVideoBinding((LinearLayout) rootView, etTitle, ivImage, llXzzw,
          tvFabu, tvSelectPosition);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
