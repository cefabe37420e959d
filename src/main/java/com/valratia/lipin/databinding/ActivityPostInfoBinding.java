/*
 * Holds typed references to the views of the activity_post_info layout, so callers can reach them
 * without repeated id lookups. A caller either passes an already inflated root to bind, or calls
 * one of the two inflate methods, which inflate the layout and pass its root to bind. bind checks
 * each required id in a fixed order and stops at the first one it cannot find. If every view is
 * found, it passes them all to the private constructor, and the instance keeps them in final
 * fields as they were at bind time.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.ExpandableTextView;
import com.valratia.lipin.custom.NiceImageView;
import com.valratia.lipin.custom.tag.TagFlowLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityPostInfoBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout before storing it, so a layout with another root class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, with a view that bind has
   * already checked for null, so none of them is ever null. They are final and are not refreshed
   * if the view tree changes later.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CardView cdBack1;

  @NonNull
  public final FrameLayout fl;

  /**
   * ivAvatar, ivCompany and ivMap are typed as NiceImageView, and tvExpand and tvTip as
   * ExpandableTextView. The view behind each of these ids must be of that class, or the implicit
   * cast in bind throws.
   */
  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final NiceImageView ivCompany;

  @NonNull
  public final NiceImageView ivMap;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TagFlowLayout tag;

  @NonNull
  public final TagFlowLayout tag2;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvCompany2;

  @NonNull
  public final AppCompatTextView tvCompanyDes;

  @NonNull
  public final ExpandableTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvExperience;

  @NonNull
  public final AppCompatTextView tvImg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNav;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final ExpandableTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideo;

  /**
   * The constructor is private, so bind is its only caller and every argument arrives non-null.
   * Many parameters share a type, so a swapped argument in the call inside bind would still
   * compile; the order there must match this signature.
   */
  private ActivityPostInfoBinding(@NonNull RelativeLayout rootView, @NonNull BannerViewPager banner,
      @NonNull CardView cdBack1, @NonNull FrameLayout fl, @NonNull NiceImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivChat,
      @NonNull AppCompatImageView ivCollect, @NonNull NiceImageView ivCompany,
      @NonNull NiceImageView ivMap, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayoutCompat llBottom,
      @NonNull RelativeLayout rlCompany, @NonNull RelativeLayout rlTop, @NonNull TagFlowLayout tag,
      @NonNull TagFlowLayout tag2, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvChat,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvCompany2,
      @NonNull AppCompatTextView tvCompanyDes, @NonNull ExpandableTextView tvExpand,
      @NonNull AppCompatTextView tvExperience, @NonNull AppCompatTextView tvImg,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNav,
      @NonNull AppCompatTextView tvPeople, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvSalary,
      @NonNull AppCompatTextView tvTime, @NonNull ExpandableTextView tvTip,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVideo) {
    this.rootView = rootView;
    this.banner = banner;
    this.cdBack1 = cdBack1;
    this.fl = fl;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivCollect = ivCollect;
    this.ivCompany = ivCompany;
    this.ivMap = ivMap;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.rlCompany = rlCompany;
    this.rlTop = rlTop;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvChat = tvChat;
    this.tvCompany = tvCompany;
    this.tvCompany2 = tvCompany2;
    this.tvCompanyDes = tvCompanyDes;
    this.tvExpand = tvExpand;
    this.tvExperience = tvExperience;
    this.tvImg = tvImg;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvPeople = tvPeople;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  /**
   * Returns the root stored at construction, narrowed to RelativeLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no parent-generated layout
   * params. This suits a root that will be attached later by other code.
   */
  @NonNull
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build the root's layout params for that
    // parent type.
    View root = inflater.inflate(R.layout.activity_post_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so a missing id throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Returns a binding for a root inflated from activity_post_info, or throws NullPointerException
   * naming the first required id it could not find.
   */
  @NonNull
  public static ActivityPostInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup inside the labeled block either continues or breaks out, and the block's last
    // statement returns. Reaching the code after the block therefore always means a lookup failed.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed. The lookups
      // run in this fixed order, so only the first absent view is reported; if both banner and
      // tv_video are missing, the message names banner.
      id = R.id.banner;
      // findChildViewById is generic, so assigning its result to BannerViewPager inserts a cast. A
      // view with this id but of another class throws ClassCastException here instead of being
      // reported as missing.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. Control jumps past the
      // block with id still equal to R.id.banner.
      if (banner == null) {
        break missingId;
      }

      id = R.id.cd_back1;
      CardView cdBack1 = ViewBindings.findChildViewById(rootView, id);
      if (cdBack1 == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_company;
      NiceImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_map;
      NiceImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tag;
      TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag2;
      TagFlowLayout tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company2;
      AppCompatTextView tvCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany2 == null) {
        break missingId;
      }

      id = R.id.tv_company_des;
      AppCompatTextView tvCompanyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDes == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      ExpandableTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      AppCompatTextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_img;
      AppCompatTextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      AppCompatTextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_people;
      AppCompatTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      ExpandableTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_video is the last check, so reaching the return below means every listed id was found.
      id = R.id.tv_video;
      AppCompatTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all child lookups succeed, so a wrong root
      // class is detected only once every id has been found.
      return new ActivityPostInfoBinding((RelativeLayout) rootView, banner, cdBack1, fl, ivAvatar,
          ivBack, ivChat, ivCollect, ivCompany, ivMap, ivMore, ivShare, llBottom, rlCompany, rlTop,
          tag, tag2, tvAddress, tvArea, tvChat, tvCompany, tvCompany2, tvCompanyDes, tvExpand,
          tvExperience, tvImg, tvName, tvNav, tvPeople, tvPhone, tvPost, tvSalary, tvTime, tvTip,
          tvTitle, tvVideo);
    }
    // Runs only after a break, and turns the failing numeric id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so neither bind nor the inflate methods ever hand
    // back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
