/*
 * Wraps an inflated item_enterprise tree, exposing its five required children as public final
 * fields set once by the private constructor. Both inflate overloads feed bind, which checks
 * tv_name, tv_detail, iv_logo, tag and tv_num in that order. The first one absent stops the search
 * and is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.tag.TagFlowLayout;

/**
 * Binds R.layout.item_enterprise, whose root is a LinearLayout. Every listed child view is required.
 */
public final class ItemEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TagFlowLayout tag;

  @NonNull
  public final AppCompatTextView tvNum;

  private ItemEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvDetail, @NonNull AppCompatImageView ivLogo, @NonNull TagFlowLayout tag, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvDetail = tvDetail;
    this.ivLogo = ivLogo;
    this.tag = tag;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; attaching happens afterwards by addView
   * so that bind receives the item root, which the inflater would replace with the parent if told
   * to attach.
   */
  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_enterprise, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports that view: if tv_detail is
    // absent, the message names tv_detail and iv_logo, tag and tv_num are never searched.
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tag;
      // tag must be a TagFlowLayout; a view of another type under this id fails with
      // ClassCastException.
      TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemEnterpriseBinding((LinearLayout) rootView, tvName, tvDetail, ivLogo, tag, tvNum);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
