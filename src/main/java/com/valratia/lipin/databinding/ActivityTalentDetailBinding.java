/*
 * Wraps the activity_talent_detail layout. It holds twenty-five child views as final fields on a
 * LinearLayoutCompat root: four ByRecyclerView lists, a NiceImageView, five LinearLayoutCompat
 * containers, thirteen text views, an image view and a plain View. inflate builds the tree and
 * hands its root to bind. bind resolves every id beneath that root in field order, stops at the
 * first absent one and throws naming it, and otherwise passes all views to the private
 * constructor. getRoot returns that root.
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
import com.valratia.lipin.custom.NiceImageView;

import me.jingbin.library.ByRecyclerView;

public final class ActivityTalentDetailBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as LinearLayoutCompat, the type bind casts to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * One of four ByRecyclerView fields, with eduRecycler, postRecycler, recycler and workRecycler
   * each mapped to its own id.
   */
  @NonNull
  public final ByRecyclerView eduRecycler;

  /**
   * Typed as the project's NiceImageView, so the view with id iv_avatar must be that class or a
   * subclass.
   */
  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * Declared as plain View, so whatever widget carries the id line is accepted, with no type check
   * narrower than View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat llEdu;

  @NonNull
  public final LinearLayoutCompat llPost;

  @NonNull
  public final LinearLayoutCompat llSalary;

  @NonNull
  public final LinearLayoutCompat llWork;

  @NonNull
  public final ByRecyclerView postRecycler;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvActive;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDial;

  /**
   * Separate from tvDial, with its own id tv_dial2; both must exist for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvDial2;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReportNum;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvSeeNum;

  @NonNull
  public final AppCompatTextView tvSimilar;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ByRecyclerView workRecycler;

  /**
   * Private and reached only from bind, which passes the root and twenty-five non-null views in
   * this parameter order; the argument list there must keep the same order whenever ids are added
   * or removed.
   */
  private ActivityTalentDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ByRecyclerView eduRecycler, @NonNull NiceImageView ivAvatar,
      @NonNull AppCompatImageView ivSex, @NonNull View line, @NonNull LinearLayoutCompat ll,
      @NonNull LinearLayoutCompat llEdu, @NonNull LinearLayoutCompat llPost,
      @NonNull LinearLayoutCompat llSalary, @NonNull LinearLayoutCompat llWork,
      @NonNull ByRecyclerView postRecycler, @NonNull ByRecyclerView recycler,
      @NonNull AppCompatTextView tvActive, @NonNull AppCompatTextView tvChat,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvDial,
      @NonNull AppCompatTextView tvDial2, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReportNum,
      @NonNull AppCompatTextView tvSalary, @NonNull AppCompatTextView tvSeeNum,
      @NonNull AppCompatTextView tvSimilar, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle, @NonNull ByRecyclerView workRecycler) {
    this.rootView = rootView;
    this.eduRecycler = eduRecycler;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.line = line;
    this.ll = ll;
    this.llEdu = llEdu;
    this.llPost = llPost;
    this.llSalary = llSalary;
    this.llWork = llWork;
    this.postRecycler = postRecycler;
    this.recycler = recycler;
    this.tvActive = tvActive;
    this.tvChat = tvChat;
    this.tvDes = tvDes;
    this.tvDial = tvDial;
    this.tvDial2 = tvDial2;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvReportNum = tvReportNum;
    this.tvSalary = tvSalary;
    this.tvSeeNum = tvSeeNum;
    this.tvSimilar = tvSimilar;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.workRecycler = workRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because true would make inflate return parent, and
    // bind would then search parent's children instead of this layout's.
    View root = inflater.inflate(R.layout.activity_talent_detail, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findChildViewById checks rootView's children and their descendants in child order, so with a
    // duplicated id the first match in that order is bound; the root's own id is never matched.
    missingId: {
      id = R.id.edu_recycler;
      ByRecyclerView eduRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eduRecycler == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic result is cast to the variable's type at this assignment, so a view of the
      // wrong class throws ClassCastException here rather than the exception built below.
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_edu;
      LinearLayoutCompat llEdu = ViewBindings.findChildViewById(rootView, id);
      if (llEdu == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayoutCompat llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayoutCompat llSalary = ViewBindings.findChildViewById(rootView, id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayoutCompat llWork = ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      id = R.id.post_recycler;
      ByRecyclerView postRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postRecycler == null) {
        break missingId;
      }

      // recycler is looked up by its own id, independently of the three prefixed recyclers.
      id = R.id.recycler;
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_active;
      AppCompatTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_dial;
      AppCompatTextView tvDial = ViewBindings.findChildViewById(rootView, id);
      if (tvDial == null) {
        break missingId;
      }

      id = R.id.tv_dial2;
      AppCompatTextView tvDial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDial2 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report_num;
      AppCompatTextView tvReportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      AppCompatTextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_similar;
      AppCompatTextView tvSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-five ids were found.
      id = R.id.work_recycler;
      ByRecyclerView workRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, even after every child
      // lookup has succeeded.
      return new ActivityTalentDetailBinding((LinearLayoutCompat) rootView, eduRecycler, ivAvatar,
          ivSex, line, ll, llEdu, llPost, llSalary, llWork, postRecycler, recycler, tvActive,
          tvChat, tvDes, tvDial, tvDial2, tvInfo, tvName, tvReportNum, tvSalary, tvSeeNum,
          tvSimilar, tvStatus, tvTitle, workRecycler);
    }
    // Example: if tv_chat and tv_title are both absent, the block is left at tv_chat, so id holds
    // R.id.tv_chat and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
