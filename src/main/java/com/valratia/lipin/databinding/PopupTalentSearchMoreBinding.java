/*
 * Wraps the popup_talent_search_more layout: four ByRecyclerView lists and one text view under a
 * LinearLayoutCompat root. inflate builds the tree, and bind finds the children in the order
 * active_recycler, education_recycler, experience_recycler, sex_recycler, tv_sure, ending at the
 * first one absent. Fields are final and assigned once in the private constructor, which is
 * reachable only through bind.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class PopupTalentSearchMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ByRecyclerView activeRecycler;

  @NonNull
  public final ByRecyclerView educationRecycler;

  @NonNull
  public final ByRecyclerView experienceRecycler;

  @NonNull
  public final ByRecyclerView sexRecycler;

  @NonNull
  public final AppCompatTextView tvSure;

  private PopupTalentSearchMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ByRecyclerView activeRecycler, @NonNull ByRecyclerView educationRecycler,
      @NonNull ByRecyclerView experienceRecycler, @NonNull ByRecyclerView sexRecycler,
      @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.activeRecycler = activeRecycler;
    this.educationRecycler = educationRecycler;
    this.experienceRecycler = experienceRecycler;
    this.sexRecycler = sexRecycler;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTalentSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTalentSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater; attaching happens with addView below, which fails
    // with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.popup_talent_search_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTalentSearchMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The four lists share one type, so only their ids tell them apart; bind checks that each is
      // present, not which list holds which id.
      id = R.id.active_recycler;
      ByRecyclerView activeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activeRecycler == null) {
        break missingId;
      }

      id = R.id.education_recycler;
      ByRecyclerView educationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (educationRecycler == null) {
        break missingId;
      }

      id = R.id.experience_recycler;
      ByRecyclerView experienceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (experienceRecycler == null) {
        break missingId;
      }

      id = R.id.sex_recycler;
      ByRecyclerView sexRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sexRecycler == null) {
        break missingId;
      }

      // tv_sure comes last, so it is searched only once all four lists are found.
      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new PopupTalentSearchMoreBinding((LinearLayoutCompat) rootView, activeRecycler,
          educationRecycler, experienceRecycler, sexRecycler, tvSure);
    }
    // If experience_recycler is absent, id is R.id.experience_recycler here, sex_recycler and
    // tv_sure are skipped, and the message names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
