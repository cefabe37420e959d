/*
 * Binds four views of the fragment_post2 layout behind a RelativeLayout root, including a
 * FixedViewPager and a SlidingTabLayout. inflate creates the tree and passes it to bind. bind
 * resolves the ids in order and throws on the first one it cannot find, so a returned instance
 * always has every field set.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.valratia.lipin.R;
import com.valratia.lipin.custom.speed.FixedViewPager;

public final class FragmentPost2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * Declared as FixedViewPager, so a view with id post_pager of any other class fails in bind with
   * a ClassCastException.
   */
  @NonNull
  public final FixedViewPager postPager;

  @NonNull
  public final SlidingTabLayout postTab;

  @NonNull
  public final AppCompatTextView tvPublish;

  /**
   * Called only from bind after each argument has passed its null check.
   */
  private FragmentPost2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat ll, @NonNull FixedViewPager postPager,
      @NonNull SlidingTabLayout postTab, @NonNull AppCompatTextView tvPublish) {
    this.rootView = rootView;
    this.ll = ll;
    this.postPager = postPager;
    this.postTab = postTab;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPost2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for layout params; the manual addView below
    // controls attachment.
    View root = inflater.inflate(R.layout.fragment_post2, parent, false);
    // attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPost2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup runs only after the previous one succeeded. If ll and post_pager are both
      // missing, the message names ll.
      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.post_pager;
      FixedViewPager postPager = ViewBindings.findChildViewById(rootView, id);
      if (postPager == null) {
        break missingId;
      }

      id = R.id.post_tab;
      SlidingTabLayout postTab = ViewBindings.findChildViewById(rootView, id);
      if (postTab == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied to rootView only once all four lookups have passed.
      return new FragmentPost2Binding((RelativeLayout) rootView, ll, postPager, postTab,
          tvPublish);
    }
    // id still holds the value of the lookup that failed, which gives the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
