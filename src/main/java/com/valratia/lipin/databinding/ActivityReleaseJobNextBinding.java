/*
 * Binds the activity_release_job_next layout, whose LinearLayout root holds twenty-five required
 * views: a TagFlowLayout, a NiceImageView, six LinearLayouts and seventeen AppCompatTextViews.
 * Both inflate overloads feed the inflated root to bind. bind resolves the views one by one in
 * field order, breaks out of a labeled block at the first null and reports that view's resource
 * name in a NullPointerException. Only when all twenty-five are found does it call the private
 * constructor, whose fields then stay fixed. bind can equally wrap a tree built elsewhere,
 * provided the root is a LinearLayout and every id is present.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;
import com.valratia.lipin.custom.tag.TagFlowLayout;

public final class ActivityReleaseJobNextBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout type that bind casts to, so getRoot returns it without a
   * further cast by the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TagFlowLayout and NiceImageView come from the app's own custom package, and bind resolves them
   * like any other view, by id alone.
   */
  @NonNull
  public final TagFlowLayout flBenefit;

  @NonNull
  public final NiceImageView ivImg;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final LinearLayout llFull;

  @NonNull
  public final LinearLayout llPart;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Every public field is assigned exactly once, by the constructor, and is never null after bind
   * returns.
   */
  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBenefit;

  @NonNull
  public final AppCompatTextView tvEducation;

  @NonNull
  public final AppCompatTextView tvEndAge;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvExperience;

  @NonNull
  public final AppCompatTextView tvMan;

  @NonNull
  public final AppCompatTextView tvMonthlySalary;

  @NonNull
  public final AppCompatTextView tvPeriod1;

  @NonNull
  public final AppCompatTextView tvPeriod2;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvStartAge;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvWoman;

  @NonNull
  public final AppCompatTextView tvWork1;

  @NonNull
  public final AppCompatTextView tvWork2;

  /**
   * Argument order must match the call in bind one to one. Many parameters share the
   * AppCompatTextView type, so swapping two there would compile and bind the wrong views.
   */
  private ActivityReleaseJobNextBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flBenefit, @NonNull NiceImageView ivImg, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llBenefit, @NonNull LinearLayout llFull, @NonNull LinearLayout llPart,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llTime, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvBenefit, @NonNull AppCompatTextView tvEducation,
      @NonNull AppCompatTextView tvEndAge, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvExperience, @NonNull AppCompatTextView tvMan,
      @NonNull AppCompatTextView tvMonthlySalary, @NonNull AppCompatTextView tvPeriod1,
      @NonNull AppCompatTextView tvPeriod2, @NonNull AppCompatTextView tvPublish,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvStartAge,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvWoman,
      @NonNull AppCompatTextView tvWork1, @NonNull AppCompatTextView tvWork2) {
    this.rootView = rootView;
    this.flBenefit = flBenefit;
    this.ivImg = ivImg;
    this.llAge = llAge;
    this.llBenefit = llBenefit;
    this.llFull = llFull;
    this.llPart = llPart;
    this.llSex = llSex;
    this.llTime = llTime;
    this.tvAge = tvAge;
    this.tvBenefit = tvBenefit;
    this.tvEducation = tvEducation;
    this.tvEndAge = tvEndAge;
    this.tvEndTime = tvEndTime;
    this.tvExperience = tvExperience;
    this.tvMan = tvMan;
    this.tvMonthlySalary = tvMonthlySalary;
    this.tvPeriod1 = tvPeriod1;
    this.tvPeriod2 = tvPeriod2;
    this.tvPublish = tvPublish;
    this.tvSex = tvSex;
    this.tvStartAge = tvStartAge;
    this.tvStartTime = tvStartTime;
    this.tvWoman = tvWoman;
    this.tvWork1 = tvWork1;
    this.tvWork2 = tvWork2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind was given, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static ActivityReleaseJobNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, the only combination that works without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseJobNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the parent's layout params on the root while
    // LayoutInflater returns the root itself. With attach true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_release_job_next, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    // Whichever inflate overload is used, bind checks the views before any binding exists.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseJobNextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup so that, at a break, it holds the id of the view that
    // failed, and the code after the block relies on that. If the first eight views resolve but
    // tv_age is null, the break leaves id at R.id.tv_age, and the remaining sixteen are never
    // looked up.
    missingId: {
      id = R.id.fl_benefit;
      // The generic lookup casts its result to the declared type at this assignment. A view with
      // the right id but another class therefore throws ClassCastException here instead of
      // reaching the null check.
      TagFlowLayout flBenefit = ViewBindings.findChildViewById(rootView, id);
      if (flBenefit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      NiceImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_benefit;
      LinearLayout llBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llBenefit == null) {
        break missingId;
      }

      id = R.id.ll_full;
      LinearLayout llFull = ViewBindings.findChildViewById(rootView, id);
      if (llFull == null) {
        break missingId;
      }

      id = R.id.ll_part;
      LinearLayout llPart = ViewBindings.findChildViewById(rootView, id);
      if (llPart == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_benefit;
      AppCompatTextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tv_education;
      AppCompatTextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_end_age;
      AppCompatTextView tvEndAge = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAge == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      AppCompatTextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_man;
      AppCompatTextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      // This id keeps its camel-case spelling, so an error for it names tv_monthlySalary exactly
      // as declared.
      id = R.id.tv_monthlySalary;
      AppCompatTextView tvMonthlySalary = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySalary == null) {
        break missingId;
      }

      id = R.id.tv_period1;
      AppCompatTextView tvPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod1 == null) {
        break missingId;
      }

      id = R.id.tv_period2;
      AppCompatTextView tvPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod2 == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_start_age;
      AppCompatTextView tvStartAge = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAge == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      AppCompatTextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.tv_work1;
      AppCompatTextView tvWork1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWork1 == null) {
        break missingId;
      }

      id = R.id.tv_work2;
      AppCompatTextView tvWork2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWork2 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast requires the supplied root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityReleaseJobNextBinding((LinearLayout) rootView, flBenefit, ivImg, llAge,
          llBenefit, llFull, llPart, llSex, llTime, tvAge, tvBenefit, tvEducation, tvEndAge,
          tvEndTime, tvExperience, tvMan, tvMonthlySalary, tvPeriod1, tvPeriod2, tvPublish, tvSex,
          tvStartAge, tvStartTime, tvWoman, tvWork1, tvWork2);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at binding time, naming the id, rather than later at
    // the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
