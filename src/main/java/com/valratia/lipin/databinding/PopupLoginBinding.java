/*
 * Binds the popup_login layout, which holds the same three text view ids as the login2 binding but
 * under a plain LinearLayout root. Callers get it from inflate, which inflates and then binds, or
 * from bind on a view they inflated themselves. Either way, the result carries all three text
 * views, or a NullPointerException is thrown.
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

public final class PopupLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvUnagree;

  /**
   * Private: only bind creates instances, and only after checking that none of the children is
   * null.
   */
  private PopupLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAgree,
      @NonNull AppCompatTextView tvPolicy, @NonNull AppCompatTextView tvUnagree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvPolicy = tvPolicy;
    this.tvUnagree = tvUnagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_unagree;
      AppCompatTextView tvUnagree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnagree == null) {
        break missingId;
      }

      // A LinearLayoutCompat root would fail this cast, since LinearLayoutCompat does not extend
      // LinearLayout.
      return new PopupLoginBinding((LinearLayout) rootView, tvAgree, tvPolicy, tvUnagree);
    }
    // Full name, e.g. "com.valratia.lipin:id/tv_policy", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
