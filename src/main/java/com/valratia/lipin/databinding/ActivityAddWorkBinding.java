/*
 * Binds the activity_add_work layout, a LinearLayoutCompat root with seven required children. The
 * et-prefixed fields are not all editable: etCompany, etIndustry and etPost are declared as
 * AppCompatTextView and only etSalary as AppCompatEditText, so only etSalary exposes the edit-text
 * API through this binding. inflate builds the tree and delegates to bind, which checks each child
 * before the private constructor stores them.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityAddWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView etCompany;

  @NonNull
  public final AppCompatTextView etIndustry;

  @NonNull
  public final AppCompatTextView etPost;

  @NonNull
  public final AppCompatEditText etSalary;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSave;

  private ActivityAddWorkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView etCompany, @NonNull AppCompatTextView etIndustry,
      @NonNull AppCompatTextView etPost, @NonNull AppCompatEditText etSalary,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etIndustry = etIndustry;
    this.etPost = etPost;
    this.etSalary = etSalary;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses R.layout.activity_add_work. The IDs searched in bind must all exist in that
    // layout, or every inflate call ends in the exception from bind.
    View root = inflater.inflate(R.layout.activity_add_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWorkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.et_company;
      // The generic result is cast to the declared type on assignment. A view that has this ID but
      // is not an AppCompatTextView therefore causes a ClassCastException instead of the
      // missing-view error.
      AppCompatTextView etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_industry;
      AppCompatTextView etIndustry = ViewBindings.findChildViewById(rootView, id);
      if (etIndustry == null) {
        break missingId;
      }

      id = R.id.et_post;
      AppCompatTextView etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.et_salary;
      // Here the target type is AppCompatEditText, so a plain text view with et_salary would fail
      // the same cast.
      AppCompatEditText etSalary = ViewBindings.findChildViewById(rootView, id);
      if (etSalary == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order, which here is also the lookup
      // order.
      return new ActivityAddWorkBinding((LinearLayoutCompat) rootView, etCompany, etIndustry, etPost,
          etSalary, tvContent, tvDate, tvSave);
    }
    // id still holds the value from the failed step, so the message names that view. For example,
    // when tv_content alone is missing, it holds the ID of tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
