/*
 * Binds the activity_recharge layout, rooted at a LinearLayout, to four required views: three
 * AppCompatTextView and one ByRecyclerView. Either inflate overload inflates the layout and
 * delegates to bind. bind looks the views up in order and builds the binding through the private
 * constructor, or throws naming the first id not found.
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

import me.jingbin.library.ByRecyclerView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView rechargeCoin;

  @NonNull
  public final AppCompatTextView rechargeMoney;

  @NonNull
  public final ByRecyclerView rechargeRecycler;

  @NonNull
  public final AppCompatTextView tvPay;

  /**
   * rechargeCoin, rechargeMoney and tvPay share a type, so their argument order here and in bind
   * must stay aligned, or the fields silently point at the wrong text views.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView rechargeCoin, @NonNull AppCompatTextView rechargeMoney,
      @NonNull ByRecyclerView rechargeRecycler, @NonNull AppCompatTextView tvPay) {
    this.rootView = rootView;
    this.rechargeCoin = rechargeCoin;
    this.rechargeMoney = rechargeMoney;
    this.rechargeRecycler = rechargeRecycler;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root, not parent. Attaching, which
    // needs a non-null parent, is left to addView below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in this order: if recharge_coin and recharge_money exist but recharge_recycler
      // does not, id stays R.id.recharge_recycler and tv_pay is never looked up.
      id = R.id.recharge_coin;
      AppCompatTextView rechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCoin == null) {
        break missingId;
      }

      id = R.id.recharge_money;
      AppCompatTextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_recycler;
      ByRecyclerView rechargeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecycler == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, rechargeCoin, rechargeMoney,
          rechargeRecycler, tvPay);
    }
    // Converts the id that failed into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
