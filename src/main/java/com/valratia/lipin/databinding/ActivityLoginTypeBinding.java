/*
 * Wraps the views of the activity_login_type layout: inflate builds the view tree and hands its
 * root to bind, which looks up four child views by ID and keeps them with the root in final
 * fields. A caller either inflates a fresh tree or binds an existing one, and both paths end in
 * bind, so a missing view always surfaces as the same exception.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityLoginTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvBoss;

  @NonNull
  public final AppCompatTextView tvJober;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityLoginTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvBoss, @NonNull AppCompatTextView tvJober) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvBoss = tvBoss;
    this.tvJober = tvJober;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater use it for layout params
    // without adding the view; when attachToParent is true, parent must be non-null or the addView
    // call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the last ID tried, so a break reports the first missing view: if both iv and
    // tv are absent, only iv is named.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_boss;
      AppCompatTextView tvBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvBoss == null) {
        break missingId;
      }

      id = R.id.tv_jober;
      AppCompatTextView tvJober = ViewBindings.findChildViewById(rootView, id);
      if (tvJober == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityLoginTypeBinding((ConstraintLayout) rootView, iv, tv, tvBoss, tvJober);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
