/*
 * Gives typed access to the jober my3 layout: a NestedScrollView root with eleven children, among
 * them a ByRecyclerView list, a NiceImageView avatar and six text views. The inflate methods
 * inflate the layout and pass the root to bind. bind looks up each child by id in a fixed order
 * and either returns a holder with all of them or throws a NullPointerException naming the first
 * id not found.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

import me.jingbin.library.ByRecyclerView;

public final class FragmentJoberMy3Binding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, the type bind cast the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final NiceImageView ivAvatar;

  /**
   * A LinearLayoutCompat, not a plain LinearLayout; the view under R.id.ll must be of this class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatTextView tvCertificate;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvSet;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvSwitch;

  /**
   * Private, so instances only come from bind once every child has been found, which keeps all
   * eleven fields non-null.
   */
  private FragmentJoberMy3Binding(@NonNull NestedScrollView rootView, @NonNull FrameLayout fl,
      @NonNull NiceImageView ivAvatar, @NonNull LinearLayoutCompat ll,
      @NonNull ByRecyclerView recycler, @NonNull RelativeLayout rl,
      @NonNull AppCompatTextView tvCertificate, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvSet,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvSwitch) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivAvatar = ivAvatar;
    this.ll = ll;
    this.recycler = recycler;
    this.rl = rl;
    this.tvCertificate = tvCertificate;
    this.tvHelp = tvHelp;
    this.tvNick = tvNick;
    this.tvSet = tvSet;
    this.tvState = tvState;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoberMy3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoberMy3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attachToRoot
    // false leaves attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_jober_my3, parent, false);
    // Calling this with attachToParent true and a null parent would fail on addView, so that
    // pairing is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoberMy3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If fl, iv_avatar, ll and recycler are found but rl is not, the block is left with id equal
    // to R.id.rl, and the six text views are never looked up.
    missingId: {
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

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The list is bound as a ByRecyclerView; a plain RecyclerView under this id would throw
      // ClassCastException on assignment.
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      AppCompatTextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_set;
      AppCompatTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      AppCompatTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast needs the root itself to be a
      // NestedScrollView.
      return new FragmentJoberMy3Binding((NestedScrollView) rootView, fl, ivAvatar, ll, recycler, rl,
          tvCertificate, tvHelp, tvNick, tvSet, tvState, tvSwitch);
    }
    // Maps the failing id to its package:type/entry resource name, giving a message such as one
    // ending in id/rl for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
