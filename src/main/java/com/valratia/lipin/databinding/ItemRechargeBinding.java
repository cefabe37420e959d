/*
 * Binds the item_recharge layout to typed fields: the root LinearLayout, exposed a second time as
 * llBg, plus the coin and money text views. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id and builds the instance only when both are present.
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

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvMoney;

  private ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return parent instead of the
    // new view. Passing parent still gives the root layout params that match that parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // llBg is the root itself, so it is cast rather than searched for. A root that is not a
    // LinearLayout throws ClassCastException before any lookup runs.
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemRechargeBinding((LinearLayout) rootView, llBg, tvCoin, tvMoney);
    }
    // id still holds the lookup that failed, so a layout missing only tv_money reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
