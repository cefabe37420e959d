/*
 * Binds the item_job layout: a LinearLayout root and fifteen required children, each held in a
 * public final field. The children are a TagFlowLayout, a NiceImageView, two plain Views, two
 * nested LinearLayouts and nine AppCompatTextViews. Inflation always routes through bind, which
 * looks up the fifteen IDs one by one in a fixed order and builds the binding only after all
 * succeed. The first ID that resolves to nothing aborts the lookup with a NullPointerException
 * naming that ID. The fields are assigned once in the constructor and never change afterwards.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;
import com.valratia.lipin.custom.tag.TagFlowLayout;

public final class ItemJobBinding implements ViewBinding {

   private final LinearLayout rootView;

   public final TagFlowLayout flTag;

   public final NiceImageView ivAvatar;

   public final View line1;

   public final View line2;

   public final LinearLayout llBg;

   public final LinearLayout llSelect;

   public final AppCompatTextView tvAddress;

   public final AppCompatTextView tvApply;

   public final AppCompatTextView tvCompany;

   public final AppCompatTextView tvDistance;

   public final AppCompatTextView tvName;

   public final AppCompatTextView tvPost;

   public final AppCompatTextView tvSalary;

   public final AppCompatTextView tvTitle;

   public final AppCompatTextView tvType;

   /**
    * Reached only from bind, which has confirmed every argument is non-null, so the fields below
    * are non-null for every instance that exists.
    */
   private ItemJobBinding(LinearLayout rootView, TagFlowLayout flTag, NiceImageView ivAvatar,
       View line1, View line2, LinearLayout llBg, LinearLayout llSelect, AppCompatTextView tvAddress,
       AppCompatTextView tvApply, AppCompatTextView tvCompany, AppCompatTextView tvDistance,
       AppCompatTextView tvName, AppCompatTextView tvPost, AppCompatTextView tvSalary,
       AppCompatTextView tvTitle, AppCompatTextView tvType) {
      this.rootView = rootView;
      this.flTag = flTag;
      this.ivAvatar = ivAvatar;
      this.line1 = line1;
      this.line2 = line2;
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
   public LinearLayout getRoot() {
      return rootView;
   }

   public static ItemJobBinding inflate(LayoutInflater inflater) {
      // Delegates with a null parent and no attach; the root is left without a parent until the
      // caller adds it somewhere.
      return inflate(inflater, null, false);
   }

   public static ItemJobBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // attachToRoot stays false so the inflater never attaches the view itself; the addView call
      // below does it when attachToParent is true, and requires parent to be non-null then.
      View root = inflater.inflate(R.layout.item_job, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ItemJobBinding bind(View rootView) {
      int id;
      // Because id is reassigned before each lookup, it names the view that just failed when a
      // break jumps past the constructor; e.g. if ll_bg and tv_type are both absent, only ll_bg is
      // reported, since its check comes first and the search stops there.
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

         // line1 and line2 are typed as plain View, so any view class carrying these IDs satisfies
         // the lookup.
         id = R.id.line1;
         View line1 = ViewBindings.findChildViewById(rootView, id);
         if (line1 == null) {
           break missingId;
         }

         id = R.id.line2;
         View line2 = ViewBindings.findChildViewById(rootView, id);
         if (line2 == null) {
           break missingId;
         }

         id = R.id.ll_bg;
         LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
         if (llBg == null) {
           break missingId;
         }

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

         // The argument order here must match the constructor parameters; swapping two
         // AppCompatTextView arguments would still compile and bind the wrong views to the fields.
         return new ItemJobBinding((LinearLayout) rootView, flTag, ivAvatar, line1, line2, llBg,
             llSelect, tvAddress, tvApply, tvCompany, tvDistance, tvName, tvPost, tvSalary, tvTitle,
             tvType);
      }
      // Converts the numeric ID back to its package:type/entry name so the message ends in
      // something like "id/ll_bg" rather than a raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
