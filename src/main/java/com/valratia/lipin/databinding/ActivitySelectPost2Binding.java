/*
 * Binds seventeen views of the activity_select_post2 layout under a RelativeLayout root, among
 * them three ByRecyclerView lists, a TagFlowLayout, a search field and a CardView. Callers get an
 * instance from inflate, which inflates the layout unattached and forwards its root, or from bind
 * on an existing tree. bind resolves the ids one after another in field order and builds the
 * binding only when every one is present. Otherwise it throws with the name of the first absent
 * id.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.tag.TagFlowLayout;

import me.jingbin.library.ByRecyclerView;

public final class ActivitySelectPost2Binding implements ViewBinding {
  /**
   * Top view of the layout; both getRoot and the cast in bind depend on it being a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ByRecyclerView fRecycler;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as plain View, so any widget carrying the line id passes the lookup with no type
   * restriction.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llFrame;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final ByRecyclerView rRecycler;

  @NonNull
  public final ByRecyclerView sRecycler;

  @NonNull
  public final TagFlowLayout spTag;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order must match the field list. Several parameters share a type (three
   * ByRecyclerView, two AppCompatImageView, five AppCompatTextView), so swapping two of them would
   * still compile but store the wrong views.
   */
  private ActivitySelectPost2Binding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull AppCompatEditText etSearch, @NonNull ByRecyclerView fRecycler,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose, @NonNull View line,
      @NonNull LinearLayoutCompat llFrame, @NonNull RelativeLayout llSelect,
      @NonNull LinearLayoutCompat llTop, @NonNull ByRecyclerView rRecycler,
      @NonNull ByRecyclerView sRecycler, @NonNull TagFlowLayout spTag, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cv = cv;
    this.etSearch = etSearch;
    this.fRecycler = fRecycler;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.line = line;
    this.llFrame = llFrame;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.rRecycler = rRecycler;
    this.sRecycler = sRecycler;
    this.spTag = spTag;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPost2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached until the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's root rather than parent; parent
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_post2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPost2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.f_recycler;
      ByRecyclerView fRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fRecycler == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayoutCompat llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      // ll_select must be a RelativeLayout, while ll_frame and ll_top must be LinearLayoutCompat;
      // changing a view's class in the layout without changing the declared type makes this
      // assignment throw ClassCastException.
      id = R.id.ll_select;
      RelativeLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The three recyclers share the ByRecyclerView type and are distinguished only by id:
      // f_recycler, r_recycler and s_recycler.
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

      // tv1, tv2, iv_back, ll_top and tv_save also appear as ids in other layouts; since the
      // search is limited to rootView's descendants, each resolves to this tree's own view.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass; the cast requires a RelativeLayout root.
      return new ActivitySelectPost2Binding((RelativeLayout) rootView, cv, etSearch, fRecycler,
          ivBack, ivClose, line, llFrame, llSelect, llTop, rRecycler, sRecycler, spTag, tv1, tv2,
          tvNum, tvSave, tvTitle);
    }
    // id still holds the failed lookup; getResourceName gives it as package:id/name, so an absent
    // sp_tag yields a message ending in :id/sp_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
