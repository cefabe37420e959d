/*
 * Binds the views of the activity_add_education layout: two AppCompatEditText fields and three
 * AppCompatTextView fields under a LinearLayoutCompat root. The inflate overloads create the tree
 * and call bind, which checks each child in a fixed order and only then calls the private
 * constructor, so no binding exists with a null field.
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

public final class ActivityAddEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etSubject;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEdu;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private, so the only way in is through bind, after every lookup has succeeded.
   */
  private ActivityAddEducationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etSubject,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEdu,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.etSubject = etSubject;
    this.tvDate = tvDate;
    this.tvEdu = tvEdu;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_education, parent, false);
    // With attachToParent true the root is added as the parent's last child; with false it is
    // returned unattached for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEducationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in the order et_name, et_subject, tv_date, tv_edu, tv_save. If both tv_date
      // and tv_save are absent, only tv_date is reported because the first break ends the search.
      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_subject;
      AppCompatEditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edu;
      AppCompatTextView tvEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so bind fails with ClassCastException on a root of
      // another class.
      return new ActivityAddEducationBinding((LinearLayoutCompat) rootView, etName, etSubject,
          tvDate, tvEdu, tvSave);
    }
    // The message carries the resource name rather than the raw integer, so the missing ID can be
    // read in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
