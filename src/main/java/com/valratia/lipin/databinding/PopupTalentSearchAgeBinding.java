/*
 * Wraps the popup_talent_search_age layout: a LinearLayoutCompat root holding two
 * AppCompatEditText fields and a text view, which bind resolves in the order et_max, et_min,
 * tv_sure. inflate leads to bind, and a binding exists only once all three are found.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class PopupTalentSearchAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etMax;

  @NonNull
  public final AppCompatEditText etMin;

  @NonNull
  public final AppCompatTextView tvSure;

  private PopupTalentSearchAgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etMax, @NonNull AppCompatEditText etMin,
      @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMin = etMin;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTalentSearchAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form; the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTalentSearchAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. addView below does the attaching, and throws
    // NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.popup_talent_search_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTalentSearchAgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_max;
      AppCompatEditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      // et_max is searched before et_min, so when both are missing the error names et_max.
      id = R.id.et_min;
      AppCompatEditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new PopupTalentSearchAgeBinding((LinearLayoutCompat) rootView, etMax, etMin, tvSure);
    }
    // Converts the failing id to its resource name for the message, for example R.id.tv_sure when
    // both edit texts were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
