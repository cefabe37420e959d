/*
 * Binds the activity_enterprise_exist layout: a LinearLayout root with a nested LinearLayout and
 * three text views. bind looks up the four children in order and constructs the binding only when
 * all are present. inflate builds the tree first and then delegates to bind.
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

public final class ActivityEnterpriseExistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container rather than a text view, found by the same search below the root as the other
   * fields.
   */
  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Private; reached only from bind after all four lookups succeed.
   */
  private ActivityEnterpriseExistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReason, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.llReason = llReason;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvTip = tvTip;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_enterprise_exist, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseExistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: a break on any null lookup skips the return and leads to the exception below.
    missingId: {
      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEnterpriseExistBinding((LinearLayout) rootView, llReason, tvPhone,
          tvReason, tvTip);
    }
    // id still holds the value set just before the failing lookup, for example R.id.tv_reason when
    // the first two views were found and the third was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
