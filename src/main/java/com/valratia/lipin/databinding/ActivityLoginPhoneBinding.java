/*
 * Gives typed access to the nine required child views of the activity_login_phone layout, whose
 * root is a ConstraintLayout; among them are a Material TextInputLayout tl and a TextInputEditText
 * etPhone. Callers inflate through either inflate method or bind an existing root, and both paths
 * end in bind. bind resolves the ids one after another, leaves its labeled block on the first
 * null, and turns that id into a resource name for the thrown exception. A successful bind yields
 * an object whose fields are final and never null.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valratia.lipin.R;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextInputLayout tl;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvFind;

  @NonNull
  public final AppCompatTextView tvNext;

  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull TextInputEditText etPhone, @NonNull AppCompatImageView ivClose,
      @NonNull TextInputLayout tl, @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tvFind,
      @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tl = tl;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvFind = tvFind;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. No addView call is
    // made, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root rather than the
    // parent; a non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is cv_back, et_phone, iv_close, tl, tv, tv2, tv3, tv_find, tv_next. The first
    // null breaks out of this block with id still holding that view's id.
    missingId: {
      id = R.id.cv_back;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tl;
      TextInputLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      // tv, tv2 and tv3 are three separate required ids. Each has its own lookup, and a missing
      // one is reported under its own name.
      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_find;
      AppCompatTextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; casting the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, cvBack, etPhone, ivClose,
          tl, tv, tv2, tv3, tvFind, tvNext);
    }
    // For example, with cv_back and et_phone present but iv_close absent, the third lookup breaks
    // out, id equals R.id.iv_close, and the exception message ends with that id's name in the form
    // package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
