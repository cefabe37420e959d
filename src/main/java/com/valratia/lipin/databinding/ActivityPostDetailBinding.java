/*
 * Holds typed references to the id-bearing views of the activity_post_detail layout, so callers
 * reach them as fields instead of repeated lookups. The two inflate methods build the view tree
 * from that layout and hand its root to bind. Bind looks up each required id in a fixed order and
 * passes every result to the private constructor. If any lookup comes back empty, bind stops at
 * that id and throws with its resource name, so a returned instance has every field set. The root
 * must be a LinearLayout, because bind casts it to one.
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
import com.valratia.lipin.custom.ExpandLayout;
import com.valratia.lipin.custom.NiceImageView;
import com.valratia.lipin.custom.tag.TagFlowLayout;

/**
 * Instances are immutable: each field is final and set once in the private constructor, which only
 * bind calls, so the way in from outside is inflate or bind.
 */
public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; the views in the public fields below sit
   * somewhere under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bind assigns the found view to this declared type, so a view of an incompatible class at id
   * fl_tag fails with ClassCastException there instead of producing a binding.
   */
  @NonNull
  public final TagFlowLayout flTag;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final NiceImageView ivCompany;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final NiceImageView ivVideo;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout pdLlBoss;

  @NonNull
  public final LinearLayout pdLlJober;

  @NonNull
  public final AppCompatTextView pdTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvEdu;

  @NonNull
  public final AppCompatTextView tvExperience;

  /**
   * Held as ExpandLayout, unlike the AppCompatTextView fields around it; tvTip below is the other
   * field of that type.
   */
  @NonNull
  public final ExpandLayout tvIntroduce;

  @NonNull
  public final AppCompatTextView tvModify;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvSalery;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final ExpandLayout tvTip;

  @NonNull
  public final AppCompatTextView tvTrade;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Declared as plain View, so bind accepts a view of any class at id v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Receives the root and each looked-up view in the same order bind finds them; it runs no checks
   * and relies on bind having rejected every null lookup.
   */
  private ActivityPostDetailBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flTag,
      @NonNull NiceImageView ivAvatar, @NonNull NiceImageView ivCompany,
      @NonNull AppCompatImageView ivMsg, @NonNull NiceImageView ivVideo,
      @NonNull LinearLayout llBenefit, @NonNull LinearLayout llChat, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llNav, @NonNull LinearLayout llVideo, @NonNull LinearLayout pdLlBoss,
      @NonNull LinearLayout pdLlJober, @NonNull AppCompatTextView pdTitle,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvEdu, @NonNull AppCompatTextView tvExperience,
      @NonNull ExpandLayout tvIntroduce, @NonNull AppCompatTextView tvModify,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvSalery,
      @NonNull AppCompatTextView tvState, @NonNull ExpandLayout tvTip,
      @NonNull AppCompatTextView tvTrade, @NonNull AppCompatTextView tvUpdate, @NonNull View vLine) {
    // Only references are stored, so each field points at the live view in the tree and changes
    // made through it act on that view.
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivAvatar = ivAvatar;
    this.ivCompany = ivCompany;
    this.ivMsg = ivMsg;
    this.ivVideo = ivVideo;
    this.llBenefit = llBenefit;
    this.llChat = llChat;
    this.llCompany = llCompany;
    this.llNav = llNav;
    this.llVideo = llVideo;
    this.pdLlBoss = pdLlBoss;
    this.pdLlJober = pdLlJober;
    this.pdTitle = pdTitle;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvCompany = tvCompany;
    this.tvEdu = tvEdu;
    this.tvExperience = tvExperience;
    this.tvIntroduce = tvIntroduce;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvPost = tvPost;
    this.tvSalery = tvSalery;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTrade = tvTrade;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent, LayoutInflater has no container to
   * build LayoutParams for the root from its layout_ attributes.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached with
   * addView on it.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets the inflater use parent only to build the root's
    // LayoutParams and return the inflated root itself rather than parent; the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the instance wraps the same root that now sits inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, as long as its tree holds every required id and
   * the root is a LinearLayout.
   */
  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the id that failed, which
    // the error path below reads.
    int id;
    // Labeled block used as a one-way exit: each break skips construction and lands on the error
    // path, while success returns from inside the block.
    missingId: {
      // The order of lookups decides which id gets reported when several are absent; if both
      // iv_avatar and tv_tip were missing, bind would break at iv_avatar and never reach tv_tip.
      id = R.id.fl_tag;
      // findChildViewById searches the children of rootView and their descendants for this id and
      // returns null when no view carries it.
      TagFlowLayout flTag = ViewBindings.findChildViewById(rootView, id);
      // A null result means the tree lacks an id that a final field needs, so construction is
      // abandoned at the first gap.
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_company;
      NiceImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      NiceImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_benefit;
      LinearLayout llBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llBenefit == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.pd_ll_boss;
      LinearLayout pdLlBoss = ViewBindings.findChildViewById(rootView, id);
      if (pdLlBoss == null) {
        break missingId;
      }

      id = R.id.pd_ll_jober;
      LinearLayout pdLlJober = ViewBindings.findChildViewById(rootView, id);
      if (pdLlJober == null) {
        break missingId;
      }

      id = R.id.pd_title;
      AppCompatTextView pdTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdTitle == null) {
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

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_edu;
      AppCompatTextView tvEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      AppCompatTextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      ExpandLayout tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      AppCompatTextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_salery;
      AppCompatTextView tvSalery = ViewBindings.findChildViewById(rootView, id);
      if (tvSalery == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      ExpandLayout tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      AppCompatTextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Last check; past it every local is non-null, which the constructor call relies on.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // fails here with ClassCastException rather than with the missing-id message.
      return new ActivityPostDetailBinding((LinearLayout) rootView, flTag, ivAvatar, ivCompany,
          ivMsg, ivVideo, llBenefit, llChat, llCompany, llNav, llVideo, pdLlBoss, pdLlJober,
          pdTitle, tvAddress, tvAge, tvArea, tvCompany, tvEdu, tvExperience, tvIntroduce, tvModify,
          tvName, tvNum, tvPhone, tvPosition, tvPost, tvSalery, tvState, tvTip, tvTrade, tvUpdate,
          vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_phone
    // is reported by a name ending in id/tv_phone instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying that resource name, so a caller that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
