/*
 * Gives typed access to the views of the job fair info layout: a ScrollView root and four text
 * views. Both inflate methods end in bind, which finds each child by id and builds the holder. If
 * a child cannot be found, bind throws a NullPointerException naming the first missing id, so a
 * returned binding never holds a null view.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class FragmentJobFairInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and never exposed otherwise; bind has already cast it to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvCooperatedCompany;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNotice;

  private FragmentJobFairInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvCooperatedCompany,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvNotice) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvCooperatedCompany = tvCooperatedCompany;
    this.tvDescription = tvDescription;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobFairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobFairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_job_fair_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobFairInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order. If tv_company is found but tv_cooperated_company is not,
      // the block is left with id set to R.id.tv_cooperated_company, and tv_description and
      // tv_notice are never looked up.
      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_cooperated_company;
      AppCompatTextView tvCooperatedCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperatedCompany == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ScrollView.
      return new FragmentJobFairInfoBinding((ScrollView) rootView, tvCompany,
          tvCooperatedCompany, tvDescription, tvNotice);
    }
    // Turns the numeric id into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
