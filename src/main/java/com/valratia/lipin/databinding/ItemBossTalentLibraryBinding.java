/*
 * Builds a typed holder for the item_boss_talent_library layout. Either inflate variant loads the
 * layout and hands the root to bind. Bind looks up eight child views by ID and passes them, with
 * the root, to the private constructor. The holder keeps only final references, so callers read
 * fields such as ivAvatar or tvTime directly instead of searching the tree again. A child lookup
 * that comes back null stops binding and raises an exception naming the missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

/**
 * The constructor is private and only bind calls it, so every public field is non-null in any
 * binding that is returned.
 */
public final class ItemBossTalentLibraryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Bind casts it to RelativeLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvDial;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemBossTalentLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView ivAvatar, @NonNull AppCompatImageView ivSex,
      @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tvDial,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvJob,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tv = tv;
    this.tvDial = tvDial;
    this.tvInfo = tvInfo;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBossTalentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params from a container and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossTalentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView adds the
    // root instead, so bind receives the layout's own root and not the parent that attaching
    // inflation would return.
    View root = inflater.inflate(R.layout.item_boss_talent_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossTalentLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // In this labeled block, each failed lookup breaks out while id still holds the ID that was
    // not found, so the code after the block can name it. Reaching the return means all eight
    // views were found.
    missingId: {
      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_dial;
      AppCompatTextView tvDial = ViewBindings.findChildViewById(rootView, id);
      if (tvDial == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_job;
      AppCompatTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemBossTalentLibraryBinding((RelativeLayout) rootView, ivAvatar, ivSex, tv,
          tvDial, tvInfo, tvJob, tvName, tvTime);
    }
    // Turns the numeric ID into its resource name. For example, a missing R.id.tv_dial gives a
    // message ending in a name of the form "<package>:id/tv_dial".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
