/*
 * Binds the item_job2 layout: a LinearLayoutCompat root whose ten required children are fetched
 * once and exposed as final fields. The children are an image, a plain View, a nested
 * LinearLayoutCompat, a TagFlowLayout and six AppCompatTextViews. Callers go through inflate, or
 * call bind on an already inflated view, and receive either a fully populated holder or an
 * exception; no field is ever left null.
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

public final class ItemJob2Binding implements ViewBinding {

   private final LinearLayoutCompat rootView;

   public final NiceImageView ivAvatar;

   public final View line;

   public final LinearLayoutCompat ll;

   public final TagFlowLayout tag;

   public final AppCompatTextView tvApply;

   public final AppCompatTextView tvCity;

   public final AppCompatTextView tvCompany;

   public final AppCompatTextView tvName;

   public final AppCompatTextView tvSalary;

   public final AppCompatTextView tvTitle;

   private ItemJob2Binding(LinearLayoutCompat rootView, NiceImageView ivAvatar, View line,
       LinearLayoutCompat ll, TagFlowLayout tag, AppCompatTextView tvApply, AppCompatTextView tvCity,
       AppCompatTextView tvCompany, AppCompatTextView tvName, AppCompatTextView tvSalary,
       AppCompatTextView tvTitle) {
      this.rootView = rootView;
      this.ivAvatar = ivAvatar;
      this.line = line;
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
   public LinearLayoutCompat getRoot() {
      return rootView;
   }

   public static ItemJob2Binding inflate(LayoutInflater inflater) {
      // With a null parent the root's layout_ attributes from the XML are not turned into layout
      // params, so the root has none until a later addView gives it the container's defaults.
      return inflate(inflater, null, false);
   }

   public static ItemJob2Binding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // attachToRoot is fixed to false so addView below is the only attach step; with
      // attachToParent true and a null parent, parent.addView throws.
      View root = inflater.inflate(R.layout.item_job2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ItemJob2Binding bind(View rootView) {
      int id;
      // Each lookup writes its ID into id before searching, so on the first null the break leaves
      // id pointing at that view; with ten checks, only the earliest missing view in this order is
      // reported, even when several are absent.
      missingId: {
         id = R.id.iv_avatar;
         NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
         if (ivAvatar == null) {
           break missingId;
         }

         id = R.id.line;
         View line = ViewBindings.findChildViewById(rootView, id);
         if (line == null) {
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

         // Casting to LinearLayoutCompat requires the view passed to bind to be that type, else
         // ClassCastException.
         return new ItemJob2Binding((LinearLayoutCompat) rootView, ivAvatar, line, ll, tag, tvApply,
             tvCity, tvCompany, tvName, tvSalary, tvTitle);
      }
      // getResourceName turns the numeric ID into package:type/entry form, so a missing tv_salary
      // gives a message ending in "id/tv_salary".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
