/*
 * Holds typed references to the views in the activity_wallet layout so callers avoid repeated id
 * lookups. Either inflate overload builds a view tree and hands it to bind. bind looks up seven
 * child views by id and throws on the first absent one; otherwise it passes them, with the root,
 * to the private constructor. Callers then reach the top view through getRoot and the children
 * through the public fields.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class ActivityWalletBinding implements ViewBinding {
    /**
     * Top view of the bound tree. bind casts it to RelativeLayout, so a tree with a different root
     * type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tv3;

    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final AppCompatTextView tvRecharge;

    @NonNull
    public final AppCompatTextView tvTopNum;

    private ActivityWalletBinding(@NonNull RelativeLayout rootView,
                                  @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tv1,
                                  @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
                                  @NonNull AppCompatTextView tvNum,
                                  @NonNull AppCompatTextView tvRecharge,
                                  @NonNull AppCompatTextView tvTopNum) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvNum = tvNum;
        this.tvRecharge = tvRecharge;
        this.tvTopNum = tvTopNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root, while
        // attachToRoot stays false and attachment is done by hand below. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.iv;
            // findChildViewById searches beneath rootView for the id. Its generic result is cast
            // to AppCompatImageView at this assignment, so a view of another type under this id
            // throws ClassCastException rather than reaching the null check.
            AppCompatImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
            if (tv3 == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so if both tv2 and tv_num are absent the failure names
            // tv2, the first one reached.
            id = R.id.tv_num;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            AppCompatTextView tvRecharge = ViewBindings.findChildViewById(rootView, R.id.tv_recharge);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_top_num;
            AppCompatTextView tvTopNum = ViewBindings.findChildViewById(rootView, R.id.tv_top_num);
            if (tvTopNum == null) {
                break missingId;
            }

            return new ActivityWalletBinding((RelativeLayout) rootView, iv, tv1, tv2, tv3, tvNum,
                    tvRecharge, tvTopNum);
        }
        // This point is reached only through a break, with id holding the last id tried.
        // getResourceName turns that id into a package:type/entry string, such as one ending in
        // id/tv_top_num, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
