/*
 * Binds the enterprise prove layout, whose root is a FrameLayout, to typed references for two edit
 * texts, a FrameLayout, two NiceImageView instances and five text views. The inflate overloads
 * inflate the layout and hand the result to bind. bind searches beneath the root for each of the
 * ten views in field order and throws, naming the first one absent. Because the constructor is
 * private and only bind calls it, every field of a returned object is non-null and never
 * reassigned.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

public final class ActivityEnterpriseProveBinding implements ViewBinding {
  /**
   * The root FrameLayout itself, distinct from the flBack child, which is looked up separately by
   * its own ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPost;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final NiceImageView ivProve;

  @NonNull
  public final AppCompatTextView tvAvatarTip;

  @NonNull
  public final AppCompatTextView tvNameTip;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPostTip;

  @NonNull
  public final AppCompatTextView tvProveTip;

  /**
   * Private; bind supplies all eleven arguments only after every lookup has returned non-null.
   */
  private ActivityEnterpriseProveBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPost,
      @NonNull FrameLayout flBack, @NonNull NiceImageView ivAvatar, @NonNull NiceImageView ivProve,
      @NonNull AppCompatTextView tvAvatarTip, @NonNull AppCompatTextView tvNameTip,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvPostTip,
      @NonNull AppCompatTextView tvProveTip) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPost = etPost;
    this.flBack = flBack;
    this.ivAvatar = ivAvatar;
    this.ivProve = ivProve;
    this.tvAvatarTip = tvAvatarTip;
    this.tvNameTip = tvNameTip;
    this.tvNext = tvNext;
    this.tvPostTip = tvPostTip;
    this.tvProveTip = tvProveTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseProveBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view joins parent only through the addView below. That
    // call dereferences parent, which must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enterprise_prove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseProveBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup that returns null breaks straight out of this block. The constructor call is
    // then skipped, and id still holds the ID just tried.
    missingId: {
      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_post;
      AppCompatEditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Example: if et_name, et_post, fl_back and iv_avatar are present but iv_prove is absent,
      // the break happens here with id set to R.id.iv_prove. The five text views after it are
      // never searched.
      id = R.id.iv_prove;
      NiceImageView ivProve = ViewBindings.findChildViewById(rootView, id);
      if (ivProve == null) {
        break missingId;
      }

      id = R.id.tv_avatar_tip;
      AppCompatTextView tvAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      AppCompatTextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_post_tip;
      AppCompatTextView tvPostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTip == null) {
        break missingId;
      }

      id = R.id.tv_prove_tip;
      AppCompatTextView tvProveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProveTip == null) {
        break missingId;
      }

      // The cast needs the bound root to be a FrameLayout; otherwise ClassCastException is thrown
      // despite all ten children being found.
      return new ActivityEnterpriseProveBinding((FrameLayout) rootView, etName, etPost, flBack,
          ivAvatar, ivProve, tvAvatarTip, tvNameTip, tvNext, tvPostTip, tvProveTip);
    }
    // The message joins a fixed prefix with a resource name such as package:id/iv_prove, so the
    // exception names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
