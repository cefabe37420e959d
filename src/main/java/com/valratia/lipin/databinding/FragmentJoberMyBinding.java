/*
 * Binds the views of the fragment_jober_my layout, whose root is a SwipeRefreshLayout, to typed
 * final fields so callers reach them without repeated lookups. The inflate overloads build the
 * view tree from the layout and hand its root to bind. bind finds each required child by id in a
 * fixed order and only then calls the private constructor. A lookup that returns null ends the
 * chain with a NullPointerException naming the missing id, so every field of a returned binding is
 * non-null. The root is held twice, as the private rootView behind getRoot and as the public
 * refresh field.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the one tree it was bound to.
 */
public final class FragmentJoberMyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDoudi;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llZan;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvDoudi;

  @NonNull
  public final AppCompatTextView tvFoot;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvZan;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check by the time it arrives here.
   */
  private FragmentJoberMyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NiceImageView ivAvatar, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llCertificate, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llDoudi, @NonNull LinearLayout llFoot, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llSet, @NonNull LinearLayout llSwitch, @NonNull LinearLayout llZan,
      @NonNull SwipeRefreshLayout refresh, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvDoudi, @NonNull AppCompatTextView tvFoot,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvOnline,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvZan) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llCertificate = llCertificate;
    this.llCollect = llCollect;
    this.llDoudi = llDoudi;
    this.llFoot = llFoot;
    this.llHelp = llHelp;
    this.llSet = llSet;
    this.llSwitch = llSwitch;
    this.llZan = llZan;
    this.refresh = refresh;
    this.tvCollect = tvCollect;
    this.tvDoudi = tvDoudi;
    this.tvFoot = tvFoot;
    this.tvNick = tvNick;
    this.tvOnline = tvOnline;
    this.tvState = tvState;
    this.tvZan = tvZan;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root from a parent, so
   * the root's layout attributes are not applied.
   */
  @NonNull
  public static FragmentJoberMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; the
   * parent still supplies layout params during inflation either way.
   */
  @NonNull
  public static FragmentJoberMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_jober_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoberMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed null check breaks out of this block to the throw below; only a run in which all
    // lookups succeed reaches the return inside it.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the first
      // one reached; for example, if both ll_set and tv_zan are absent, it names ll_set.
      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_certificate;
      LinearLayout llCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCertificate == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_doudi;
      LinearLayout llDoudi = ViewBindings.findChildViewById(rootView, id);
      if (llDoudi == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = ViewBindings.findChildViewById(rootView, id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      // The root doubles as the refresh field; this cast throws ClassCastException if the layout's
      // root is not a SwipeRefreshLayout, and it runs before the text views are looked up.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_doudi;
      AppCompatTextView tvDoudi = ViewBindings.findChildViewById(rootView, id);
      if (tvDoudi == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      AppCompatTextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      AppCompatTextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; both casts yield the same object as
      // refresh.
      return new FragmentJoberMyBinding((SwipeRefreshLayout) rootView, ivAvatar, ll1, ll2,
          llCertificate, llCollect, llDoudi, llFoot, llHelp, llSet, llSwitch, llZan, refresh,
          tvCollect, tvDoudi, tvFoot, tvNick, tvOnline, tvState, tvZan);
    }
    // id still holds the id of the lookup that failed, so getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
