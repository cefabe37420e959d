/*
 * Shows a paged list of job posts with a "latest" tab and a location-based tab, a filter popup and
 * an apply button on each item. Pull-to-refresh and load-more both go through getData, which picks
 * fields and one of three view-model calls from the flags isRecruit, isArea, isPart and isLatest,
 * plus currentPage and the chosen filters. Results come back through two observed LiveData that
 * replace or append adapter data and advance currentPage. Location fixes arrive in
 * onLocationChanged, which routes by mLocationType: 1 reloads the list and 2 sends an application
 * through postJob. isCanPost decides whether onResume refreshes the list, and events and
 * successful applications switch it on or off.
 */
package com.valratia.lipin.ui.fragment.jober

import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentPostHotBinding
import com.valratia.lipin.ui.adapter.jober.JobAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.FilterPopup
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.PermissionUtils
import com.valratia.lipin.utils.changeString
import com.valratia.lipin.utils.empty2Recycler
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.getAdCode
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getWorkTypeId
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupRight
import com.valratia.lipin.utils.toRequestBody

class PostHotFragment : BaseMvvmFragment<FragmentPostHotBinding, JoberViewModel>() {

    /**
     * Item whose apply button was tapped last; postJob reads its job and company, and sets its
     * flag after a successful application.
     */
    private var mJobEntity: JobEntity? = null

    /**
     * 纬度
     */
    private var mLat = 0.0

    /**
     * 经度
     */
    private var mLng = 0.0

    /**
     * Compared with JoberPostFragment.mPosition in onMessageEvent, so only the fragment at that
     * position refreshes at once after an area change.
     */
    private var mPosition = 0
    /**
     * Coordinates from the latest successful fix of either location type; postJob sends them only
     * when both are non-zero.
     */
    private var mPostLat = 0.0
    private var mPostLon = 0.0
    /**
     * When not empty, sent as the first entry of worklableids in getData.
     */
    private var mPostId = ""
    /**
     * True for the tvLatest tab and false for the tvPlate tab; getData chooses its request fields
     * from it.
     */
    private var isLatest = true
    private var isRecruit = false
    private var isPart = false
    private var mScore = ""
    /**
     * Gates the refresh in onResume. It is cleared after that refresh and after a successful
     * application, and set again by refreshArea and refreshJob events or by a location result of
     * 3.
     */
    var isCanPost = true
    /**
     * Starts at 1 and is reset on refresh; the observers advance it only when a full page comes
     * back.
     */
    private var currentPage = 1
    /**
     * 1 means the next location fix feeds list loading; 2 means it feeds postJob.
     */
    var mLocationType = 1

    /**
     * 筛选列表
     */
    private val filterList = ArrayList<DetailEntity>()

    /**
     * 已选筛选条件
     */
    private val filter2List = ArrayList<DetailEntity>()

    private var jobAdapter = JobAdapter()
    private var isArea = false

    /**
     * Sets the fields directly and also writes them into arguments, so onViewCreated can restore
     * them when the system re-creates the fragment from its arguments alone.
     */
    companion object {
        fun newInstance(
            mPostId: String,
            position: Int,
            isRecruit: Boolean,
            isPart: Boolean = false,
            score: String = "",
            isArea: Boolean = false,
        ): PostHotFragment {
            val fragment = PostHotFragment()
            fragment.mPostId = mPostId
            fragment.mPosition = position
            fragment.isRecruit = isRecruit
            fragment.isPart = isPart
            fragment.mScore = score
            fragment.isArea = isArea
            fragment.arguments = Bundle().apply {
                putString("postId", mPostId)
                putInt("position", position)
                putBoolean("isRecruit", isRecruit)
                putBoolean("isPart", isPart)
                putString("score", score)
                putBoolean("isArea", isArea)
            }
            return fragment
        }
    }

    override fun getViewBinding(): FragmentPostHotBinding = FragmentPostHotBinding.inflate(layoutInflater)

    override fun createViewModel(): JoberViewModel = JoberViewModel()

    override fun loadData() {
        // Three filter groups from Constant; showFilter changes their check states and passes them
        // to the popup.
        filterList.add(Constant.benefitFilterEntity)
        filterList.add(Constant.restFilterEntity)
        filterList.add(Constant.experienceFilterEntity)

        binding.tvLatest.isSelected = true

        binding.phRecycler.initRecycler()
        jobAdapter.isSelected = isArea
        binding.phRecycler.adapter = jobAdapter
        // Tapping apply sets mLocationType to 2 before asking for a location, so onLocationChanged
        // sends the application with fresh coordinates.
        binding.phRecycler.setOnItemChildClickListener { view, position ->
            mJobEntity = jobAdapter.getItemData(position)
            when (view.id) {
                R.id.tv_apply -> {
                    loading(true)
                    mLocationType = 2
                    initMapLocation(mLocationType) {
                        postJob()
                    }
                }
            }
        }

        binding.phRecycler.setOnRefreshListener {
            loading(true)
            // A refresh always restarts paging from the first page.
            currentPage = 1

            if (isArea) {
                getData()
            } else {
                if (isLatest) {
                    getData()
                } else {
                    // In the location tab, missing location service or permission clears the list
                    // and shows an empty view whose action requests a location. A callback result
                    // of 1 refreshes again, and 3 only re-enables isCanPost.
                    if (!PermissionUtils.isLocationEnabled(requireContext()) || !PermissionUtils.isLocationPermissionGranted(
                            requireContext()
                        )
                    ) {
                        loading(false)
                        jobAdapter.setNewData(null)
                        binding.phRecycler.empty2Recycler(true) {
                            mLocationType = 1
                            initMapLocation(mLocationType) {
                                if (it == 1) {
                                    binding.phRecycler.refreshRecycler()
                                } else if (it == 3) {
                                    isCanPost = true
                                }
                            }
                        }
                    } else {
                        // The empty callback is enough here, because onLocationChanged calls
                        // getData when mLocationType is 1.
                        mLocationType = 1
                        initMapLocation(mLocationType) {
                        }
                    }
                }
            }
        }

        binding.phRecycler.setOnLoadMoreListener {
            loading(true)
            // Loads the page that currentPage already points to, since the observer advanced it
            // after the last full page.
            getData()
        }

        mViewModel.jobData.observe(this) { listEntity ->
            binding.phRecycler.refreshEndRecycler()
            loading(false)
            // Null means the request failed: loading is marked failed, and on the first page the
            // old list is cleared.
            if (listEntity == null) {
                binding.phRecycler.loadFailRecycler()
                if (currentPage == 1) {
                    jobAdapter.setNewData(null)
                }
            } else {
                if (currentPage == 1) {
                    jobAdapter.setNewData(listEntity.data)
                } else {
                    jobAdapter.addData(listEntity.data)
                }
                // A short page ends paging. With pageSize 20, a page of 20 moves on to page 2 and
                // a page of 7 ends paging.
                if (listEntity.data.size < Constant.pageSize) {
                    binding.phRecycler.loadEndRecycler()
                } else {
                    binding.phRecycler.loadCompleteRecycler()
                    currentPage++
                }
            }
            // The empty view depends on what the adapter holds after the update, not on this
            // response alone.
            binding.phRecycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        }
        // Same paging as jobData, but the items sit in data.list in area mode and in data.data
        // otherwise. A null or empty list also ends paging, and a failure keeps the old first
        // page.
        mViewModel.job2Data.observe(this) { listEntity ->
            loading(false)
            binding.phRecycler.refreshEndRecycler()
            if (listEntity == null) {
                binding.phRecycler.loadFailRecycler()
            } else {
                if (isArea) {
                    if (currentPage == 1) {
                        jobAdapter.setNewData(listEntity.data.list)
                    } else {
                        jobAdapter.addData(listEntity.data.list)
                    }
                    if (listEntity.data.list.isNullOrEmpty() || listEntity.data.list.size < Constant.pageSize) {
                        binding.phRecycler.loadEndRecycler()
                    } else {
                        binding.phRecycler.loadCompleteRecycler()
                        currentPage++
                    }
                } else {
                    if (currentPage == 1) {
                        jobAdapter.setNewData(listEntity.data.data)
                    } else {
                        jobAdapter.addData(listEntity.data.data)
                    }
                    if (listEntity.data.data.isNullOrEmpty() || listEntity.data.data.size < Constant.pageSize) {
                        binding.phRecycler.loadEndRecycler()
                    } else {
                        binding.phRecycler.loadCompleteRecycler()
                        currentPage++
                    }
                }
            }
            binding.phRecycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        }

        click()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each default is the field's current value, so a missing key keeps whatever newInstance
        // set.
        arguments?.let {
            mPostId = it.getString("postId", mPostId)
            mPosition = it.getInt("position", mPosition)
            isRecruit = it.getBoolean("isRecruit", isRecruit)
            isPart = it.getBoolean("isPart", isPart)
            mScore = it.getString("score", mScore)
            isArea = it.getBoolean("isArea", isArea)
        }
        // Recruit and part-time lists never show the filter bar.
        binding.rlFilter.visibility = if (isRecruit || isPart) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (isArea) {
            binding.tvPlate.setTextView("今日在招")
        }
    }

    /**
     * 投递简历
     */
    fun postJob() {

        // Job fields go in only when mJobEntity and its job exist, and company fields only when it
        // has a company.
        val body = HashMap<String, Any>()
        body["userid"] = Constant.userId
        body["adcode"] = Constant.cityCode
        mJobEntity?.run {
            job?.let {
                body["postId"] = it.no
                body["hangyeName"] = getLabelDes(it.worklableids, 1)
                body["hangyetype"] = getLabelDes(it.worklableids, 5)
            }
            company?.let {
                body["companyId"] = it.id
                body["companyName"] = it.companyName
                body["companyAdcode"] = it.adcode
            }
        }
        Constant.userInfo?.user?.let {
            body["age"] = BirthdayToAgeUtils.BirthdayToAge(it.birthday)
            body["sex"] = it.sex
        }
        // A coordinate exactly 0.0 means no successful fix yet, so the key is left out; otherwise
        // it is sent as "longitude,latitude".
        if (mPostLat != 0.0 && mPostLon != 0.0) {
            body["coordinate"] = "$mPostLon,$mPostLat"
        }

        mViewModel.postResume(body.toRequestBody(), false) {
            loading(false)
            // Loading stops whatever the result. Code -1 counts as failure and changes nothing
            // else; any other code marks the item applied, redraws it and posts refreshJob.
            if (it.code != -1) {
                showMsg(it.message)
                mJobEntity?.flag = true
                jobAdapter.notifyDataSetChanged()
                postEvent(Constant.refreshJob)
                isCanPost = false
            }
        }
    }

    private fun getData() {
        // With no city chosen, no request is sent: tvPlate is hidden and the refresh ends on the
        // empty view.
        if (Constant.cityName.isEmpty()) {
            loading(false)
            binding.tvPlate.visibility = View.GONE
            binding.phRecycler.refreshEndRecycler()
            binding.phRecycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        } else {
            val body = HashMap<String, Any>()
            body["nowarea"] = Constant.cityNowCode
            val worklableBody = HashMap<String, Any>()
            val worklables = ArrayList<Any>()
            // Label ids come from mPostId, the part-time work type and each checked filter option
            // that has an id and is not "不限".
            if (mPostId.isNotEmpty()) {
                worklables.add(mPostId.changeString())
            }
            if (isPart) {
                worklables.add(getWorkTypeId("兼职").changeString())
            }
            if (filter2List.size != 0) {
                filter2List.forEach { entity ->
                    if (!entity.detail.isNullOrEmpty()) {
                        entity.detail!!.forEach {
                            if (it.id.isNotEmpty() && it.name != "不限") {
                                worklables.add(it.id.changeString())
                            }
                        }
                    }
                }
            }
            // worklableids is left out entirely when no label was collected.
            if (worklables.isNotEmpty()) {
                worklableBody["worklableids"] = worklables
            }
            // worklableBody is stored by reference, so the postarea values written into it further
            // down still go out inside publishAdminUp. Only area mode's location tab leaves it
            // out.
            if (!isArea || isLatest) {
                body["publishAdminUp"] = worklableBody
            }
            // Recruit lists take the urgent-release call and also send mScore.
            if (isRecruit) {
                body["pageNo"] = currentPage
                body["pageSize"] = Constant.pageSize
                worklableBody["postarea"] = getAdCode()
                body["score"] = mScore
                mViewModel.getUrgentRelease(body.toRequestBody())
            } else {
                if (isArea) {
                    if (isLatest) {
                        body["pageNo"] = currentPage
                        body["pageSize"] = Constant.pageSize
                        body["flag"] = 1
                        worklableBody["postarea"] = getAdCode()
                        mViewModel.getRelease(body.toRequestBody(), false)
                    } else {
                        // The around-job call uses other paging keys. On page 3 with pageSize 20
                        // it sends page=20 and index=3, with postarea at top level.
                        body["page"] = Constant.pageSize
                        body["index"] = currentPage
                        body["flag"] = 1
                        body["postarea"] = getAdCode()
                        body["recruitmentstatus"] = 0
                        mViewModel.getAroundJob(body.toRequestBody(), false)
                    }
                } else {
                    body["pageNo"] = currentPage
                    body["pageSize"] = Constant.pageSize
                    // The location tab sends the coordinates from the last type-1 fix and the
                    // current city code; the latest tab uses getAdCode.
                    if (!isLatest) {
                        body["weidu"] = mLat
                        body["jingdu"] = mLng
                        worklableBody["postarea"] = Constant.cityNowCode
                    } else {
                        worklableBody["postarea"] = getAdCode()
                    }
                    mViewModel.getRelease(body.toRequestBody(), false)
                }
            }
        }

    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        when (event.message) {
            // An area change always switches back to the latest tab. Without a city, it only ends
            // the refresh and shows the empty view.
            Constant.refreshArea -> {
                if (Constant.cityName.isEmpty()) {
                    isLatest = true
                    binding.tvPlate.isSelected = false
                    binding.tvLatest.isSelected = true
                    binding.phRecycler.refreshEndRecycler()
                    binding.phRecycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
                } else {
                    isLatest = true
                    binding.tvPlate.isSelected = false
                    binding.tvLatest.isSelected = true
                    isCanPost = true
                    // Only a plain list that is resumed and whose position is the selected one
                    // refreshes now; the others refresh on their next onResume, since isCanPost is
                    // set.
                    if (!isRecruit && !isPart && isResumed && JoberPostFragment.mPosition == mPosition) {
                        onResume()
                    }
                }
            }
            Constant.refreshJob -> {
                isCanPost = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checks cityCode, whereas getData checks cityName. In the location tab without location
        // access nothing is requested, but isCanPost is still cleared.
        if (isCanPost && Constant.cityCode.isNotEmpty()) {
            if (isLatest) {
                binding.phRecycler.refreshRecycler()
            } else {
                if (!PermissionUtils.isLocationEnabled(requireContext()) || !PermissionUtils.isLocationPermissionGranted(
                        requireContext()
                    )
                ) {
                } else {
                    binding.phRecycler.refreshRecycler()
                }
            }

            isCanPost = false
        }
    }

    private fun click() {
        binding.tvLatest.setOnClickListener {
            isLatest = true

            if (isArea) {
                binding.tvLatest.isSelected = true
                binding.tvPlate.isSelected = false
                binding.phRecycler.refreshRecycler()
            } else {
                // Distances are shown only in the location tab outside area mode.
                jobAdapter.isShowDistance = false
                binding.tvLatest.isSelected = true
                binding.tvPlate.isSelected = false
                binding.phRecycler.refreshRecycler()
            }
        }
        binding.tvPlate.setOnClickListener {
            isLatest = false
            if (isArea) {
                binding.tvLatest.isSelected = false
                binding.tvPlate.isSelected = true
                binding.phRecycler.refreshRecycler()
            } else {
                jobAdapter.isShowDistance = true
                binding.tvLatest.isSelected = false
                binding.tvPlate.isSelected = true
                // Same location check as the refresh listener: without access, the list is cleared
                // and the empty view offers to request a location.
                if (!PermissionUtils.isLocationEnabled(requireContext()) || !PermissionUtils.isLocationPermissionGranted(
                        requireContext()
                    )
                ) {
                    jobAdapter.setNewData(null)
                    binding.phRecycler.empty2Recycler(true) {
                        mLocationType = 1
                        initMapLocation(mLocationType) {
                            if (it == 1) {
                                binding.phRecycler.refreshRecycler()
                            } else if (it == 3) {
                                isCanPost = true
                            }
                        }
                    }
                } else {
                    binding.phRecycler.refreshRecycler()
                }
            }

        }
        binding.tvFilter.setOnClickListener {
            showFilter()
        }
    }

    private fun showFilter() {
        // 弹出筛选前，根据已选条件设置选中状态
        if (filter2List.size > 0) {
            filterList.forEach {
                it.detail!!.forEach {
                    it.isChecked = false
                }
            }
            filterList.forEach { entity ->
                entity.detail!!.forEach {
                    filter2List.forEach { filterEntity ->
                        filterEntity.detail!!.forEach { detailEntity ->
                            if (it.parentid == detailEntity.parentid && it.id == detailEntity.id) {
                                it.isChecked = true
                            }
                        }
                    }
                }
            }
        } else {
            // With nothing applied, only the "不限" option of each group starts checked.
            filterList.forEach {
                it.detail!!.forEach {
                    it.isChecked = it.name == "不限"
                }
            }
        }
        // On confirm, filter2List is rebuilt with one entry per group holding only its checked
        // options and keeping isMultiple. The list is then refreshed from the first page.
        showPopupRight(requireContext(), FilterPopup(requireContext(), filterList) {
            filter2List.clear()
            it.forEach { entity ->
                val jobEntity = DetailEntity()
                jobEntity.isMultiple = entity.isMultiple
                jobEntity.detail = ArrayList()
                entity.detail!!.forEach {
                    if (it.isChecked) {
                        jobEntity.detail!!.add(it)
                    }
                }
                filter2List.add(jobEntity)
            }
            binding.phRecycler.refreshRecycler()
        })
    }

    override fun onLocationChanged(loc: AMapLocation?) {
        super.onLocationChanged(loc)
        // On success, a type-1 fix updates the list coordinates, and either type updates the apply
        // coordinates.
        loc?.let {
            if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                if (mLocationType == 1) {
                    mLat = it.latitude
                    mLng = it.longitude
                }
                mPostLat = it.latitude
                mPostLon = it.longitude
            }
        }
        // The request goes out even when the fix failed or loc is null, using the previous
        // coordinates (0.0 before any success).
        if (mLocationType == 1) {
            getData()
        } else {
            postJob()
        }
    }
}
