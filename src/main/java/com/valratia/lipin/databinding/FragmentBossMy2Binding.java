/*
 * Gives typed access to the fragment_boss_my2 tree: a RelativeLayout root with nine named
 * descendants, including a NiceImageView, a ByRecyclerView and a LinearLayoutCompat. inflate turns
 * the layout resource into views and calls bind. bind looks each id up in a fixed order and throws
 * for the first one not found; otherwise it builds the binding from all nine. The fields are
 * final, so a binding always points at the tree it was built from, and a fresh tree needs a new
 * binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

import me.jingbin.library.ByRecyclerView;

public final class FragmentBossMy2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NiceImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivDetail;

    /**
     * Typed as LinearLayoutCompat here, whereas the fragment_boss_my binding reads its ll1 as a
     * plain LinearLayout.
     */
    @NonNull
    public final LinearLayoutCompat ll1;

    @NonNull
    public final ByRecyclerView recycler;

    @NonNull
    public final RelativeLayout rlVip;

    @NonNull
    public final AppCompatTextView tvCompany;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvNick;

    /**
     * Stores the views bind found and does no checking itself, so it must only be reached through
     * bind.
     */
    private FragmentBossMy2Binding(@NonNull RelativeLayout rootView,
                                   @NonNull NiceImageView ivAvatar, @NonNull AppCompatImageView ivBg,
                                   @NonNull AppCompatImageView ivDetail,
                                   @NonNull LinearLayoutCompat ll1, @NonNull ByRecyclerView recycler,
                                   @NonNull RelativeLayout rlVip, @NonNull AppCompatTextView tvCompany,
                                   @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNick) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivDetail = ivDetail;
        this.ll1 = ll1;
        this.recycler = recycler;
        this.rlVip = rlVip;
        this.tvCompany = tvCompany;
        this.tvDate = tvDate;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBossMy2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so placing getRoot in a hierarchy is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBossMy2Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters during inflation. addView below
        // attaches the root when asked, and it throws if attachToParent is true with a null
        // parent.
        View root = inflater.inflate(R.layout.fragment_boss_my2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBossMy2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.iv_avatar;
            NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_detail;
            AppCompatImageView ivDetail = ViewBindings.findChildViewById(rootView, R.id.iv_detail);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, R.id.ll1);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.recycler;
            // recycler is read as ByRecyclerView. A view of another type under this id makes this
            // assignment throw ClassCastException rather than yield null.
            ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rl_vip;
            // rl_vip is itself a RelativeLayout nested below the root, distinct from the root view
            // that the final cast relies on.
            RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, R.id.rl_vip);
            if (rlVip == null) {
                break missingId;
            }

            id = R.id.tv_company;
            AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, R.id.tv_company);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, R.id.tv_nick);
            if (tvNick == null) {
                break missingId;
            }

            return new FragmentBossMy2Binding((RelativeLayout) rootView, ivAvatar, ivBg, ivDetail,
                    ll1, recycler, rlVip, tvCompany, tvDate, tvNick);
        }
        // id still holds the lookup that failed, for example tv_date when the first seven were
        // found. The message therefore names that resource as a package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
