/*
 * Binds the activity_post_describe layout, a ScrollView root holding a WebView and a text view.
 * Inflation passes the new root to bind, which must find both children, tv_des_num first and then
 * web, before it builds the binding. Otherwise it throws with the name of the missing one.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityPostDescribeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView tvDesNum;

  /**
   * A WebView found under the ScrollView root. The binding only holds the reference and does no
   * WebView setup.
   */
  @NonNull
  public final WebView web;

  private ActivityPostDescribeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView tvDesNum, @NonNull WebView web) {
    this.rootView = rootView;
    this.tvDesNum = tvDesNum;
    this.web = web;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.activity_post_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDescribeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_des_num;
      AppCompatTextView tvDesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDesNum == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityPostDescribeBinding((ScrollView) rootView, tvDesNum, web);
    }
    // If tv_des_num is present but web is not, id is R.id.web here, so the message names web
    // rather than the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
