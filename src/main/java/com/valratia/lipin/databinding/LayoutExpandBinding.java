/*
 * Binds the layout_expand layout: a FrameLayout root holding five text views, four image views and
 * three LinearLayouts. Both inflate methods funnel into bind, which looks up those twelve children
 * in a fixed order and reuses the root itself for expandRootFl. It then passes the root plus
 * thirteen field values to the private constructor, one of those values being the root again. The
 * fields are final, so the holder returns the same view objects for its whole life.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class LayoutExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expandContentTv;

  @NonNull
  public final TextView expandHelperTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final ImageView expandIv1;

  @NonNull
  public final ImageView expandIv2;

  @NonNull
  public final ImageView expandIv3;

  @NonNull
  public final LinearLayout expandLl;

  @NonNull
  public final LinearLayout expandLl1;

  @NonNull
  public final LinearLayout expandLl2;

  /**
   * This is not a separate child but the same object as the private root field, taken from the
   * root by a cast in bind.
   */
  @NonNull
  public final FrameLayout expandRootFl;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final TextView expandTv1;

  @NonNull
  public final TextView expandTv2;

  /**
   * bind, the only caller, always passes the same FrameLayout as both rootView and expandRootFl.
   */
  private LayoutExpandBinding(@NonNull FrameLayout rootView, @NonNull TextView expandContentTv,
      @NonNull TextView expandHelperTv, @NonNull ImageView expandIv, @NonNull ImageView expandIv1,
      @NonNull ImageView expandIv2, @NonNull ImageView expandIv3, @NonNull LinearLayout expandLl,
      @NonNull LinearLayout expandLl1, @NonNull LinearLayout expandLl2,
      @NonNull FrameLayout expandRootFl, @NonNull TextView expandTv, @NonNull TextView expandTv1,
      @NonNull TextView expandTv2) {
    this.rootView = rootView;
    this.expandContentTv = expandContentTv;
    this.expandHelperTv = expandHelperTv;
    this.expandIv = expandIv;
    this.expandIv1 = expandIv1;
    this.expandIv2 = expandIv2;
    this.expandIv3 = expandIv3;
    this.expandLl = expandLl;
    this.expandLl1 = expandLl1;
    this.expandLl2 = expandLl2;
    this.expandRootFl = expandRootFl;
    this.expandTv = expandTv;
    this.expandTv1 = expandTv1;
    this.expandTv2 = expandTv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params. When attachToParent is true,
    // the root is added to parent on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Order decides the reported id. If expand_iv1 and expand_tv2 are both absent, the block
    // breaks at expand_iv1, the message names it, and the remaining lookups never run.
    missingId: {
      id = R.id.expand_content_tv;
      TextView expandContentTv = ViewBindings.findChildViewById(rootView, id);
      if (expandContentTv == null) {
        break missingId;
      }

      id = R.id.expand_helper_tv;
      TextView expandHelperTv = ViewBindings.findChildViewById(rootView, id);
      if (expandHelperTv == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.expand_iv1;
      ImageView expandIv1 = ViewBindings.findChildViewById(rootView, id);
      if (expandIv1 == null) {
        break missingId;
      }

      id = R.id.expand_iv2;
      ImageView expandIv2 = ViewBindings.findChildViewById(rootView, id);
      if (expandIv2 == null) {
        break missingId;
      }

      id = R.id.expand_iv3;
      ImageView expandIv3 = ViewBindings.findChildViewById(rootView, id);
      if (expandIv3 == null) {
        break missingId;
      }

      id = R.id.expand_ll;
      LinearLayout expandLl = ViewBindings.findChildViewById(rootView, id);
      if (expandLl == null) {
        break missingId;
      }

      id = R.id.expand_ll1;
      LinearLayout expandLl1 = ViewBindings.findChildViewById(rootView, id);
      if (expandLl1 == null) {
        break missingId;
      }

      id = R.id.expand_ll2;
      LinearLayout expandLl2 = ViewBindings.findChildViewById(rootView, id);
      if (expandLl2 == null) {
        break missingId;
      }

      // This cast sits between the expand_ll2 and expand_tv lookups. For a root that is not a
      // FrameLayout, a missing id among the first nine still yields the missing-view exception.
      // With all nine present, a ClassCastException is thrown instead, before expand_tv is
      // checked.
      FrameLayout expandRootFl = (FrameLayout) rootView;

      id = R.id.expand_tv;
      TextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.expand_tv1;
      TextView expandTv1 = ViewBindings.findChildViewById(rootView, id);
      if (expandTv1 == null) {
        break missingId;
      }

      id = R.id.expand_tv2;
      TextView expandTv2 = ViewBindings.findChildViewById(rootView, id);
      if (expandTv2 == null) {
        break missingId;
      }

      // The root is cast again for the root field; both casts yield the same object.
      return new LayoutExpandBinding((FrameLayout) rootView, expandContentTv, expandHelperTv,
          expandIv, expandIv1, expandIv2, expandIv3, expandLl, expandLl1, expandLl2, expandRootFl,
          expandTv, expandTv1, expandTv2);
    }
    // Only a break reaches this line, so id holds the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
