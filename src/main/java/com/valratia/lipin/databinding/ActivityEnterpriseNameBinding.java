/*
 * Binds the enterprise name layout, whose root is a LinearLayout, to typed references for an edit
 * text, a ByRecyclerView and two text views. Either inflate overload ends in bind. bind returns
 * only when all four views are found beneath the root; otherwise it throws with the missing view's
 * resource name. Instances are immutable, since every field is final and set once in the private
 * constructor.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivityEnterpriseNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvSwitch;

  /**
   * Reached only from bind, so no argument here can be null.
   */
  private ActivityEnterpriseNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etName, @NonNull ByRecyclerView recycler,
      @NonNull AppCompatTextView tvSure, @NonNull AppCompatTextView tvSwitch) {
    this.rootView = rootView;
    this.etName = etName;
    this.recycler = recycler;
    this.tvSure = tvSure;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseNameBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: there is no parent, so nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the explicit addView below does the attaching. A true
    // flag with a null parent therefore fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_enterprise_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseNameBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    // The order is et_name, recycler, tv_sure, tv_switch, and id always holds the ID being tried.
    // So the first gap in that order is what gets reported, even if later views are also missing.
    missingId: {
      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.recycler;
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      AppCompatTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after all four views were found.
      return new ActivityEnterpriseNameBinding((LinearLayout) rootView, etName, recycler, tvSure,
          tvSwitch);
    }
    // id is the ID whose lookup returned null. Its resource name, such as package:id/recycler,
    // replaces the number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
