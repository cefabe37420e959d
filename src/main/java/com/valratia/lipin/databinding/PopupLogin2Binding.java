/*
 * Binds the popup_login2 layout, whose root is a LinearLayoutCompat holding three required text
 * views: tvAgree, tvPolicy and tvUnagree. The static inflate overloads create the views and call
 * bind. bind finds each child by id and throws a NullPointerException naming the first one
 * missing. Otherwise it returns a binding whose final fields keep those references.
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

public final class PopupLogin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvUnagree;

  private PopupLogin2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvPolicy,
      @NonNull AppCompatTextView tvUnagree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvPolicy = tvPolicy;
    this.tvUnagree = tvUnagree;
  }

  /**
   * Typed as LinearLayoutCompat, the root class this binding expects, which the cast in bind
   * enforces.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogin2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups go tvAgree, tvPolicy, tvUnagree. If both tv_agree and tv_policy are missing, only
    // tv_agree is named.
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

      return new PopupLogin2Binding((LinearLayoutCompat) rootView, tvAgree, tvPolicy, tvUnagree);
    }
    // id here is the one whose lookup returned null, because each assignment comes before its own
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
