/*
 * Binds the item_job_popup layout, a LinearLayout root with three AppCompatTextViews, to final
 * fields. Inflation always ends in bind, which resolves the three IDs in order and either returns
 * a binding with all of them set or throws naming the first one absent.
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

public final class ItemJobPopupBinding implements ViewBinding {

   private final LinearLayout rootView;

   public final AppCompatTextView tvArea;

   public final AppCompatTextView tvSalary;

   public final AppCompatTextView tvTitle;

   private ItemJobPopupBinding(LinearLayout rootView, AppCompatTextView tvArea,
       AppCompatTextView tvSalary, AppCompatTextView tvTitle) {
      this.rootView = rootView;
      this.tvArea = tvArea;
      this.tvSalary = tvSalary;
      this.tvTitle = tvTitle;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static ItemJobPopupBinding inflate(LayoutInflater inflater) {
      // With no parent, the root's XML layout attributes are not turned into layout params, so
      // whoever adds getRoot later supplies them.
      return inflate(inflater, null, false);
   }

   public static ItemJobPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // attachToRoot is always false here; the optional addView below performs the attach and
      // throws if attachToParent is true but parent is null.
      View root = inflater.inflate(R.layout.item_job_popup, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ItemJobPopupBinding bind(View rootView) {
      int id;
      // id tracks the lookup in progress, so a missing tv_salary leaves id at R.id.tv_salary for
      // the error message after the block.
      missingId: {
         id = R.id.tv_area;
         AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
         if (tvArea == null) {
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

         return new ItemJobPopupBinding((LinearLayout) rootView, tvArea, tvSalary, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
