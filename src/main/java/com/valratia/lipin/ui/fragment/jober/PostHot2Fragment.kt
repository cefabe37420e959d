/*
 * Shows a paged list of job postings and lets the user apply to one. Four flags (recruit,
 * part-time, same-city, latest versus plate sort) decide which view-model request getData sends
 * and what shape the reply takes. loadData wires the recycler's refresh, load-more and item-click
 * listeners and the two observers that fill the adapter. Each reply either replaces the list or is
 * appended to it, and it moves pageNo forward only when a full page comes back. Tapping apply
 * stores the tapped item, runs the location step and then postJob. isCanPost controls whether
 * onResume reloads the list, and message events set it back to true.
 */
package com.valratia.lipin.ui.fragment.jober

import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentPostHot2Binding
import com.valratia.lipin.ui.adapter.jober.Job2Adapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.FilterPopup
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.PermissionUtils
import com.valratia.lipin.utils.changeString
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

class PostHot2Fragment: BaseMvvmFragment<FragmentPostHot2Binding, JoberViewModel>() {


    companion object {
        /**
         * Sets the fields directly and also writes them into the arguments bundle, so that
         * onViewCreated can restore them when the fragment is recreated without this factory.
         */
        fun newInstance(mPostId: String, position: Int, isRecruit: Boolean, isPart: Boolean = false, score: String = "", isArea: Boolean = false): PostHot2Fragment {
            val fragment = PostHot2Fragment()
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

    /**
     * Used with isRecruit: either flag hides the filter bar and adds a header line. It also adds
     * the part-time work-type id to the query.
     */
    private var isPart = false // 是否是兼职
    private var isArea = false // 是否是同城
    private var isRecruit = false // 是否是招工
    private var mJobEntity: JobEntity? = null
    /**
     * Compared with JoberPostFragment.mPosition so that a city change reloads only the tab at that
     * same position.
     */
    private var mPosition = 0 // 所在的位置
    private var mPostLat = 0.0
    private var mPostLon = 0.0
    private var mPostId = ""
    /**
     * True sorts by newest, false by plate. Together with isArea it picks both the endpoint and
     * the layout of the request body.
     */
    private var isLatest = true // 是否最新
    private var mScore = ""
    /**
     * Lets onResume reload the list once. onResume then clears it, a successful application clears
     * it, and the refreshArea and refreshJob events set it back to true.
     */
    private var isCanPost = true // 是否可以投递
    /**
     * Next page to request. It is reset to 1 on refresh and raised only after a full page arrives.
     */
    private var pageNo = 1
    /**
     * The filter categories offered in the popup. Each item's isChecked is rewritten before the
     * popup opens.
     */
    private val filterList = ArrayList<DetailEntity>() // 筛选数据
    /**
     * The user's last filter choice: one entity per category, holding only the items that were
     * checked.
     */
    private val filter2List = ArrayList<DetailEntity>()
    private val jobAdapter = Job2Adapter()

    override fun getViewBinding(): FragmentPostHot2Binding {
        return FragmentPostHot2Binding.inflate(layoutInflater)
    }

    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun loadData() {
        // These three categories become the popup's sections, in this order.
        filterList.add(Constant.benefitFilterEntity)
        filterList.add(Constant.restFilterEntity)
        filterList.add(Constant.experienceFilterEntity)

        binding.tvLatest.isSelected = true
        binding.phRecycler.initRecycler()
        binding.phRecycler.setAdapter(jobAdapter)

        binding.phRecycler.setOnItemChildClickListener { view, i ->
            mJobEntity = jobAdapter.getItemData(i)
            when(view.id) {
                R.id.tv_apply -> {
                    // 投递简历
                    loading(true)
                    initMapLocation(2) {
                        postJob()
                    }
                }
            }
        }

        binding.phRecycler.setOnRefreshListener {
            loading(true)
            // Resetting to page 1 makes the observers replace the adapter data instead of
            // appending to it.
            pageNo = 1
            getData()
        }

        binding.phRecycler.setOnLoadMoreListener {
            // pageNo is not raised here. The observer already raised it after the last full page.
            loading(true)
            getData()
        }

        // 岗位列表
        mViewModel.jobData.observe(this) {
            // A null reply means the request failed. On page 1 the list is also cleared. Say the
            // page size were 10: a reply of 10 items calls loadComplete and moves pageNo from 1 to
            // 2, while a reply of 4 calls loadEnd and leaves pageNo as it is.
            binding.phRecycler.refreshEndRecycler()
            loading(false)
            if (it == null) {
                binding.phRecycler.loadFailRecycler()
                if (pageNo == 1) {
                    jobAdapter.setNewData(null)
                }
            } else {
                if (pageNo == 1) {
                    jobAdapter.setNewData(it.data)
                } else {
                    jobAdapter.addData(it.data)
                }

                if (it.data.size < Constant.pageSize) {
                    binding.phRecycler.loadEndRecycler()
                } else {
                    binding.phRecycler.loadCompleteRecycler()
                    pageNo ++
                }
            }
            // The empty-state view follows the adapter's contents, not the last reply, so a failed
            // later page keeps the empty view hidden.
            binding.phRecycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        }

        // 岗位列表（同城与非同城两种返回结构）
        mViewModel.job2Data.observe(this) {
            // Same-city replies carry items under data.list and the others under data.data. A null
            // reply here leaves the current list in place, whereas jobData clears page 1.
            loading(false)
            binding.phRecycler.refreshEndRecycler()
            if (it == null) {
                binding.phRecycler.loadFailRecycler()
            } else {
                if (isArea) {
                    if (pageNo == 1) {
                        jobAdapter.setNewData(it.data.list)
                    } else {
                        jobAdapter.addData(it.data.list)
                    }

                    // An empty or short page ends paging, so the next load-more will not ask for
                    // more.
                    if (it.data.list.isNullOrEmpty() || it.data.list.size < Constant.pageSize) {
                        binding.phRecycler.loadEndRecycler()
                    } else {
                        binding.phRecycler.loadCompleteRecycler()
                        pageNo ++
                    }
                } else {
                    if (pageNo == 1) {
                        jobAdapter.setNewData(it.data.data)
                    } else {
                        jobAdapter.addData(it.data.data)
                    }

                    if (it.data.data.isNullOrEmpty() || it.data.data.size < Constant.pageSize) {
                        binding.phRecycler.loadEndRecycler()
                    } else {
                        binding.phRecycler.loadCompleteRecycler()
                        pageNo ++
                    }
                }
            }
            binding.phRecycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        }

        // Recruit and part-time lists get a header line; these are the same two modes that hide
        // the filter bar below.
        if (isRecruit || isPart) {
            binding.phRecycler.addHeaderView(R.layout.header_line)
        }

        click()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Current field values act as defaults, so a missing key keeps what newInstance
            // already set.
            mPostId = it.getString("postId", mPostId)
            mPosition = it.getInt("position", mPosition)
            isRecruit = it.getBoolean("isRecruit", isRecruit)
            isPart = it.getBoolean("isPart", isPart)
            mScore = it.getString("score", mScore)
            isArea = it.getBoolean("isArea", isArea)
        }

        binding.rlFilter.visibility = if (isRecruit || isPart) View.GONE else View.VISIBLE

        if (isArea) {
            // In same-city mode the plate tab is relabeled.
            binding.tvPlate.setTextView("今日在招")
        }
    }

    // 投递简历
    fun postJob() {
        // Job and company keys are added only when those objects exist. Their fields are read with
        // !!, so a null post number, company id, name or adcode throws here.
        val bodys = HashMap<String, Any>()
        bodys["userid"] = Constant.userId
        bodys["adcode"] = Constant.cityCode

        if (mJobEntity != null) {
            // 岗位信息
            if (mJobEntity!!.job != null) {
                bodys["postId"] = mJobEntity!!.job!!.no!!
                val lableids = mJobEntity!!.job!!.worklableids
                bodys["hangyeName"] = getLabelDes(lableids, 1) // 行业
                bodys["hangyetype"] = getLabelDes(lableids, 5)
            }

            // 企业信息
            if (mJobEntity!!.company != null) {
                bodys["companyId"] = mJobEntity!!.company!!.id!!
                bodys["companyName"] = mJobEntity!!.company!!.companyName!!
                bodys["companyAdcode"] = mJobEntity!!.company!!.adcode!!
            }
        }

        // 用户信息
        if (Constant.userInfo != null && Constant.userInfo!!.user != null) {
            // Age and sex are sent only when user info is loaded.
            val age = BirthdayToAgeUtils.BirthdayToAge(Constant.userInfo!!.user!!.birthday)
            bodys["age"] = age
            bodys["sex"] = Constant.userInfo!!.user!!.sex
        }

        // Any code other than -1 counts as success. The tapped item's flag is set before
        // notifyDataSetChanged so the redraw shows it. isCanPost is cleared after the refreshJob
        // event is posted.
        mViewModel.postResume(bodys.toRequestBody(), false) {
            loading(false)
            if (it.code != -1) {
                showMsg(it.message)
                mJobEntity?.flag = true
                jobAdapter.notifyDataSetChanged()
                postEvent(Constant.refreshJob)
                isCanPost = false
            }
        }
    }

    // 获取数据
    private fun getData() {
        // With no city chosen no request is sent. The spinner stops, the plate tab is hidden and
        // the empty state is shown.
        if (Constant.cityName.isEmpty()) {
            loading(false)
            binding.tvPlate.visibility = View.GONE
            binding.phRecycler.refreshEndRecycler()
            binding.phRecycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        } else {
            val body = HashMap<String, Any>()
            body["nowarea"] = Constant.cityNowCode

            val classifyBody = HashMap<String, Any>()
            val classifyList = ArrayList<Any>()
            // 如果有分类，就把分类加上
            if (mPostId.isNotEmpty()) {
                // classifyList collects label ids: the post category, the part-time work type and
                // every chosen filter item.
                classifyList.add(mPostId.changeString())
            }

            // 是否兼职
            if (isPart) {
                classifyList.add(getWorkTypeId("兼职").changeString())
            }

            // 把筛选的福利等查询条件加上
            if (filter2List.size != 0) {
                filter2List.forEach {
                    if (it.detail != null && it.detail!!.isNotEmpty()) {
                        it.detail!!.forEach {
                            // Items named "不限" and items with an empty id add no condition.
                            if (it.id.isNotEmpty() && it.name != "不限") {
                                classifyList.add(it.id.changeString())
                            }
                        }
                    }
                }
            }

            // The worklableids key is sent only when at least one id was collected.
            if (classifyList.isNotEmpty()) {
                classifyBody["worklableids"] = classifyList
            }

            // classifyBody goes in by reference, so the postarea values added to it in the
            // branches below still reach the request, because toRequestBody runs afterwards.
            // Same-city plate mode leaves it out and puts postarea at the top level instead.
            if (!(isArea && !isLatest)) {
                body["publishAdminUp"] = classifyBody
            }

            // Recruit mode uses the urgent endpoint with a score. Same-city mode splits by sort
            // order. All other cases use getRelease, adding flag 1 and the current-area code only
            // for plate sort.
            if (isRecruit) {
                // 招工
                body["pageNo"] = pageNo
                body["pageSize"] = Constant.pageSize
                classifyBody["postarea"] = getAdCode()
                body["score"] = mScore
                mViewModel.getUrgentRelease(body.toRequestBody())
            } else if (isArea) {
                // 同城岗位
                if (isLatest) {
                    body["pageNo"] = pageNo
                    body["pageSize"] = Constant.pageSize
                    body["flag"] = 1
                    classifyBody["postarea"] = getAdCode()
                    mViewModel.getRelease(body.toRequestBody(), false)
                } else {
                    // This endpoint takes the page size under "page" and the page number under
                    // "index".
                    body["page"] = Constant.pageSize
                    body["index"] = pageNo
                    body["flag"] = 1
                    body["postarea"] = getAdCode()
                    body["recruitmentstatus"] = 0
                    mViewModel.getAroundJob(body.toRequestBody(), false)
                }
            } else {
                body["pageNo"] = pageNo
                body["pageSize"] = Constant.pageSize
                if (!isLatest) {
                    body["flag"] = 1
                    classifyBody["postarea"] = Constant.cityNowCode
                } else {
                    classifyBody["postarea"] = getAdCode()
                }
                mViewModel.getRelease(body.toRequestBody(), false)
            }
        }
    }

    /**
     * On a city change the sort falls back to latest. With no city the list just shows its empty
     * state. Otherwise isCanPost is set again, and a resumed, non-recruit, non-part-time fragment
     * in the matching position calls onResume itself to reload at once.
     */
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        // 切换城市
        if (event.message == Constant.refreshArea) {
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
                if (!isRecruit && !isPart && this.isResumed) {
                    if (mPosition == JoberPostFragment.mPosition) {
                        onResume()
                    }
                }
            }
        } else if (event.message == Constant.refreshJob) {
            // 允许下次恢复时重新刷新
            isCanPost = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload happens once per isCanPost. Plate sort additionally needs location services
        // on and the permission granted, but isCanPost is cleared either way.
        if (isCanPost && Constant.cityCode.isNotEmpty()) {
            if (isLatest) {
                binding.phRecycler.refreshRecycler()
            } else {
                // 定位已开启且已授权时才刷新
                if (PermissionUtils.isLocationEnabled(requireContext()) && PermissionUtils.isLocationPermissionGranted(requireContext())) {
                    binding.phRecycler.refreshRecycler()
                }
            }
            isCanPost = false
        }
    }

    /**
     * Coordinates are stored only on a successful fix. postJob runs for every callback, including
     * a null location or an error.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        super.onLocationChanged(location)
        if (location != null) {
            if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                mPostLat = location.latitude
                mPostLon = location.longitude
            }
        }
        postJob()
    }

    private fun click() {
        // 按最新
        binding.tvLatest.setOnClickListener {
            // Both isArea branches select the latest tab and refresh the list in the same way.
            isLatest = true
            if (isArea) {
                binding.tvLatest.isSelected = true
                binding.tvPlate.isSelected = false
                binding.phRecycler.refreshRecycler()
            } else {
                binding.tvLatest.isSelected = true
                binding.tvPlate.isSelected = false
                binding.phRecycler.refreshRecycler()
            }
        }

        // 按板块
        binding.tvPlate.setOnClickListener {
            // Plate sort changes the request shape in getData. In onResume it also depends on
            // location availability.
            isLatest = false
            if (isArea) {
                binding.tvLatest.isSelected = false
                binding.tvPlate.isSelected = true
                binding.phRecycler.refreshRecycler()
            } else {
                binding.tvLatest.isSelected = false
                binding.tvPlate.isSelected = true
                binding.phRecycler.refreshRecycler()
            }
        }

        // 点击筛选
        binding.tvFilter.setOnClickListener {
            showFilter()
        }
    }

    // 显示筛选
    private fun showFilter() {
        // Syncs the popup's check marks with the last choice. An item is checked again when a
        // chosen item has the same parentid and id. With no prior choice only the "不限" items start
        // checked. Each category's detail must be non-null.
        if (filter2List.size > 0) {
            filterList.forEach {  // 筛选数据
                it.detail!!.forEach {
                    it.isChecked = false
                }
            }

            filterList.forEach {
                it.detail!!.forEach { item -> // 筛选数据
                    filter2List.forEach {  // 已经筛选好的数据
                        it.detail!!.forEach { checked ->
                            if (item.parentid == checked.parentid && item.id == checked.id) {
                                item.isChecked = true
                            }
                        }
                    }
                }
            }
        } else {
            filterList.forEach {
                it.detail!!.forEach { 
                    it.isChecked = it.name == "不限"
                }
            }
        }

        // Rebuilds filter2List with one entity per category, keeping isMultiple and only the
        // checked items. For example, picking two benefits and leaving the others at "不限" gives
        // three entries. The benefit entry holds the two picks, and the others hold "不限", which
        // getData skips.
        showPopupRight(requireContext(), FilterPopup(requireContext(), filterList) {
            filter2List.clear()

            it.forEach {
                val entity = DetailEntity()
                entity.isMultiple = it.isMultiple
                entity.detail = ArrayList()
                it.detail!!.forEach {
                    if (it.isChecked) {
                        entity.detail!!.add(it)
                    }
                }
                filter2List.add(entity)
            }
            binding.phRecycler.refreshRecycler()
        })
    }
}
