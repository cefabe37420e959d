/*
 * Holds typed references to the views of one item_map_search_job layout: a TagFlowLayout, a
 * NiceImageView avatar, a selectable LinearLayout and nine text views. Both inflate overloads
 * finish in bind. bind resolves each child by id in declaration order. llBg is taken from the root
 * itself, not looked up. bind returns a binding only when every lookup succeeds, and otherwise
 * throws naming the first id not found.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;
import com.valratia.lipin.custom.tag.TagFlowLayout;

public final class ItemMapSearchJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flTag;

  @NonNull
  public final NiceImageView ivAvatar;

  /**
   * This is the same object as rootView, because bind assigns llBg by casting the root. Changes
   * made through llBg therefore act on the whole item's root.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The constructor is private, so every instance comes from bind, which has already rejected null
   * children.
   */
  private ItemMapSearchJobBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flTag,
      @NonNull NiceImageView ivAvatar, @NonNull LinearLayout llBg, @NonNull LinearLayout llSelect,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPost,
      @NonNull AppCompatTextView tvSalary, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivAvatar = ivAvatar;
    this.llBg = llBg;
    this.llSelect = llSelect;
    this.tvAddress = tvAddress;
    this.tvApply = tvApply;
    this.tvCompany = tvCompany;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvSalary = tvSalary;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the item root. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_map_search_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchJobBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error below.
    int id;
    // The checks run fl_tag, iv_avatar, ll_select, tv_address, tv_apply, tv_company, tv_distance,
    // tv_name, tv_post, tv_salary, tv_title, tv_type. If tv_apply and tv_type are both absent,
    // only tv_apply is reported.
    missingId: {
      id = R.id.fl_tag;
      TagFlowLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No id lookup happens here, so this step can never break to the error path. If the root is
      // not a LinearLayout, the cast throws a ClassCastException instead.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through llBg, as a child
      // reference. Both fields end up pointing at one view.
      return new ItemMapSearchJobBinding((LinearLayout) rootView, flTag, ivAvatar, llBg, llSelect,
          tvAddress, tvApply, tvCompany, tvDistance, tvName, tvPost, tvSalary, tvTitle, tvType);
    }
    // id is the last id assigned before the break, so it is the lookup that failed, never the llBg
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
