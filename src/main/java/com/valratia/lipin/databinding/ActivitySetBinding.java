/*
 * Wraps the activity_set layout, exposing its nine named child views as final fields that are
 * resolved once. inflate builds the tree from the layout resource and passes its root to bind.
 * bind looks up each id beneath that root in a fixed order, then either constructs the binding
 * around a LinearLayout root or throws a NullPointerException naming the first absent id. getRoot
 * hands that root back to the caller.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * llCache, llDel, llPhone and llPsw are bound as LinearLayout, so a view carrying one of those
   * ids but of a different class fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvCache;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvXieyi;

  /**
   * Private: bind is the only path that creates an instance, and it does so only after every
   * argument has been found.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCache,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llPhone, @NonNull LinearLayout llPsw,
      @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView tvCache,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvXieyi) {
    this.rootView = rootView;
    this.llCache = llCache;
    this.llDel = llDel;
    this.llPhone = llPhone;
    this.llPsw = llPsw;
    this.tvAbout = tvAbout;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below because passing true here would make inflate return
    // parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups search only beneath rootView, never rootView itself; a root that is not a ViewGroup
    // makes ll_cache the id reported.
    missingId: {
      id = R.id.ll_cache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_psw;
      LinearLayout llPsw = ViewBindings.findChildViewById(rootView, id);
      if (llPsw == null) {
        break missingId;
      }

      id = R.id.tv_about;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      AppCompatTextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      AppCompatTextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySetBinding((LinearLayout) rootView, llCache, llDel, llPhone, llPsw, tvAbout,
          tvCache, tvLogout, tvPhone, tvXieyi);
    }
    // Example: if tv_logout is absent, the block breaks with id set to R.id.tv_logout, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
