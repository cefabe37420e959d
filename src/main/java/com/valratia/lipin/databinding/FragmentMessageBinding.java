/*
 * Binds six views of the fragment_message layout, among them two ByRecyclerView fields, and keeps
 * them in final fields behind a FrameLayout root. inflate builds the tree and passes it to bind,
 * and bind may also be called on an existing tree. bind looks up the ids in order and builds the
 * object only if all are present; otherwise it throws, naming the first id that was missing.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * msgRecycler and msgRecycler2 have the same type and differ only by id, so swapping
   * msg_recycler and msg_recycler2 in the layout would raise no error here.
   */
  @NonNull
  public final ByRecyclerView msgRecycler;

  @NonNull
  public final ByRecyclerView msgRecycler2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so each instance comes from bind with all six views already checked for null.
   */
  private FragmentMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout ll, @NonNull LinearLayout llEmpty,
      @NonNull ByRecyclerView msgRecycler, @NonNull ByRecyclerView msgRecycler2,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.llEmpty = llEmpty;
    this.msgRecycler = msgRecycler;
    this.msgRecycler2 = msgRecycler2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attachment is done below, so the value passed to bind is the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // If this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends either in the return or in a break whose id marks the first failed lookup.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.msg_recycler;
      ByRecyclerView msgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (msgRecycler == null) {
        break missingId;
      }

      // Checked after msg_recycler. If both recyclers are missing, only msg_recycler is reported.
      id = R.id.msg_recycler2;
      ByRecyclerView msgRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (msgRecycler2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup, so a root of the wrong type shows up only
      // as a ClassCastException here.
      return new FragmentMessageBinding((FrameLayout) rootView, ivIcon, ll, llEmpty, msgRecycler,
          msgRecycler2, tvTitle);
    }
    // Turns the failed numeric id into a readable resource name; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
