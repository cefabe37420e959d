/*
 * Binds the two views of the fragment_post layout, a FixedViewPager and a SlidingTabLayout, behind
 * a LinearLayout root. inflate builds the tree and passes it to bind, and bind throws on the first
 * id it cannot find.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.valratia.lipin.R;
import com.valratia.lipin.custom.speed.FixedViewPager;

public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedViewPager postPager;

  @NonNull
  public final SlidingTabLayout postTab;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private FragmentPostBinding(@NonNull LinearLayout rootView, @NonNull FixedViewPager postPager,
      @NonNull SlidingTabLayout postTab) {
    this.rootView = rootView;
    this.postPager = postPager;
    this.postTab = postTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root. Attaching to the parent, if
    // asked, happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // post_pager is checked before post_tab, so if both are missing only post_pager is named.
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

      // A root that is not a LinearLayout fails this cast with a ClassCastException after both
      // lookups succeed.
      return new FragmentPostBinding((LinearLayout) rootView, postPager, postTab);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
