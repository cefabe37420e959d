/*
 * Ties the activity_boss_main layout to typed references: two images, a publish container, a
 * ByRecyclerView, a CommonTabLayout, three text views and a CustomViewPager. The two inflate
 * overloads share one path ending in bind. bind looks up the nine children by id in a fixed order,
 * stops at the first absent one, and otherwise passes all of them with the root to the private
 * constructor. The resulting fields are final, so one binding always refers to the same views.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.valratia.lipin.R;
import com.valratia.lipin.custom.CustomViewPager;

import me.jingbin.library.ByRecyclerView;

public final class ActivityBossMainBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to RelativeLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivRelease;

  @NonNull
  public final LinearLayoutCompat llPublish;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Takes all nine children plus the root. It is reachable only from bind, after every lookup has
   * returned non-null.
   */
  private ActivityBossMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivRelease,
      @NonNull LinearLayoutCompat llPublish, @NonNull ByRecyclerView recycler,
      @NonNull CommonTabLayout tabLayout, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvSure,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivRelease = ivRelease;
    this.llPublish = llPublish;
    this.recycler = recycler;
    this.tabLayout = tabLayout;
    this.tv = tv;
    this.tvEmpty = tvEmpty;
    this.tvSure = tvSure;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root. If attachToParent is true,
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_boss_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each null result breaks out with id naming that view. The return below runs only if all nine
    // succeed.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_release;
      AppCompatImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayoutCompat llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      // The lookup is cast to the assigned class. A view under recycler or tabLayout of another
      // class throws ClassCastException rather than the missing-view exception.
      id = R.id.recycler;
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This child is found under the id tv.
      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // viewPager is checked last, so a layout missing only this view still fails after the eight
      // earlier lookups.
      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed. The root cast happens here, after the children
      // are checked.
      return new ActivityBossMainBinding((RelativeLayout) rootView, ivBg, ivRelease, llPublish,
          recycler, tabLayout, tv, tvEmpty, tvSure, viewPager);
    }
    // id still holds the value from the failed step. For example, a missing tv_sure gives a
    // message ending in its name of the form package:id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
