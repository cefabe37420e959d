/*
 * Shows a job-post home screen: a tab pager of PostHot2Fragment pages, a city label, and shortcut
 * buttons that open other activities. loadData builds the tabs first, then picks a city. If
 * location services and permission are both on, it starts a location lookup; otherwise it sets the
 * 北京市/110100 default and shows a Curtain guide that asks the user to turn location on or grant
 * permission. The chosen city lives in Constant's shared fields and is announced with
 * postEvent(Constant.refreshArea), which onMessageEvent writes into the label. onResume rebuilds
 * the tabs after a refreshJobTab event and checks location again once the user comes back from
 * system settings.
 */
package com.valratia.lipin.ui.fragment.jober

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.Padding
import com.qw.curtain.lib.shape.RoundShape
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentJoberPost2Binding
import com.valratia.lipin.ui.activity.common.AreaSelectActivity
import com.valratia.lipin.ui.activity.common.SelectPost2Activity
import com.valratia.lipin.ui.activity.jober.post.AreaPostActivity
import com.valratia.lipin.ui.activity.jober.post.EnterpriseActivity
import com.valratia.lipin.ui.activity.jober.post.JobFairActivity
import com.valratia.lipin.ui.activity.jober.post.NearActivity
import com.valratia.lipin.ui.activity.jober.post.PluralityActivity
import com.valratia.lipin.ui.activity.jober.post.PostMapActivity
import com.valratia.lipin.ui.activity.jober.post.PostSearchActivity
import com.valratia.lipin.ui.activity.jober.post.RecruitActivity
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseFragment
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.utils.PermissionInterceptor
import com.valratia.lipin.utils.PermissionUtils
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.setTextView

class JoberPost2Fragment() : BaseFragment<FragmentJoberPost2Binding>() {
    private var mAdapter: FragmentPagerAdapter? = null
    private val mTitles: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var tabList: MutableList<DetailEntity> = ArrayList()
    /**
     * Set when the guide sends the user to system location settings, so the next onResume checks
     * permission again; onResume clears it.
     */
    private var isOpenLocation = false
    /**
     * Cleared at the end of the first onResume, so the !isFirst branch runs only on later resumes,
     * after loadData has handled the start.
     */
    private var isFirst = true
    /**
     * Last type passed to the initMapLocation callback; onResume applies the default city only
     * when it is 3.
     */
    private var mType = 2
    /**
     * Set by a refreshJobTab event; the tab rebuild waits for the next onResume.
     */
    private var isRefreshTab = false
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Kept in the companion, so one value is shared by every instance of this fragment.
            mPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }


    companion object {
        var mPosition = 0
    }

    override fun getViewBinding(): FragmentJoberPost2Binding {
        return FragmentJoberPost2Binding.inflate(layoutInflater)
    }

    override fun loadData() {
        initTab()
        Glide.with(requireContext()).asGif().load(R.mipmap.go_icon1).into(binding.ivGo)
        // Loading is cleared only inside the location callback, when it reports a type other than
        // 1.
        loading(true)
        if (PermissionUtils.isLocationEnabled(requireContext()) && PermissionUtils.isLocationPermissionGranted(
                requireContext()
            )
        ) {
            initMapLocation(1) { type ->
                mType = type
                if (type != 1) {
                    loading(false)
                }
                // Type 2 applies the same default city and refresh event as the no-location path
                // below.
                if (type == 2) {
                    Constant.cityName = "北京市"
                    binding.tvCity.text = Constant.cityName
                    Constant.cityCode = "110100"
                    postEvent(Constant.refreshArea)
                }
            }
            click()
            // Returning here skips the default city and both guides, which only apply when
            // location can't be used.
            return
        }
        Constant.cityName = "北京市"
        binding.tvCity.setTextView(Constant.cityName)
        Constant.cityCode = "110100"
        postEvent(Constant.refreshArea)
        // The services check comes first, so when services and permission are both off only the
        // settings guide shows; the permission guide can follow from onResume after the user
        // returns.
        if (!PermissionUtils.isLocationEnabled(requireContext())) {
            Curtain(requireActivity()).with(binding.tvCity)
                .withShape(binding.tvCity, RoundShape(10f))
                .withPadding(binding.tvCity, Padding.only(10))
                .setTopView(R.layout.view_guide_1)
                .addOnTopViewClickListener(R.id.tv_open) { _, guide ->
                    isOpenLocation = true
                    // isOpenLocation is set before leaving so onResume knows to check permission
                    // again.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    guide.dismissGuide()
                }
                .addOnTopViewClickListener(R.id.iv_close) { _, guide ->
                    guide.dismissGuide()
                }
                .show()
        } else if (!PermissionUtils.isLocationPermissionGranted(requireContext())) {
            Curtain(requireActivity()).with(binding.tvCity)
                .withShape(binding.tvCity, RoundShape(10f))
                .withPadding(binding.tvCity, Padding.only(10))
                .setTopView(R.layout.view_guide_2)
                .addOnTopViewClickListener(R.id.tv_set) { _, guide ->
                    val ss: Array<String> = arrayOf(Permission.ACCESS_FINE_LOCATION)
                    XXPermissions.with(requireContext())
                        .permission(arrayOf(*ss))
                        .interceptor(PermissionInterceptor())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // A lookup starts only if no current-location code has been stored
                                // yet.
                                if (Constant.cityNowCode.isNullOrEmpty()) {
                                    initMapLocation(1) { }
                                }
                            }
                        })
                    guide.dismissGuide()
                }
                .addOnTopViewClickListener(R.id.tv_cancel) { _, guide ->
                    guide.dismissGuide()
                }
                .addOnTopViewClickListener(R.id.iv_close) { _, guide ->
                    guide.dismissGuide()
                }
                .show()
        }
        click()
    }

    /**
     * Rebuilds every tab from the stored list with 热门 in front. For example, a stored list [A, B]
     * gives tabs 热门, A, B, whose pages get indices 0, 1 and 2.
     */
    private fun initTab() {
        mPosition = 0
        // Old child fragments must be removed first, or the adapter would find them by tag and
        // reuse them instead of the new pages.
        if (mFragments.isNotEmpty()) {
            clear(binding.jpPager)
            tabList.clear()
            mTitles.clear()
            mFragments.clear()
        }
        val detailEntity = DetailEntity()
        detailEntity.name = "热门"
        detailEntity.id = ""
        // The key includes userId, so each user keeps a separate stored tab list.
        val data = SPUtils.get(
            requireContext(),
            Constant.POSTLIST + "-" + Constant.userId,
            "",
            Constant.POSTTABLE
        ) as String
        if (data.isNotBlank()) {
            tabList = Gson().fromJson(
                data,
                object : TypeToken<MutableList<DetailEntity>>() {}.type
            )
        }
        // The 热门 tab, with an empty id, is always inserted at index 0, so the pager never has zero
        // tabs.
        tabList.add(0, detailEntity)
        for (i in tabList.indices) {
            mTitles.add(tabList[i].name)
            mFragments.add(
                PostHot2Fragment.newInstance(
                    tabList[i].id, i, false, false
                )
            )
        }
        mAdapter = ViewPagerFragmentAdapter(childFragmentManager, mFragments, mTitles)
        binding.jpPager.adapter = mAdapter
        binding.jpTab.setViewPager(binding.jpPager, mTitles)
        // Removing the listener before adding it stops repeated initTab calls from registering it
        // more than once.
        binding.jpPager.removeOnPageChangeListener(pageChangeListener)
        binding.jpPager.addOnPageChangeListener(pageChangeListener)

    }

    /**
     * Runs only when mFragments is non-empty, which happens only after initTab has assigned
     * mAdapter, so the !! calls hold.
     */
    private fun clear(container: ViewGroup) {
        childFragmentManager.beginTransaction().run {
            for (i in mFragments.indices) {
                val tag = makeFragmentName(container.id, mAdapter!!.getItemId(i))
                childFragmentManager.findFragmentByTag(tag)?.let { remove(it) }
            }
            // The commit runs at once, so the old fragments are gone before initTab sets the new
            // adapter; state loss is allowed so the commit doesn't throw after state has been
            // saved.
            commitNowAllowingStateLoss()
        }
        mAdapter!!.notifyDataSetChanged()
    }

    private fun makeFragmentName(viewId: Int, id: Long): String {
        // Same tag format FragmentPagerAdapter gives the fragments it adds, so clear can look them
        // up.
        return "android:switcher:$viewId:$id"
    }

    override fun onLocationChanged(location: AMapLocation?) {
        super.onLocationChanged(location)
        // Runs only while no current-location code is stored. A failed fix sets the default city
        // but leaves cityNowCode empty, so a later update can still fill it.
        if (Constant.cityNowCode.isNullOrEmpty()) {
            if (location == null || location.errorCode != AMapLocation.LOCATION_SUCCESS || location.district.isNullOrBlank()
            ) {
                Constant.cityName = "北京市"
                binding.tvCity.text = Constant.cityName
                Constant.cityCode = "110100"
            } else {
                // adCode becomes both the current-location code and the selected city code.
                Constant.cityNowCode = location.adCode
                Constant.cityCode = location.adCode
                Constant.cityName = location.district
                binding.tvCity.text = location.district
            }
            // Posted in both branches, so listeners refresh after a fallback too.
            postEvent(Constant.refreshArea)
        }
    }

    private fun click() {
        // Opened for a result, which the callback registered below handles.
        binding.jpAdd.addClick {
            Bundle().apply {
                putBoolean(Constant.ISDETAIL, true)
                setIntentResult(SelectPost2Activity::class.java, this)
            }
        }
        setResultCallback(object : BaseFragment.ResultCallback {
            override fun result(result: ActivityResult) {
                // Result code 1 resets the strip to the first tab and rebuilds the tabs, so any
                // change to the stored list shows up.
                if (result.resultCode == 1) {
                    binding.jpTab.currentTab = 0
                    initTab()
                }
            }
        })
        binding.tvCity.addClick {
            setIntent(AreaSelectActivity::class.java)
        }
        binding.ivJoin.addClick {
        }
        binding.llNear.addClick {
            setIntent(NearActivity::class.java)
        }
        binding.llEnterprise.addClick {
            setIntent(EnterpriseActivity::class.java)
        }
        binding.llRecruit.addClick {
            setIntent(RecruitActivity::class.java)
        }
        binding.llPlurality.addClick {
            setIntent(PluralityActivity::class.java)
        }
        // Opens the same selection activity as jpAdd, with TYPE 1 and without waiting for a
        // result.
        binding.llAll.addClick {
            Bundle().apply {
                putInt(
                    Constant.TYPE,
                    1
                )
                putBoolean(Constant.ISDETAIL, true)
                setIntent(SelectPost2Activity::class.java, this)
            }
        }

        binding.tvSearch.addClick {
            setIntent(PostSearchActivity::class.java)
        }

        binding.rlMap.addClick {
            // The map opens only when checkLocationPermissions calls back.
            PermissionUtils.checkLocationPermissions(requireContext(), 1) {
                setIntent(PostMapActivity::class.java)
            }
        }
        binding.rlDay.addClick {
            setIntent(JobFairActivity::class.java)
        }
        binding.rlArea.addClick {
            setIntent(AreaPostActivity::class.java)
        }
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        // refreshArea only updates the label; refreshJobTab also flags a tab rebuild for the next
        // onResume.
        if (event.message == Constant.refreshArea) {
            binding.tvCity.text = Constant.cityName
        } else if (event.message == Constant.refreshJobTab) {
            binding.tvCity.text = Constant.cityName
            isRefreshTab = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (isRefreshTab) {
            binding.jpTab.currentTab = 0
            initTab()
            isRefreshTab = false
        }
        // Back from settings: with permission it looks up location if no code is stored yet, and
        // without it shows the permission guide. Location services are not checked again here.
        if (isOpenLocation) {
            if (PermissionUtils.isLocationPermissionGranted(requireContext())) {
                if (Constant.cityNowCode.isNullOrEmpty()) {
                    initMapLocation(1) { }
                }
            } else {
                Curtain(requireActivity()).with(binding.tvCity)
                    .withShape(binding.tvCity, RoundShape(10f))
                    .withPadding(binding.tvCity, Padding.only(10))
                    .setTopView(R.layout.view_guide_2)
                    .addOnTopViewClickListener(R.id.tv_set) { _, guide ->
                        val ss: Array<String> = arrayOf(
                            Permission.ACCESS_FINE_LOCATION
                        )
                        XXPermissions.with(requireContext())
                            .permission(arrayOf(*ss))
                            .interceptor(PermissionInterceptor())
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (Constant.cityNowCode.isNullOrEmpty()) {
                                        initMapLocation(1) {
                                            // As in loadData, callback type 2 falls back to the
                                            // default city.
                                            if (it == 2) {
                                                Constant.cityName = "北京市"
                                                binding.tvCity.text = Constant.cityName
                                                Constant.cityCode = "110100"
                                                postEvent(Constant.refreshArea)
                                            }
                                        }
                                    }
                                }
                            })
                        guide.dismissGuide()
                    }
                    .addOnTopViewClickListener(R.id.tv_cancel) { _, guide ->
                        guide.dismissGuide()
                    }
                    .addOnTopViewClickListener(R.id.iv_close) { _, guide ->
                        guide.dismissGuide()
                    }
                    .show()
            }
            // Cleared so later resumes take the other branch.
            isOpenLocation = false
        } else if (!isFirst) {
            if (PermissionUtils.isLocationEnabled(requireContext()) && PermissionUtils.isLocationPermissionGranted(
                    requireContext()
                )
            ) {
                if (Constant.cityNowCode.isNullOrEmpty()) {
                    initMapLocation(1) { }
                }
                isFirst = false
                // Returning skips the isFirst reset at the end, so it is done just above.
                return
            }
            // The default applies only if no city code is set and the last location callback
            // reported type 3.
            if (Constant.cityCode.isNullOrBlank() && mType == 3) {
                Constant.cityName = "北京市"
                binding.tvCity.text = Constant.cityName
                Constant.cityCode = "110100"
                postEvent(Constant.refreshArea)
            }
        }
        isFirst = false
    }
}
