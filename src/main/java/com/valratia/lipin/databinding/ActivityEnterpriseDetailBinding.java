/*
 * Binds the activity_enterprise_detail layout: a LinearLayout root holding an editable description
 * field, several text views, an edit icon, a NiceImageView, a TagFlowLayout and a MyGridView.
 * inflate creates the tree from R.layout.activity_enterprise_detail and hands it to bind. bind
 * resolves the eleven child ids in a fixed order and constructs the binding only after all are
 * found, so every public field refers to a view in that tree. If any id is absent, no binding is
 * created and a NullPointerException names the first absent id.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.MyGridView;
import com.valratia.lipin.custom.NiceImageView;
import com.valratia.lipin.custom.tag.TagFlowLayout;

public final class ActivityEnterpriseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDes;

  /**
   * Declared as AppCompatTextView, so the view carrying R.id.et_industry must be an
   * AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView etIndustry;

  @NonNull
  public final MyGridView gridPic;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final NiceImageView ivIcon;

  @NonNull
  public final TagFlowLayout tagBenefit;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private; the eleven views arrive from bind in field order, each already checked for null.
   */
  private ActivityEnterpriseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDes, @NonNull AppCompatTextView etIndustry,
      @NonNull MyGridView gridPic, @NonNull AppCompatImageView ivEdit,
      @NonNull NiceImageView ivIcon, @NonNull TagFlowLayout tagBenefit,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPeople, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.etDes = etDes;
    this.etIndustry = etIndustry;
    this.gridPic = gridPic;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.tagBenefit = tagBenefit;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvSave = tvSave;
    this.tvType = tvType;
  }

  /**
   * Returns the LinearLayout root that bind received, the view to attach when inflate was not
   * asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller is responsible for placing the returned
   * root.
   */
  @NonNull
  public static ActivityEnterpriseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; parent is still passed so the
    // root's LayoutParams can be built from it.
    View root = inflater.inflate(R.layout.activity_enterprise_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup jumps past the return below to the error path, with id holding the id
    // that failed.
    missingId: {
      id = R.id.et_des;
      AppCompatEditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.et_industry;
      AppCompatTextView etIndustry = ViewBindings.findChildViewById(rootView, id);
      if (etIndustry == null) {
        break missingId;
      }

      id = R.id.grid_pic;
      MyGridView gridPic = ViewBindings.findChildViewById(rootView, id);
      if (gridPic == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      NiceImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tag_benefit;
      TagFlowLayout tagBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tagBenefit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people;
      AppCompatTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all eleven children
      // exist.
      return new ActivityEnterpriseDetailBinding((LinearLayout) rootView, etDes, etIndustry,
          gridPic, ivEdit, ivIcon, tagBenefit, tvAddress, tvName, tvPeople, tvSave, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first absent view in field order, e.g. com.valratia.lipin:id/et_des if
    // that one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
