/*
 * Wraps an item_publish_type row: a LinearLayout root with a label image, a RelativeLayout
 * background, an icon and a title. inflate produces the root and hands it to bind, which is also
 * the entry point for views inflated elsewhere. bind checks the four ids in a fixed order and
 * throws at the first one that is absent.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

/**
 * Binds R.layout.item_publish_type, whose root is a LinearLayout. Every listed child view is required.
 */
public final class ItemPublishTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way in, and it calls this only after all four lookups succeed;
   * every field is therefore non-null.
   */
  private ItemPublishTypeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLabel, @NonNull RelativeLayout rlBg, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.rlBg = rlBg;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its LayoutParams only. addView below attaches the row when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id changes before each lookup, so after a break the code below names the view that failed.
      // For example, if iv_label and rl_bg are found but iv_icon is absent, the message names
      // iv_icon and tv_title is not searched.
      id = R.id.iv_label;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPublishTypeBinding((LinearLayout) rootView, ivLabel, rlBg, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
