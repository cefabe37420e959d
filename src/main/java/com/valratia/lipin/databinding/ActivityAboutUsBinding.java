/*
 * Holds typed references to the views of the activity_about_us layout so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes it to bind,
 * which finds eight required children by ID and hands them with the root to the private
 * constructor. bind can also be called on a tree inflated elsewhere. The fields are final, so a
 * binding stays tied to the tree it was built from.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvUrl;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvXieyi;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTel,
      @NonNull LinearLayout llUrl, @NonNull AppCompatTextView tvLicense,
      @NonNull AppCompatTextView tvPolicy, @NonNull AppCompatTextView tvTel,
      @NonNull AppCompatTextView tvUrl, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvXieyi) {
    this.rootView = rootView;
    this.llTel = llTel;
    this.llUrl = llUrl;
    this.tvLicense = tvLicense;
    this.tvPolicy = tvPolicy;
    this.tvTel = tvTel;
    this.tvUrl = tvUrl;
    this.tvVersion = tvVersion;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here. A non-null parent only supplies layout parameters
    // for the root, and attachment, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every successful path returns inside this labeled block, so leaving it by break is the only
    // way to reach the exception code, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that a break reports the right view.
      id = R.id.ll_tel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.ll_url;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.tv_license;
      AppCompatTextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      AppCompatTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_url;
      AppCompatTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      AppCompatTextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // when every child is found.
      return new ActivityAboutUsBinding((LinearLayout) rootView, llTel, llUrl, tvLicense, tvPolicy,
          tvTel, tvUrl, tvVersion, tvXieyi);
    }
    // getResourceName turns the numeric ID into its full name, so a tree lacking only tv_policy
    // gives a message ending in id/tv_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
