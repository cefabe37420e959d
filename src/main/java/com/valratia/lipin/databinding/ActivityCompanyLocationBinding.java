/*
 * Gives typed access to the views of the company-location layout: a LinearLayout root holding an
 * AMap MapView and four AppCompatTextViews. Both inflate overloads read the layout and pass its
 * root to bind. bind fetches each child by id in a fixed order and throws at the first absent one,
 * so a returned object never holds a null view.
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

import com.amap.api.maps.MapView;
import com.valratia.lipin.R;

public final class ActivityCompanyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvNav;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only through bind, after every argument has been checked for null.
   */
  private ActivityCompanyLocationBinding(@NonNull LinearLayout rootView, @NonNull MapView mMapView,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvNav,
      @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.mMapView = mMapView;
    this.tvAddress = tvAddress;
    this.tvNav = tvNav;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout parameters for the root, while false keeps it from
    // attaching; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_company_location, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Example: if tv_nav is absent, the map and tv_address lookups pass, id holds R.id.tv_nav
      // when the break runs, and the exception names tv_nav.
      id = R.id.tv_nav;
      AppCompatTextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ActivityCompanyLocationBinding((LinearLayout) rootView, mMapView, tvAddress, tvNav,
          tvPost, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
