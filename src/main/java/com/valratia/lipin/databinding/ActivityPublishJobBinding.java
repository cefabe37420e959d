/*
 * Holds typed references to the views with the ids that the activity_publish_job layout must
 * contain, so callers reach them as fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind, which is the only path to the private
 * constructor. bind looks up each id in a fixed order under the root. It either returns a fully
 * populated binding or throws naming the first id it could not find, and never returns a partial
 * one. getRoot hands back the outer RelativeLayout so the caller can place the tree.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.tag.TagFlowLayout;

import me.jingbin.library.ByRecyclerView;

public final class ActivityPublishJobBinding implements ViewBinding {
  /**
   * Outer layout of the tree, kept private and reached through getRoot. bind casts the view it is
   * given to RelativeLayout to fill it, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. Because bind checks each
   * lookup for null first, each field holds a view found under rootView for the life of the
   * binding. The fields hold references, so changes made through them show up in the displayed
   * views.
   */
  @NonNull
  public final ByRecyclerView benefitRecycler;

  @NonNull
  public final ByRecyclerView eductionRecycler;

  @NonNull
  public final AppCompatEditText etPost;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ByRecyclerView leftRecycler;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llAge;

  @NonNull
  public final LinearLayoutCompat llPost;

  @NonNull
  public final ByRecyclerView postRecycler;

  @NonNull
  public final ByRecyclerView rightRecycler;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ByRecyclerView sexRecycler;

  /**
   * slPost is a plain ScrollView while slRequire, slSalary and slTitle are NestedScrollView, so
   * code that handles them together can use only what the two types share.
   */
  @NonNull
  public final ScrollView slPost;

  @NonNull
  public final NestedScrollView slRequire;

  @NonNull
  public final NestedScrollView slSalary;

  @NonNull
  public final NestedScrollView slTitle;

  @NonNull
  public final ByRecyclerView stepRecycler;

  @NonNull
  public final TagFlowLayout tag;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDesNum;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvPost2;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvShowArea;

  @NonNull
  public final AppCompatTextView tvTitleNum;

  @NonNull
  public final WebView web;

  @NonNull
  public final ByRecyclerView workRecycler;

  /**
   * Private, so bind is the one caller and no instance exists without all its views. Many
   * parameters share a type, so swapping two ByRecyclerView or AppCompatTextView arguments here or
   * in bind's call would still compile but wire fields to the wrong views; keep the orders
   * matching.
   */
  private ActivityPublishJobBinding(@NonNull RelativeLayout rootView,
      @NonNull ByRecyclerView benefitRecycler, @NonNull ByRecyclerView eductionRecycler,
      @NonNull AppCompatEditText etPost, @NonNull AppCompatEditText etTitle,
      @NonNull AppCompatImageView ivBack, @NonNull ByRecyclerView leftRecycler,
      @NonNull LinearLayoutCompat ll, @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayoutCompat llAddress, @NonNull LinearLayoutCompat llAge,
      @NonNull LinearLayoutCompat llPost, @NonNull ByRecyclerView postRecycler,
      @NonNull ByRecyclerView rightRecycler, @NonNull RelativeLayout rl,
      @NonNull ByRecyclerView sexRecycler, @NonNull ScrollView slPost,
      @NonNull NestedScrollView slRequire, @NonNull NestedScrollView slSalary,
      @NonNull NestedScrollView slTitle, @NonNull ByRecyclerView stepRecycler,
      @NonNull TagFlowLayout tag, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvDesNum, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvPost2,
      @NonNull AppCompatTextView tvSalary, @NonNull AppCompatTextView tvShowArea,
      @NonNull AppCompatTextView tvTitleNum, @NonNull WebView web,
      @NonNull ByRecyclerView workRecycler) {
    this.rootView = rootView;
    this.benefitRecycler = benefitRecycler;
    this.eductionRecycler = eductionRecycler;
    this.etPost = etPost;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.leftRecycler = leftRecycler;
    this.ll = ll;
    this.ll1 = ll1;
    this.llAddress = llAddress;
    this.llAge = llAge;
    this.llPost = llPost;
    this.postRecycler = postRecycler;
    this.rightRecycler = rightRecycler;
    this.rl = rl;
    this.sexRecycler = sexRecycler;
    this.slPost = slPost;
    this.slRequire = slRequire;
    this.slSalary = slSalary;
    this.slTitle = slTitle;
    this.stepRecycler = stepRecycler;
    this.tag = tag;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvDes = tvDes;
    this.tvDesNum = tvDesNum;
    this.tvNext = tvNext;
    this.tvPost = tvPost;
    this.tvPost2 = tvPost2;
    this.tvSalary = tvSalary;
    this.tvShowArea = tvShowArea;
    this.tvTitleNum = tvTitleNum;
    this.web = web;
    this.workRecycler = workRecycler;
  }

  /**
   * Returns the RelativeLayout type rather than View, narrowing the ViewBinding method, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The root then gets no LayoutParams
   * from its layout_ attributes, because the inflater has no parent to build them from, and the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityPublishJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The inflater then uses parent only to build LayoutParams,
    // and the call returns the layout's own root instead of parent, which is what bind needs to
    // cast and search; attaching is done in the next step.
    View root = inflater.inflate(R.layout.activity_publish_job, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishJobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every successful lookup falls through to the return at the end of the block, so the
    // statements after the block run only after a break, with id still set to the lookup that
    // failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If benefit_recycler and
      // eduction_recycler are found but et_post is not, id is left as R.id.et_post and no later id
      // is checked. A view found under an id but of another type fails at its assignment with
      // ClassCastException instead.
      id = R.id.benefit_recycler;
      ByRecyclerView benefitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecycler == null) {
        break missingId;
      }

      id = R.id.eduction_recycler;
      ByRecyclerView eductionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eductionRecycler == null) {
        break missingId;
      }

      id = R.id.et_post;
      AppCompatEditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.left_recycler;
      ByRecyclerView leftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayoutCompat llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayoutCompat llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayoutCompat llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.post_recycler;
      ByRecyclerView postRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postRecycler == null) {
        break missingId;
      }

      id = R.id.right_recycler;
      ByRecyclerView rightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sex_recycler;
      ByRecyclerView sexRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sexRecycler == null) {
        break missingId;
      }

      id = R.id.sl_post;
      ScrollView slPost = ViewBindings.findChildViewById(rootView, id);
      if (slPost == null) {
        break missingId;
      }

      id = R.id.sl_require;
      NestedScrollView slRequire = ViewBindings.findChildViewById(rootView, id);
      if (slRequire == null) {
        break missingId;
      }

      id = R.id.sl_salary;
      NestedScrollView slSalary = ViewBindings.findChildViewById(rootView, id);
      if (slSalary == null) {
        break missingId;
      }

      id = R.id.sl_title;
      NestedScrollView slTitle = ViewBindings.findChildViewById(rootView, id);
      if (slTitle == null) {
        break missingId;
      }

      id = R.id.step_recycler;
      ByRecyclerView stepRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stepRecycler == null) {
        break missingId;
      }

      id = R.id.tag;
      TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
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

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_num;
      AppCompatTextView tvDesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDesNum == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post2;
      AppCompatTextView tvPost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost2 == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_show_area;
      AppCompatTextView tvShowArea = ViewBindings.findChildViewById(rootView, id);
      if (tvShowArea == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      AppCompatTextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.work_recycler;
      ByRecyclerView workRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workRecycler == null) {
        break missingId;
      }

      // All 36 lookups succeeded. The cast of rootView happens only here, so a root of another
      // type fails with ClassCastException rather than with the message below.
      return new ActivityPublishJobBinding((RelativeLayout) rootView, benefitRecycler,
          eductionRecycler, etPost, etTitle, ivBack, leftRecycler, ll, ll1, llAddress, llAge, llPost,
          postRecycler, rightRecycler, rl, sexRecycler, slPost, slRequire, slSalary, slTitle,
          stepRecycler, tag, tv1, tv2, tv3, tvAddress, tvAge, tvDes, tvDesNum, tvNext, tvPost,
          tvPost2, tvSalary, tvShowArea, tvTitleNum, web, workRecycler);
    }
    // Turns the failing int id back into its resource name, of the form package:id/entry, so the
    // message ends in id/et_post, for example, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what lets bind and both inflate overloads
    // promise a non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
