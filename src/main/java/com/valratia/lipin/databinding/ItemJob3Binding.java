/*
 * Binds the item_job3 layout, which has a RelativeLayout root, to nine final view fields: a
 * NiceImageView, a LinearLayoutCompat, a TagFlowLayout and six AppCompatTextViews. Both inflate
 * overloads end in bind, which resolves all nine IDs in a fixed order. It constructs the binding
 * only when each one is found, and otherwise throws with the name of the first ID that failed.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;
import com.valratia.lipin.custom.tag.TagFlowLayout;

public final class ItemJob3Binding implements ViewBinding {

   private final RelativeLayout rootView;

   public final NiceImageView ivAvatar;

   public final LinearLayoutCompat ll;

   public final TagFlowLayout tag;

   public final AppCompatTextView tvApply;

   public final AppCompatTextView tvCity;

   public final AppCompatTextView tvCompany;

   public final AppCompatTextView tvName;

   public final AppCompatTextView tvSalary;

   public final AppCompatTextView tvTitle;

   /**
    * Private so that instances come only from bind, which has already checked every argument for
    * null.
    */
   private ItemJob3Binding(RelativeLayout rootView, NiceImageView ivAvatar, LinearLayoutCompat ll,
       TagFlowLayout tag, AppCompatTextView tvApply, AppCompatTextView tvCity,
       AppCompatTextView tvCompany, AppCompatTextView tvName, AppCompatTextView tvSalary,
       AppCompatTextView tvTitle) {
      this.rootView = rootView;
      this.ivAvatar = ivAvatar;
      this.ll = ll;
      this.tag = tag;
      this.tvApply = tvApply;
      this.tvCity = tvCity;
      this.tvCompany = tvCompany;
      this.tvName = tvName;
      this.tvSalary = tvSalary;
      this.tvTitle = tvTitle;
   }

   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   public static ItemJob3Binding inflate(LayoutInflater inflater) {
      // Shorthand for a detached inflation: no parent, nothing attached, and the caller is
      // responsible for adding getRoot to a container.
      return inflate(inflater, null, false);
   }

   public static ItemJob3Binding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // The parent is handed to the inflater only to produce matching layout params; attachment
      // happens in the next step and needs a non-null parent when requested.
      View root = inflater.inflate(R.layout.item_job3, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ItemJob3Binding bind(View rootView) {
      int id;
      // The labeled block acts as a single exit for every failed lookup; for example, if tv_city
      // is absent, id was last set to R.id.tv_city and the lookups for tv_company onward never
      // run.
      missingId: {
         id = R.id.iv_avatar;
         NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
         if (ivAvatar == null) {
           break missingId;
         }

         id = R.id.ll;
         LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
         if (ll == null) {
           break missingId;
         }

         id = R.id.tag;
         TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
         if (tag == null) {
           break missingId;
         }

         id = R.id.tv_apply;
         AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
         if (tvApply == null) {
           break missingId;
         }

         id = R.id.tv_city;
         AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
         if (tvCity == null) {
           break missingId;
         }

         id = R.id.tv_company;
         AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
         if (tvCompany == null) {
           break missingId;
         }

         id = R.id.tv_name;
         AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
         if (tvName == null) {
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

         // A root that is not a RelativeLayout fails this cast with ClassCastException even when
         // all nine children were found.
         return new ItemJob3Binding((RelativeLayout) rootView, ivAvatar, ll, tag, tvApply, tvCity,
             tvCompany, tvName, tvSalary, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
