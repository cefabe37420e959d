/*
 * Wraps the activity_select_post layout so callers reach its fourteen named child views through
 * final fields instead of repeated lookups. An instance comes only from inflate or bind: inflate
 * builds the view tree from the layout resource and hands its root to bind. bind resolves each id
 * beneath that root in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The root is kept privately and
 * returned by getRoot.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.tag.TagFlowLayout;

import me.jingbin.library.ByRecyclerView;

public final class ActivitySelectPostBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and typed as LinearLayout because bind casts the root
   * it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * One of three ByRecyclerView fields, with fRecycler, rRecycler and sRecycler each bound to its
   * own id, so they are distinct views in the same tree.
   */
  @NonNull
  public final ByRecyclerView fRecycler;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ByRecyclerView rRecycler;

  @NonNull
  public final ByRecyclerView sRecycler;

  /**
   * Typed as the project's TagFlowLayout, so the view with id sp_tag must be that class or a
   * subclass; otherwise the typed assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final TagFlowLayout spTag;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ActivitySelectPostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ByRecyclerView fRecycler,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFrame, @NonNull LinearLayout llTop, @NonNull ByRecyclerView rRecycler,
      @NonNull ByRecyclerView sRecycler, @NonNull TagFlowLayout spTag, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fRecycler = fRecycler;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llFrame = llFrame;
    this.llTop = llTop;
    this.rRecycler = rRecycler;
    this.sRecycler = sRecycler;
    this.spTag = spTag;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the concrete LinearLayout, narrowing the View return type declared by
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivitySelectPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here because passing true would make inflate return parent
    // instead of the layout root, and bind would then search the wrong tree; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_select_post, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches the children of rootView, not rootView itself, and returns null
    // when rootView is not a ViewGroup; in that case et_search, the first lookup, is the id
    // reported.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the earliest absent id is reported: with et_search
      // present but f_recycler and iv_close absent, id still holds R.id.f_recycler when the block
      // is left.
      id = R.id.f_recycler;
      ByRecyclerView fRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fRecycler == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.r_recycler;
      ByRecyclerView rRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rRecycler == null) {
        break missingId;
      }

      id = R.id.s_recycler;
      ByRecyclerView sRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sRecycler == null) {
        break missingId;
      }

      id = R.id.sp_tag;
      TagFlowLayout spTag = ViewBindings.findChildViewById(rootView, id);
      if (spTag == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivitySelectPostBinding((LinearLayout) rootView, etSearch, fRecycler, ivClose,
          llBottom, llFrame, llTop, rRecycler, sRecycler, spTag, tv1, tv2, tv3, tvNum, tvSave);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
