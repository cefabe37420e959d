/*
 * Binds the item_job_fair_company layout, a LinearLayoutCompat root with a NiceImageView, a
 * TagFlowLayout and an AppCompatTextView, to final fields. bind checks the three IDs in order and
 * returns a complete binding, or throws naming the first one it could not find; both inflate
 * overloads end there.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;
import com.valratia.lipin.custom.tag.TagFlowLayout;

public final class ItemJobFairCompanyBinding implements ViewBinding {

   private final LinearLayoutCompat rootView;

   public final NiceImageView ivLogo;

   public final TagFlowLayout tag;

   public final AppCompatTextView tvCompany;

   private ItemJobFairCompanyBinding(LinearLayoutCompat rootView, NiceImageView ivLogo,
       TagFlowLayout tag, AppCompatTextView tvCompany) {
      this.rootView = rootView;
      this.ivLogo = ivLogo;
      this.tag = tag;
      this.tvCompany = tvCompany;
   }

   @Override
   public LinearLayoutCompat getRoot() {
      return rootView;
   }

   public static ItemJobFairCompanyBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemJobFairCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Passing parent with attachToRoot false yields layout params from that parent without
      // attaching; attaching is left to the branch below, which needs parent non-null.
      View root = inflater.inflate(R.layout.item_job_fair_company, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ItemJobFairCompanyBinding bind(View rootView) {
      int id;
      // If iv_logo is present but tag is not, id holds R.id.tag when the break fires, so the
      // message names tag and tv_company is never searched.
      missingId: {
         id = R.id.iv_logo;
         NiceImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
         if (ivLogo == null) {
           break missingId;
         }

         id = R.id.tag;
         TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
         if (tag == null) {
           break missingId;
         }

         id = R.id.tv_company;
         AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
         if (tvCompany == null) {
           break missingId;
         }

         // The cast fails with ClassCastException unless the view given to bind is a
         // LinearLayoutCompat.
         return new ItemJobFairCompanyBinding((LinearLayoutCompat) rootView, ivLogo, tag,
             tvCompany);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
