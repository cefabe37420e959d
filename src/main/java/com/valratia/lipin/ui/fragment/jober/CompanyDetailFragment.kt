/*
 * Shows a company's banner images, address and introduction, and offers navigation to its location
 * in one of two map apps. setData only stores the entity, and loadData reads it to build the
 * banner pager and fill the views. So setData must come before loadData for any content to appear;
 * with a null entity only the empty banner is set up.
 */
package com.valratia.lipin.ui.fragment.jober

import android.view.View
import com.amap.api.maps.model.LatLng
import com.valratia.lipin.R
import com.valratia.lipin.custom.indicator.FigureIndicatorView
import com.valratia.lipin.databinding.FragmentCompanyDetailBinding
import com.valratia.lipin.ui.adapter.common.BannerAdapter
import com.valratia.lipin.ui.base.BaseFragment
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.showSingBottom
import com.valratia.lipin.utils.startBaiduMapNavi
import com.valratia.lipin.utils.startGaoDeNavi
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

class CompanyDetailFragment : BaseFragment<FragmentCompanyDetailBinding>() {
    private var entity: CompanyEntity? = null
    private var mViewPager: BannerViewPager<String>? = null
    override fun getViewBinding(): FragmentCompanyDetailBinding {
        return FragmentCompanyDetailBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        // The banner's indicator gap, slide mode, gravity, figure indicator and lifecycle observer
        // are all set before it receives any data.
        mViewPager = binding.root.findViewById(R.id.cd_banner)
        mViewPager!!
            .setIndicatorSliderGap(BannerUtils.dp2px(10f))
            .setIndicatorSlideMode(0)
            .setIndicatorGravity(4)
            .setIndicatorView(FigureIndicatorView(requireContext()))
            .registerLifecycleObserver(lifecycle)
            .setAdapter(BannerAdapter()).create()

        entity?.let {
            val bannerUrl = it.image1
            // image1 holds comma-separated URLs, so "a.jpg,b.jpg" becomes two pages; a null or
            // blank value hides the banner.
            if (bannerUrl.isNullOrBlank()) binding.cdBanner.visibility = View.GONE
            else {
                mViewPager?.apply {
                    refreshData(bannerUrl.split(",").toMutableList())
                }
            }
            binding.tvAddress.text = getDes(it.address)
            binding.tvDetail.setContent(getDes(it.briefIntroduction), true)
            // The coordinates are parsed once, with "0" given to getDes as the fallback, and the
            // click handler below captures the result.
            val latLng = LatLng(getDes(it.latitude, "0").toDouble(), getDes(it.longitude, "0").toDouble())
            binding.llNav.setOnClickListener { _ ->
                val ss = arrayOf("高德地图", "百度地图")
                requireContext().showSingBottom("", ss) { p, _ ->
                    if (p == 0) {
                        latLng?.let { target ->
                            requireActivity().startGaoDeNavi(target, getDes(it.address))
                        }
                    } else {
                        latLng?.let { target ->
                            requireActivity().startBaiduMapNavi(target, getDes(it.address))
                        }
                    }
                }
            }
        }

    }

    /**
     * Views are filled from the stored entity the next time loadData runs.
     */
    fun setData(entity: CompanyEntity?) {
        this.entity = entity
    }

}
