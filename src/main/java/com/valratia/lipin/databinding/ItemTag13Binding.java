/*
 * Binds the item_tag13 layout: a LinearLayoutCompat root holding an AppCompatImageView and an
 * AppCompatTextView. The inflate overloads pass the inflated tree to bind. bind looks up the image
 * first and the text second, then builds the binding or throws naming the first ID it could not
 * find.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ItemTag13Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemTag13Binding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivDel,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTag13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTag13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params. The add below runs only
    // for attachToParent true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_tag13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTag13Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order decides which ID is reported. If both views are absent, the break comes at
    // R.id.iv_del. If only tv_tag is absent, iv_del is found, id becomes R.id.tv_tag, and that
    // name appears in the message.
    missingId: {
      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Both lookups returned non-null to reach this line. Casting the root throws
      // ClassCastException if it is not a LinearLayoutCompat.
      return new ItemTag13Binding((LinearLayoutCompat) rootView, ivDel, tvTag);
    }
    // The resource name replaces the raw ID so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
