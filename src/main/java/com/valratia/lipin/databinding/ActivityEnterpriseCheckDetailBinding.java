/*
 * Binds the activity_enterprise_check_detail layout, whose ConstraintLayout root holds three text
 * views. Instances come only from inflate or bind. bind checks the three ids in field order and
 * either returns a binding with all fields set or throws NullPointerException for the first absent
 * one.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityEnterpriseCheckDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Callers cannot build an instance from arbitrary views; bind is the only caller.
   */
  private ActivityEnterpriseCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
  }

  /**
   * The same object that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attachment.
   */
  @NonNull
  public static ActivityEnterpriseCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.activity_enterprise_check_detail, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCheckDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the return below, so control reaches the code after the block only when a
    // lookup fails.
    missingId: {
      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityEnterpriseCheckDetailBinding((ConstraintLayout) rootView, tvMore, tvPhone,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified name, e.g. com.valratia.lipin:id/tv_more.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
