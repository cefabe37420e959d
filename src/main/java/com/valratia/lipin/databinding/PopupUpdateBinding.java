/*
 * Gives typed access to the root LinearLayout of the popup_update layout and the single
 * PecentProgress view inside it. The inflate overloads inflate the layout, attach it only on
 * request, and pass the root to bind. bind looks up the one child by id, wraps both views in a
 * final, immutable binding, or throws naming the missing id.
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

import com.valratia.lipin.R;
import com.valratia.lipin.custom.PecentProgress;

public final class PopupUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PecentProgress numberProgressBar;

  private PopupUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull PecentProgress numberProgressBar) {
    this.rootView = rootView;
    this.numberProgressBar = numberProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached to it; addView attaches it afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means number_progress_bar was not found.
    missingId: {
      id = R.id.number_progress_bar;
      PecentProgress numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopupUpdateBinding((LinearLayout) rootView, numberProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
