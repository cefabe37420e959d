/*
 * Binds seven views of the activity_select_location layout under a LinearLayout root, including a
 * MapView, a ListView, two edit fields and an image view. inflate produces the view tree and
 * passes its root to bind. bind looks up each id in turn and either returns a binding with every
 * field set or throws naming the first absent id.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.valratia.lipin.R;

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtDetailAddress;

  @NonNull
  public final AppCompatEditText etSearchPosition;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatTextView tvLoaction;

  /**
   * Private; bind is the sole caller and passes views it has already checked for null.
   */
  private ActivitySelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtDetailAddress, @NonNull AppCompatEditText etSearchPosition,
      @NonNull AppCompatImageView iv, @NonNull ListView listView, @NonNull LinearLayout llList,
      @NonNull MapView map, @NonNull AppCompatTextView tvLoaction) {
    this.rootView = rootView;
    this.edtDetailAddress = edtDetailAddress;
    this.etSearchPosition = etSearchPosition;
    this.iv = iv;
    this.listView = listView;
    this.llList = llList;
    this.map = map;
    this.tvLoaction = tvLoaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root and not parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.edt_detail_address;
      AppCompatEditText edtDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtDetailAddress == null) {
        break missingId;
      }

      // Ids here mix naming styles (etSearchPosition and listView next to snake_case ones); each
      // R.id constant keeps the name exactly as the layout declares it.
      id = R.id.etSearchPosition;
      AppCompatEditText etSearchPosition = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPosition == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.map;
      // Only the reference to the map view is taken here; the binding performs no map setup of its
      // own.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_loaction;
      AppCompatTextView tvLoaction = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaction == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivitySelectLocationBinding((LinearLayout) rootView, edtDetailAddress,
          etSearchPosition, iv, listView, llList, map, tvLoaction);
    }
    // id holds the failed lookup; getResourceName gives its package:id/name form, so an absent map
    // view produces a message ending in :id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
