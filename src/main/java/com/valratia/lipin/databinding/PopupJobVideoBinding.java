/*
 * Binds the popup_job_video layout to typed references: a close image, a ByRecyclerView list and a
 * number text view under a LinearLayout root. Both inflate overloads end in bind, which also
 * serves callers that already hold an inflated view. bind returns only when all three children are
 * found and otherwise throws.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class PopupJobVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvNum;

  private PopupJobVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ByRecyclerView recycler,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJobVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJobVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind receives the same view whether or not it is attached
    // afterwards.
    View root = inflater.inflate(R.layout.popup_job_video, parent, false);
    if (attachToParent) {
      // addView runs before bind, so a caller that asks for attachment gets a parent that already
      // holds the root when the binding returns.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJobVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If iv_close is present but recycler is not, the break leaves id set to recycler's id and
    // tv_num is never looked up.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; any other view type fails this cast, but
      // only after the lookups succeed.
      return new PopupJobVideoBinding((LinearLayout) rootView, ivClose, recycler, tvNum);
    }
    // Converts the id to a name such as "com.valratia.lipin:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
