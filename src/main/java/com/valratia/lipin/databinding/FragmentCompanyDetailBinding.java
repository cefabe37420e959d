/*
 * Gives typed access to the fragment_company_detail layout: a ScrollView root containing a
 * BannerViewPager, a LinearLayout, an AppCompatTextView and an ExpandLayout. inflate builds the
 * view tree and passes its root to bind, which finds the four children in the order cd_banner,
 * ll_nav, tv_address, tv_detail. The first missing child stops the lookup and is named in a
 * NullPointerException, so a returned binding has all four fields set.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.ExpandLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentCompanyDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ScrollView, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final BannerViewPager cdBanner;

    @NonNull
    public final LinearLayout llNav;

    @NonNull
    public final AppCompatTextView tvAddress;

    /**
     * Typed as ExpandLayout. bind assigns the tv_detail lookup to this type, so the layout's view
     * with that id must be an ExpandLayout or one of its subclasses, or a ClassCastException is
     * thrown.
     */
    @NonNull
    public final ExpandLayout tvDetail;

    private FragmentCompanyDetailBinding(@NonNull ScrollView rootView,
                                         @NonNull BannerViewPager cdBanner, @NonNull LinearLayout llNav,
                                         @NonNull AppCompatTextView tvAddress, @NonNull ExpandLayout tvDetail) {
        this.rootView = rootView;
        this.cdBanner = cdBanner;
        this.llNav = llNav;
        this.tvAddress = tvAddress;
        this.tvDetail = tvDetail;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes layout params only. Attaching with addView needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_company_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is set ahead of each lookup so that a break leaves it on the missing child. If
            // cd_banner and ll_nav are found but tv_address is not, the message names tv_address
            // and tv_detail is never searched.
            id = R.id.cd_banner;
            BannerViewPager cdBanner = ViewBindings.findChildViewById(rootView, id);
            if (cdBanner == null) {
                break missingId;
            }

            id = R.id.ll_nav;
            LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
            if (llNav == null) {
                break missingId;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            ExpandLayout tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            return new FragmentCompanyDetailBinding((ScrollView) rootView, cdBanner, llNav, tvAddress,
                    tvDetail);
        }
        // Maps the failing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
