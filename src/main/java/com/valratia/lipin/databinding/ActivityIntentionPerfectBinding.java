/*
 * Gives typed access to the eleven child views of the activity_intention_perfect layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind. Callers can also pass an existing
 * root view to bind directly. bind finds each required child by id in a fixed order and passes all
 * of them to the private constructor. A binding object therefore exists only when every view was
 * found, so the public fields never hold null.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityIntentionPerfectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCityTip;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvPostTip;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvSalaryTip;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeTip;

  private ActivityIntentionPerfectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBack, @NonNull LinearLayout ll, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvCityTip, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvPostTip,
      @NonNull AppCompatTextView tvSalary, @NonNull AppCompatTextView tvSalaryTip,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvTypeTip) {
    // The constructor only stores references. Because it is private, bind is the only way to
    // create an instance, and bind has already checked every argument.
    this.rootView = rootView;
    this.flBack = flBack;
    this.ll = ll;
    this.tvCity = tvCity;
    this.tvCityTip = tvCityTip;
    this.tvNext = tvNext;
    this.tvPost = tvPost;
    this.tvPostTip = tvPostTip;
    this.tvSalary = tvSalary;
    this.tvSalaryTip = tvSalaryTip;
    this.tvType = tvType;
    this.tvTypeTip = tvTypeTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentionPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentionPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent only supplies layout params here, and the attaching is done by the addView below. A
    // true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_intention_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntentionPerfectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns null when nothing matches. For example, if tv_next (the fifth lookup) is absent,
      // id still holds R.id.tv_next when the break runs. The four views already found are then
      // dropped.
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_tip;
      AppCompatTextView tvCityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTip == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post_tip;
      AppCompatTextView tvPostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTip == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_tip;
      AppCompatTextView tvSalaryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tip;
      AppCompatTextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Calling bind on a root of another type
      // throws ClassCastException here even when every id is present.
      return new ActivityIntentionPerfectBinding((FrameLayout) rootView, flBack, ll, tvCity,
          tvCityTip, tvNext, tvPost, tvPostTip, tvSalary, tvSalaryTip, tvType, tvTypeTip);
    }
    // This line is reached only through a break. getResourceName turns the id held at that moment
    // into its full resource name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
