/*
 * Binds the activity_add_intention layout, whose six required children are all AppCompatTextView
 * instances inside a LinearLayoutCompat root. Control runs from inflate to bind to the private
 * constructor. bind may also be used alone on an already inflated tree, in which case nothing is
 * added to any parent.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityAddIntentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and filled once by the constructor, so reassigning views means
   * building a new binding with bind.
   */
  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvIndustry;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvType;

  private ActivityAddIntentionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvIndustry,
      @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvSalary,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvIndustry = tvIndustry;
    this.tvPost = tvPost;
    this.tvSalary = tvSalary;
    this.tvSave = tvSave;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that bind received, letting a caller hand the whole tree to a window
    // or parent.
    return rootView;
  }

  @NonNull
  public static ActivityAddIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root gets no
    // parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIntentionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block instead of returning, so all six checks share the
    // single throw below.
    missingId: {
      id = R.id.tv_city;
      // findChildViewById returns null rather than throwing when the ID is absent, which is what
      // lets each check branch on null.
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      AppCompatTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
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

      // Reached only after all six lookups found a view.
      return new ActivityAddIntentionBinding((LinearLayoutCompat) rootView, tvCity, tvIndustry,
          tvPost, tvSalary, tvSave, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
