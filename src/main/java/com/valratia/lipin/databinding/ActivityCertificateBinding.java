/*
 * Ties the activity_certificate layout to typed references for its license and permit text views.
 * inflate builds the tree and passes it to bind, which finds both views by id and hands them to
 * the private constructor. If either view is missing, bind throws a NullPointerException that
 * names it.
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

public final class ActivityCertificateBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind. A root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvPermit;

  private ActivityCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLicense, @NonNull AppCompatTextView tvPermit) {
    this.rootView = rootView;
    this.tvLicense = tvLicense;
    this.tvPermit = tvPermit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets it directly. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Both lookups record their id before searching, so a break carries the id of the view that
    // was not found.
    missingId: {
      id = R.id.tv_license;
      AppCompatTextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_permit;
      AppCompatTextView tvPermit = ViewBindings.findChildViewById(rootView, id);
      if (tvPermit == null) {
        break missingId;
      }

      return new ActivityCertificateBinding((LinearLayout) rootView, tvLicense, tvPermit);
    }
    // If tv_license is absent, the lookup of tv_permit is never made, and the message names
    // tv_license.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
