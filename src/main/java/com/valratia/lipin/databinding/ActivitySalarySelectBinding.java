/*
 * Gives typed access to the ten views of the activity_salary_select layout: three edit fields, two
 * radio buttons, a radio group, a ByRecyclerView, a LinearLayout and two text views. Either
 * inflate overload builds the tree and hands its root to bind. bind resolves the ids one by one
 * and returns a binding only when all ten are found; otherwise it throws with the name of the
 * first id it missed.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivitySalarySelectBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, and bind casts the searched view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etGuding;

  @NonNull
  public final AppCompatEditText etHigh;

  @NonNull
  public final AppCompatEditText etLow;

  @NonNull
  public final RadioButton rbSalaryFanwei;

  @NonNull
  public final RadioButton rbSalaryGuding;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final RadioGroup rgWorkSalary;

  @NonNull
  public final LinearLayout rlSelectFanwei;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Only bind calls this, after confirming every argument is non-null; the references are stored
   * as given.
   */
  private ActivitySalarySelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etGuding, @NonNull AppCompatEditText etHigh,
      @NonNull AppCompatEditText etLow, @NonNull RadioButton rbSalaryFanwei,
      @NonNull RadioButton rbSalaryGuding, @NonNull ByRecyclerView recycler,
      @NonNull RadioGroup rgWorkSalary, @NonNull LinearLayout rlSelectFanwei,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.etGuding = etGuding;
    this.etHigh = etHigh;
    this.etLow = etLow;
    this.rbSalaryFanwei = rbSalaryFanwei;
    this.rbSalaryGuding = rbSalaryGuding;
    this.recycler = recycler;
    this.rgWorkSalary = rgWorkSalary;
    this.rlSelectFanwei = rlSelectFanwei;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalarySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must attach getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalarySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. With true, the inflater would
    // return parent instead of this layout's root, and bind would search the wrong tree. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_salary_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalarySelectBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent, the exception always names the
      // earliest of them, starting with et_guding.
      id = R.id.et_guding;
      AppCompatEditText etGuding = ViewBindings.findChildViewById(rootView, id);
      if (etGuding == null) {
        break missingId;
      }

      id = R.id.et_high;
      AppCompatEditText etHigh = ViewBindings.findChildViewById(rootView, id);
      if (etHigh == null) {
        break missingId;
      }

      id = R.id.et_low;
      AppCompatEditText etLow = ViewBindings.findChildViewById(rootView, id);
      if (etLow == null) {
        break missingId;
      }

      // The two radio buttons and rgWorkSalary are looked up independently; only each id's
      // presence under rootView is checked, not how the views are nested.
      id = R.id.rb_salary_fanwei;
      RadioButton rbSalaryFanwei = ViewBindings.findChildViewById(rootView, id);
      if (rbSalaryFanwei == null) {
        break missingId;
      }

      id = R.id.rb_salary_guding;
      RadioButton rbSalaryGuding = ViewBindings.findChildViewById(rootView, id);
      if (rbSalaryGuding == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById is generic, so the assignment performs the cast: a view with this id but
      // of another class throws ClassCastException rather than yielding null.
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rg_work_salary;
      RadioGroup rgWorkSalary = ViewBindings.findChildViewById(rootView, id);
      if (rgWorkSalary == null) {
        break missingId;
      }

      id = R.id.rl_select_fanwei;
      LinearLayout rlSelectFanwei = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectFanwei == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; a root that is not a LinearLayout fails this cast.
      return new ActivitySalarySelectBinding((LinearLayout) rootView, etGuding, etHigh, etLow,
          rbSalaryFanwei, rbSalaryGuding, recycler, rgWorkSalary, rlSelectFanwei, tvSave, tvUnit);
    }
    // id still holds the lookup that failed; getResourceName turns that integer into its
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
