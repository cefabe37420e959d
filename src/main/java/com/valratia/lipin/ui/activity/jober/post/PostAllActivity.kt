/*
 * Shows a paged, searchable list of job posts and lets the user apply to one of them. The search
 * text, district code, chosen post id and chosen filter labels are kept in fields. A refresh
 * resets to page 1, and getData builds a nested request from those fields. The jobData observer
 * then replaces or appends rows and moves currentPage forward only after a full page. Applying
 * first requests a location; postJob then sends a map with job, company and user details, and
 * marks the row as applied unless the response code is -1.
 */
package com.valratia.lipin.ui.activity.jober.post

import android.view.inputmethod.EditorInfo
import com.amap.api.location.AMapLocation
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityPostAllBinding
import com.valratia.lipin.ui.adapter.jober.Job2Adapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.CityEntity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.FilterPartPopup
import com.valratia.lipin.ui.popup.PostPopup
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.changeString
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.getAdCode
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getCityList
import com.valratia.lipin.utils.getEditStr
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.setEditText
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPickerSingle
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.toRequestBody

class PostAllActivity : BaseMvvmActivity<ActivityPostAllBinding, JoberViewModel>() {
    /**
     * Row whose apply button was tapped last; postJob reads its job and company and sets its flag
     * after a successful post.
     */
    private var mJobEntity: JobEntity? = null
    /**
     * Coordinates stay 0.0 until onLocationChanged gets a successful fix, and postJob leaves out
     * the coordinate while either of them is 0.0.
     */
    private var mPostLat = 0.0
    private var mPostLon = 0.0

    override fun getViewBinding(): ActivityPostAllBinding =
        ActivityPostAllBinding.inflate(layoutInflater)

    override fun createViewModel(): JoberViewModel = JoberViewModel()

    /**
     * Full option groups (benefit, rest, experience) handed to FilterPartPopup; showFilter
     * rewrites their isChecked flags before each showing.
     */
    private val filterList: MutableList<DetailEntity> = mutableListOf()
    /**
     * One entry per group, holding only the checked details; the popup callback rebuilds it and
     * getData reads it.
     */
    private val filter2List: MutableList<DetailEntity> = mutableListOf()
    private val jobAdapter = Job2Adapter()
    /**
     * Page requested next: set to 1 on refresh and raised by the observer only when a full page
     * came back.
     */
    private var currentPage = 1
    private var districtCode: String = ""
    private var searchName: String = ""
    /**
     * Empty means no post filter; it is set from the JSON extra or from PostPopup.
     */
    private var mPostId = ""

    override fun initView() {
        searchName=this.getIntentStr(Constant.CONTENT)
        binding.etSearch.setEditText(searchName)
        // A blank extra, or one gsonToBean cannot turn into a DetailEntity, leaves mPostId empty
        // and the post label unchanged.
        this.getIntentStr(Constant.JSON).let {
            if (!it.isNullOrBlank()) {
                val job = gsonToBean(it, DetailEntity::class.java)
                if (job != null) {
                    mPostId = job.id
                    binding.cbPost.text = job.name
                }
            }
        }
        districtCode = Constant.cityCode
        binding.cbArea.text = Constant.cityName
        filterList.apply {
            add(Constant.benefitFilterEntity)
            add(Constant.restFilterEntity)
            add(Constant.experienceFilterEntity)
        }
        binding.paRecycler.initRecycler()
        binding.paRecycler.adapter = jobAdapter
        binding.paRecycler.addHeaderView(R.layout.header_line)
        // The search box is read only here, so typed text takes effect on the next refresh and not
        // on load-more.
        binding.paRecycler.setOnRefreshListener {
            searchName = binding.etSearch.getEditStr()
            currentPage = 1
            getData()
        }
        // Load-more reuses currentPage, which the observer has already moved forward after the
        // last full page.
        binding.paRecycler.setOnLoadMoreListener {
            getData()
        }

        binding.paRecycler.setOnItemChildClickListener { view, position ->
            mJobEntity = jobAdapter.getItemData(position)
            when (view.id) {
                R.id.tv_apply -> {
                    this@PostAllActivity.loading(true)
                    // The loading indicator shown here is hidden in postJob's response callback.
                    initMapLocation(2) {
                        postJob()
                    }
                }
            }
        }
        // A null result is a failed load and clears the list only on page 1. Otherwise, with
        // pageSize 10, getting 10 rows appends them and moves to page 2, while getting 7 rows
        // marks the end and keeps currentPage unchanged.
        mViewModel!!.jobData.observe(this) {
            binding.paRecycler.refreshEndRecycler()
            if (it == null) {
                binding.paRecycler.loadFailRecycler()
                if (currentPage == 1) jobAdapter.setNewData(null)
            } else {
                if (currentPage == 1) {
                    jobAdapter.setNewData(it.data)
                } else jobAdapter.addData(it.data)
                if (it.data.size < Constant.pageSize) {
                    binding.paRecycler.loadEndRecycler()
                } else {
                    binding.paRecycler.loadCompleteRecycler()
                    currentPage++
                }
            }
            // The empty view is set from the adapter's data after either branch, so a failed first
            // page shows it.
            binding.paRecycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        }
        // The search action, both pickers and the filter popup reload the list through this same
        // call.
        binding.paRecycler.refreshRecycler()
        click()
    }

    private fun click() {
        binding.ivBack.addClick { finish() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.paRecycler.refreshRecycler()
            }
            // Returning true consumes every editor action, not only search.
            true
        }
        binding.cbArea.addClick {
            var cityCode = ""
            // When the located city is the selected city, the code comes from getCity's callback;
            // otherwise the selected city code is used directly.
            if (Constant.cityNowCode == Constant.cityCode) {
                getCity(Constant.cityCode) { _, code, _, _ ->
                    cityCode = code
                }
            } else {
                cityCode = Constant.cityCode
            }
            // A "不限" entry whose adcode is the city code itself is put first, so picking it
            // searches the whole city.
            val list = getCityList(cityCode).toMutableList()
            val entity = CityEntity()
            entity.title = "不限"
            entity.adcode = cityCode
            list.add(0, entity)
            val dlist = mutableListOf<DetailEntity>()
            list.forEach {
                val detailEntity = DetailEntity()
                detailEntity.id = it.adcode
                detailEntity.name = it.title
                dlist.add(detailEntity)
            }
            // The current districtCode is preselected; a pick stores that row's id and reloads
            // from page 1.
            showPickerSingle(this@PostAllActivity, dlist, districtCode, "区域选择") { p, c, a, view ->
                binding.cbArea.setTextView(dlist[p].name)
                districtCode = dlist[p].id
                binding.paRecycler.refreshRecycler()
            }
        }
        binding.cbPost.addClick {
            showPost()
        }
        binding.cbFilter.addClick {
            showFilter()
        }
    }

    private fun getData() {
        binding.etSearch.clearFocus()
        // Builds a body of pageNo, pageSize and nowarea, plus a nested publishAdminUp map holding
        // postarea, title and optional worklableids.
        val hashMap = HashMap<String, Any>()
        hashMap["pageNo"] = currentPage
        hashMap["pageSize"] = Constant.pageSize
        hashMap["nowarea"] = Constant.cityNowCode
        val postMap = HashMap<String, Any>()
        postMap["postarea"] = getAdCode(districtCode)
        postMap["title"] = searchName
        // Label ids: the post id first, then every checked filter id that is non-empty and not
        // "不限". For example, post "12" with one benefit "3" checked gives two entries. The key is
        // left out when the list is empty.
        val list = ArrayList<String>()
        if (mPostId.isNotEmpty()) {
            list.add(mPostId.changeString())
        }
        if (filter2List.isNotEmpty()) {
            filter2List.forEach {
                it.detail?.forEach {
                    if (it.id.isNotEmpty() && it.name != "不限") {
                        list.add(it.id.changeString())
                    }
                }
            }
        }
        if (list.isNotEmpty()) {
            postMap["worklableids"] = list
        }
        hashMap["publishAdminUp"] = postMap
        mViewModel!!.getRelease(hashMap.toRequestBody())
    }

    fun postJob() {
        val infoMap = hashMapOf<String, Any>()
        infoMap["userid"] = Constant.userId
        // This is the selected city code, not the located one (cityNowCode).
        infoMap["adcode"] = Constant.cityCode
        mJobEntity?.job?.let {
            infoMap["postId"] = it.no
            // The same label ids give the industry name and type through getLabelDes with kinds 1
            // and 5.
            infoMap["hangyeName"] = getLabelDes(it.worklableids, 1)
            infoMap["hangyetype"] = getLabelDes(it.worklableids, 5)
        }
        mJobEntity?.company?.let {
            infoMap["companyId"] = it.id
            infoMap["companyName"] = it.companyName
            infoMap["companyAdcode"] = it.adcode
        }
        Constant.userInfo?.user?.let {
            val age = BirthdayToAgeUtils.BirthdayToAge(it.birthday);
            infoMap["age"] = age
            infoMap["sex"] = it.sex
        }
        // Sent as "longitude,latitude".
        if (mPostLat != 0.0 && mPostLon != 0.0) {
            infoMap["coordinate"] = "${mPostLon},${mPostLat}"
        }

        mViewModel!!.postResume(infoMap.toRequestBody(), false) {
            this@PostAllActivity.loading(false)
            // A code of -1 only hides the loading; any other code shows the message, flags the row
            // and redraws the whole list.
            if (it.code != -1) {
                showMsg(it.message)
                mJobEntity?.flag = true
                jobAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun showPost() {
        showPopupBottom(this, PostPopup(this) {
            binding.cbPost.setTextView(it.name)
            mPostId=it.id
            binding.paRecycler.refreshRecycler()
        })
    }

    private fun showFilter() {
        // When a selection exists, every option is cleared and then re-checked only where both
        // parentid and id match a saved detail. With no selection, only the "不限" options are
        // checked.
        if (filter2List.size > 0) {
            filterList.forEach {
                it.detail!!.forEach { y ->
                    y.isChecked = false
                }
            }
            filterList.forEach { x ->
                x.detail!!.forEach { y ->
                    filter2List.forEach { z ->
                        z.detail!!.forEach { i ->
                            if (y.parentid == i.parentid && y.id == i.id)
                                y.isChecked = true
                        }
                    }
                }
            }
        } else {
            filterList.forEach { e ->
                e.detail!!.forEach {
                    it.isChecked = it.name == "不限"
                }

            }
        }
        // The callback replaces filter2List with copies of each group that keep isMultiple and
        // only the checked details, then reloads.
        showPopupBottom(this, FilterPartPopup(this, filterList) {
            filter2List.clear()
            it.forEach {
                val entity = DetailEntity()
                entity.isMultiple = it.isMultiple
                entity.detail = mutableListOf()
                it.detail!!.forEach { e ->
                    if (e.isChecked) entity.detail!!.add(e)
                }
                filter2List.add(entity)
            }
            binding.paRecycler.refreshRecycler()
        })
    }

    /**
     * Coordinates are updated only on LOCATION_SUCCESS, but postJob runs either way, so the
     * application is sent with or without a fix.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        super.onLocationChanged(location)
        location?.apply {
            if (errorCode == AMapLocation.LOCATION_SUCCESS) {
                mPostLat = latitude
                mPostLon = longitude
            }
        }
        postJob()
    }
}
