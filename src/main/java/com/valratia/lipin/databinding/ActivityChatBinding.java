/*
 * Binds the views of the activity_chat layout to typed public fields. Either inflate overload
 * builds the view tree from that layout and passes its top view to bind. bind looks up twenty-six
 * required views by id in a fixed order and calls the private constructor only when every lookup
 * has found a view, so each field of a binding returned here is non-null. A lookup that fails
 * stops the search and ends in a NullPointerException naming that id. The top view itself is held
 * privately and handed out through getRoot.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.EmojiIndicatorView;
import com.valratia.lipin.custom.tag.TagFlowLayout;

import me.jingbin.library.ByRecyclerView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Top view that bind received; it stays private and is returned by getRoot, while the child
   * views found under it are public.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor. It holds the view found under its
   * id below the root, typed as bind asked findChildViewById to return it.
   */
  @NonNull
  public final TagFlowLayout chTag;

  @NonNull
  public final AppCompatEditText chatContent;

  @NonNull
  public final AppCompatImageView chatFace;

  @NonNull
  public final EmojiIndicatorView chatFaceIndicator;

  @NonNull
  public final ViewPager chatFacePager;

  @NonNull
  public final LinearLayout chatLlBottom;

  @NonNull
  public final AppCompatButton chatSend;

  @NonNull
  public final LinearLayout faceContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPost;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after all twenty-six lookups have succeeded; the
   * arguments are stored as given and nothing is checked here.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull TagFlowLayout chTag,
      @NonNull AppCompatEditText chatContent, @NonNull AppCompatImageView chatFace,
      @NonNull EmojiIndicatorView chatFaceIndicator, @NonNull ViewPager chatFacePager,
      @NonNull LinearLayout chatLlBottom, @NonNull AppCompatButton chatSend,
      @NonNull LinearLayout faceContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivPost, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llJob, @NonNull LinearLayout llPost,
      @NonNull LinearLayout llWx, @NonNull ByRecyclerView recyclerView,
      @NonNull RelativeLayout rlBg, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvJob,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPost,
      @NonNull AppCompatTextView tvSalary, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.chTag = chTag;
    this.chatContent = chatContent;
    this.chatFace = chatFace;
    this.chatFaceIndicator = chatFaceIndicator;
    this.chatFacePager = chatFacePager;
    this.chatLlBottom = chatLlBottom;
    this.chatSend = chatSend;
    this.faceContainer = faceContainer;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivMore = ivMore;
    this.ivPost = ivPost;
    this.llBtn = llBtn;
    this.llCall = llCall;
    this.llJob = llJob;
    this.llPost = llPost;
    this.llWx = llWx;
    this.recyclerView = recyclerView;
    this.rlBg = rlBg;
    this.tvArea = tvArea;
    this.tvCall = tvCall;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvSalary = tvSalary;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top view held since construction, typed as RelativeLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the layout's top view yield no layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflater.inflate lets the top view's layout_ attributes become layout
   * parameters for that parent. False for attaching keeps the returned view the layout's own top
   * view rather than the parent, which is what bind needs. Attaching, when asked, is then done by
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, whether or not it came from inflate;
   * each lookup is a findChildViewById call on rootView, made in field order.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump to the error code with a single break. id is
    // set before every lookup, so on leaving it names the view that was being searched for.
    missingId: {
      // Example: if ch_tag is present but chat_content is absent, the block is left right after
      // the second lookup with id set to R.id.chat_content. The message then names chat_content
      // even when later views such as tv_title are missing too.
      id = R.id.ch_tag;
      TagFlowLayout chTag = ViewBindings.findChildViewById(rootView, id);
      if (chTag == null) {
        break missingId;
      }

      id = R.id.chat_content;
      AppCompatEditText chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_face;
      AppCompatImageView chatFace = ViewBindings.findChildViewById(rootView, id);
      if (chatFace == null) {
        break missingId;
      }

      id = R.id.chat_face_indicator;
      EmojiIndicatorView chatFaceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatFaceIndicator == null) {
        break missingId;
      }

      id = R.id.chat_face_pager;
      ViewPager chatFacePager = ViewBindings.findChildViewById(rootView, id);
      if (chatFacePager == null) {
        break missingId;
      }

      id = R.id.chat_ll_bottom;
      LinearLayout chatLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatLlBottom == null) {
        break missingId;
      }

      id = R.id.chat_send;
      AppCompatButton chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.face_container;
      LinearLayout faceContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_post;
      AppCompatImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_job;
      LinearLayout llJob = ViewBindings.findChildViewById(rootView, id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_call;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_job;
      AppCompatTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast of rootView throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ActivityChatBinding((RelativeLayout) rootView, chTag, chatContent, chatFace,
          chatFaceIndicator, chatFacePager, chatLlBottom, chatSend, faceContainer, ivBack, ivCall,
          ivMore, ivPost, llBtn, llCall, llJob, llPost, llWx, recyclerView, rlBg, tvArea, tvCall,
          tvJob, tvName, tvPost, tvSalary, tvTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message can
    // be read without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it; no binding is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
