/*
 * Binds the education form layout, whose root is a FrameLayout rather than a LinearLayout. It
 * holds a FrameLayout, eight AppCompatTextViews and two AppCompatEditTexts. Both inflate overloads
 * hand the root to bind, which checks eleven ids in a fixed order and stops at the first absent
 * one. The result is either an instance with every field set or a NullPointerException naming that
 * id.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityEducationPerfectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final AppCompatTextView tvEdu;

  @NonNull
  public final AppCompatTextView tvEduTip;

  @NonNull
  public final AppCompatTextView tvEnd;

  /**
   * Editable field despite its name; the lookup in bind assigns to AppCompatEditText, so the view
   * under tv_major must be of that type or a subclass.
   */
  @NonNull
  public final AppCompatEditText tvMajor;

  @NonNull
  public final AppCompatTextView tvMajorTip;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Editable like tvMajor; a plain text view under tv_school would fail with a ClassCastException
   * in bind.
   */
  @NonNull
  public final AppCompatEditText tvSchool;

  @NonNull
  public final AppCompatTextView tvSchoolTip;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTimeTip;

  /**
   * Private; bind is the only caller and passes eleven views it has already found.
   */
  private ActivityEducationPerfectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBack, @NonNull AppCompatTextView tvEdu,
      @NonNull AppCompatTextView tvEduTip, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatEditText tvMajor, @NonNull AppCompatTextView tvMajorTip,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatEditText tvSchool,
      @NonNull AppCompatTextView tvSchoolTip, @NonNull AppCompatTextView tvStart,
      @NonNull AppCompatTextView tvTimeTip) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.tvEdu = tvEdu;
    this.tvEduTip = tvEduTip;
    this.tvEnd = tvEnd;
    this.tvMajor = tvMajor;
    this.tvMajorTip = tvMajorTip;
    this.tvNext = tvNext;
    this.tvSchool = tvSchool;
    this.tvSchoolTip = tvSchoolTip;
    this.tvStart = tvStart;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, so callers get the layout's real root type.
    return rootView;
  }

  @NonNull
  public static ActivityEducationPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; false leaves attaching to the check below.
    View root = inflater.inflate(R.layout.activity_education_perfect, parent, false);
    // Attaching calls addView on the parent directly, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationPerfectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tv_edu;
      AppCompatTextView tvEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_edu_tip;
      AppCompatTextView tvEduTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEduTip == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // The result is assigned to AppCompatEditText, unlike the neighbouring tip and label
      // lookups.
      id = R.id.tv_major;
      AppCompatEditText tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_major_tip;
      AppCompatTextView tvMajorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMajorTip == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Example: with the first seven views present and tv_school absent, id holds R.id.tv_school
      // at the break, and the error names tv_school even if tv_start is absent too.
      id = R.id.tv_school;
      AppCompatEditText tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_school_tip;
      AppCompatTextView tvSchoolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTip == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      AppCompatTextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; a LinearLayout or any other root type throws
      // ClassCastException here.
      return new ActivityEducationPerfectBinding((FrameLayout) rootView, flBack, tvEdu, tvEduTip,
          tvEnd, tvMajor, tvMajorTip, tvNext, tvSchool, tvSchoolTip, tvStart, tvTimeTip);
    }
    // getResourceName turns the id left by the break into a readable resource name; it throws
    // instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
