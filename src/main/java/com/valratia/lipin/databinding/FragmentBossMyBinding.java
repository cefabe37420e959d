/*
 * Binds the fragment_boss_my layout: a RelativeLayout root with fourteen named descendants, mostly
 * LinearLayout rows plus a NiceImageView, a nested RelativeLayout and four text views. The two
 * inflate methods produce the view tree and pass it to bind. bind resolves the ids one after
 * another and throws at the first missing one; otherwise it hands all fourteen views to the
 * private constructor in declaration order. Callers read the views only through the public final
 * fields and getRoot.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.NiceImageView;

public final class FragmentBossMyBinding implements ViewBinding {
    /**
     * The top view is private and exposed only through getRoot, unlike the child views, which are
     * public fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NiceImageView ivAvatar;

    /**
     * ll1 is read as a plain LinearLayout, unlike the LinearLayoutCompat used for the same id in
     * the fragment_boss_my2 binding.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llCertificate;

    @NonNull
    public final LinearLayout llCompany;

    @NonNull
    public final LinearLayout llHelp;

    @NonNull
    public final LinearLayout llSet;

    @NonNull
    public final LinearLayout llSwitch;

    @NonNull
    public final LinearLayout llWallet;

    @NonNull
    public final RelativeLayout rlVip;

    @NonNull
    public final AppCompatTextView tvCompany;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDetail;

    @NonNull
    public final AppCompatTextView tvNick;

    /**
     * Takes its fourteen views by position. Eight of them share the LinearLayout type, so swapping
     * two arguments in the bind call would still compile but bind the wrong rows.
     */
    private FragmentBossMyBinding(@NonNull RelativeLayout rootView,
                                  @NonNull NiceImageView ivAvatar, @NonNull LinearLayout ll1,
                                  @NonNull LinearLayout ll2, @NonNull LinearLayout llCertificate,
                                  @NonNull LinearLayout llCompany, @NonNull LinearLayout llHelp,
                                  @NonNull LinearLayout llSet, @NonNull LinearLayout llSwitch,
                                  @NonNull LinearLayout llWallet, @NonNull RelativeLayout rlVip,
                                  @NonNull AppCompatTextView tvCompany,
                                  @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDetail,
                                  @NonNull AppCompatTextView tvNick) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llCertificate = llCertificate;
        this.llCompany = llCompany;
        this.llHelp = llHelp;
        this.llSet = llSet;
        this.llSwitch = llSwitch;
        this.llWallet = llWallet;
        this.rlVip = rlVip;
        this.tvCompany = tvCompany;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBossMyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBossMyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout root itself, which
        // bind needs rather than the parent. Attachment happens afterwards through addView and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_boss_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBossMyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.iv_avatar;
            // The generic lookup is cast to NiceImageView on assignment. A view of another class
            // under iv_avatar therefore throws ClassCastException instead of reaching the null
            // check.
            NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, R.id.ll1);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, R.id.ll2);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_certificate;
            LinearLayout llCertificate = ViewBindings.findChildViewById(rootView, R.id.ll_certificate);
            if (llCertificate == null) {
                break missingId;
            }

            id = R.id.ll_company;
            LinearLayout llCompany = ViewBindings.findChildViewById(rootView, R.id.ll_company);
            if (llCompany == null) {
                break missingId;
            }

            id = R.id.ll_help;
            LinearLayout llHelp = ViewBindings.findChildViewById(rootView, R.id.ll_help);
            if (llHelp == null) {
                break missingId;
            }

            id = R.id.ll_set;
            LinearLayout llSet = ViewBindings.findChildViewById(rootView, R.id.ll_set);
            if (llSet == null) {
                break missingId;
            }

            id = R.id.ll_switch;
            LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, R.id.ll_switch);
            if (llSwitch == null) {
                break missingId;
            }

            id = R.id.ll_wallet;
            LinearLayout llWallet = ViewBindings.findChildViewById(rootView, R.id.ll_wallet);
            if (llWallet == null) {
                break missingId;
            }

            // rl_vip is a RelativeLayout below the root; it is a separate view from rootView even
            // though both share that type.
            id = R.id.rl_vip;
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

            id = R.id.tv_detail;
            AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tv_detail);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, R.id.tv_nick);
            if (tvNick == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The cast of rootView fails with
            // ClassCastException if the top view is not a RelativeLayout.
            return new FragmentBossMyBinding((RelativeLayout) rootView, ivAvatar, ll1, ll2,
                    llCertificate, llCompany, llHelp, llSet, llSwitch, llWallet, rlVip, tvCompany,
                    tvDate, tvDetail, tvNick);
        }
        // The ids are checked in order, so a layout missing both ll_help and tv_nick reports
        // ll_help. getResourceName gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
