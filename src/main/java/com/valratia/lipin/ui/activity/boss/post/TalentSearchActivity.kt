/*
 * Shows a searchable list of talent resumes, filtered by a position picked from text suggestions,
 * an area code, an age range and further filters. Each list refresh needs an area code first: when
 * none is held, getUserinfo starts a chain of calls (userData, then getCompanyDetail, then
 * companyData) that fills mAreaCode and the viewable area type. After that chain, the screen
 * either reloads page 1 or opens the city picker. The refresh and load-more listeners, the
 * companyData observer and the popup callbacks all change the shared filter fields, and getData
 * turns those fields into the request. The talentLibraryData observer either replaces or appends
 * rows and moves pageNum forward.
 */
package com.valratia.lipin.ui.activity.boss.post

import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityTalentSearchBinding
import com.valratia.lipin.ui.activity.boss.release.ReleaseCityActivity
import com.valratia.lipin.ui.adapter.boss.BossTalentLibraryAdapter
import com.valratia.lipin.ui.adapter.boss.TalentSearchAdapter
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.FilterEntity
import com.valratia.lipin.ui.entity.login.LevelInfoEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.ui.popup.TalentSearchAgePopup
import com.valratia.lipin.ui.popup.TalentSearchMorePopup
import com.valratia.lipin.utils.addEditTextListener
import com.valratia.lipin.utils.closeSoftKeyInput
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getArea
import com.valratia.lipin.utils.getPostSearch
import com.valratia.lipin.utils.changeString
import com.valratia.lipin.utils.getDayAgoCalendar
import com.valratia.lipin.utils.getYMDHMSDateTime
import com.valratia.lipin.utils.getYearAgoFormatted
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.getEditStr
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.setEditText
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody
import java.util.Calendar
import java.util.Date

/**
 * 简历库搜索
 */
class TalentSearchActivity : BaseMvvmActivity<ActivityTalentSearchBinding, BossViewModel>() {

    /**
     * Set when a suggestion is picked and null until then; its id is sent as the expectation
     * filter and passed to the detail screen.
     */
    private var mDetailEntity: DetailEntity? = null

    /**
     * searchAdapter holds the matches shown while typing, and libraryAdapter holds the resume
     * results.
     */
    private var searchAdapter = TalentSearchAdapter()
    private var libraryAdapter = BossTalentLibraryAdapter()
    /**
     * The next page to request; it is reset to 1 on a new query and only moves forward after a
     * full page arrives.
     */
    private var pageNum = 1//页数

    /**
     * Blank means unset, and a birthday range is built only when both bounds are non-blank.
     */
    private var mMinAge = ""//最小年龄
    private var mMaxAge = ""//最大年龄
    /**
     * These range lists are sent as two-item arrays and left out of the request when empty.
     */
    private var mBirthday = arrayListOf<String>()//年龄区间
    private var mJoinworkdate = arrayListOf<String>()//参加工作
    private var mActiveDate = arrayListOf<String>()//活跃度
    /**
     * Starts as an empty filter and is replaced as a whole by the more-filter popup.
     */
    private var mFilterEntity: FilterEntity? = FilterEntity()//更多筛选

    /**
     * Read by the companyData observer: true sends it to the city picker, false sends it to a
     * page-1 reload.
     */
    private var isIntent = false//获取区域后是否跳转城市选择

    /**
     * Stays -1 until user info is read, and also when the level remark cannot be parsed; only 0
     * blocks the city picker.
     */
    private var mAreaType = -1//可查看区域范围：0 区 1 市 2 省 3 全国
    private var mAreaCode = ""//区域code

    override fun initView() {
        initImmersion(true, true, R.color.white)
        binding.searchRecycler.initRecycler()
        binding.searchRecycler.adapter = searchAdapter
        // Picking a suggestion fixes the position and drops focus, so the focus listener swaps the
        // result list back into view before a refresh is requested.
        binding.searchRecycler.setOnItemClickListener { view, position ->
            mDetailEntity = searchAdapter.getItemData(position)
            binding.etPost.setEditText(mDetailEntity?.name)

            closeSoftKeyInput(this)
            binding.etPost.clearFocus()
            binding.recycler.refreshRecycler()
        }

        binding.recycler.initRecycler()
        binding.recycler.adapter = libraryAdapter
        // Passes the tapped resume as JSON, along with the chosen position id through getDes, to
        // the detail screen.
        binding.recycler.setOnItemClickListener { view, position ->
            val bundle = Bundle()
            bundle.putString(Constant.JSON, gsonToString(libraryAdapter.getItemData(position)))
            bundle.putString(Constant.POSTID, getDes(mDetailEntity?.id))
            setIntent(TalentDetailActivity::class.java, bundle)
        }
        binding.recycler.setOnRefreshListener {
            loading(true)
            isIntent = false
            //当未获取到区域code，重新获取区域code，需重新请求列表数据
            if (mAreaCode.isBlank()) {
                // The companyData reply then fills mAreaCode and, since isIntent is false, reloads
                // page 1 itself.
                mViewModel.getUserinfo(false)
            } else {
                pageNum = 1
                // Ages become a birthday span by subtracting from the current year: with min 20,
                // max 30 and year Y, the span is (Y-30)-01-01 to (Y-20)-12-31.
                mBirthday = if (mMinAge.isNotBlank() && mMaxAge.isNotBlank()) arrayListOf(
                    (Calendar.getInstance()[Calendar.YEAR] - mMaxAge.toInt()).toString() + "-01-01",
                    (Calendar.getInstance()[Calendar.YEAR] - mMinAge.toInt()).toString() + "-12-31"
                ) else arrayListOf()
                // Needs at least two entries; the second is converted and sent first, and the
                // first is sent second.
                mFilterEntity?.let { filter ->
                    mJoinworkdate = if (filter.joinworkdate.isNullOrEmpty()) arrayListOf() else arrayListOf(
                        filter.joinworkdate!![1].getYearAgoFormatted(),
                        filter.joinworkdate!![0].getYearAgoFormatted()
                    )
                    // Only the second activity entry is used; it becomes the start, and the
                    // current time formatted by getYMDHMSDateTime becomes the end.
                    mActiveDate = if (filter.activitytime.isNullOrEmpty()) arrayListOf() else arrayListOf(
                        filter.activitytime!![1].getDayAgoCalendar(),
                        getYMDHMSDateTime(Date())
                    )
                }
                getData()
            }
        }
        // Load more keeps the current filters and uses the pageNum already advanced by the result
        // observer.
        binding.recycler.setOnLoadMoreListener {
            isIntent = false
            loading(true)
            getData()
        }

        // A null reply only stops the spinner and the refresh; otherwise the user is stored in
        // Constant.userInfo and the viewable area type is derived.
        mViewModel.userData.observe(this) {
            if (it == null) {
                loading(false)
                binding.recycler.refreshEndRecycler()
            } else {
                Constant.userInfo = it.data
                Constant.userInfo?.user?.let { user ->
                    if (user.levelremark.isNullOrBlank()) {
                        // A blank level remark limits viewing to the district level, type 0.
                        mAreaType = 0
                    } else {
                        gsonToBean(user.levelremark, LevelInfoEntity::class.java)?.let { level ->
                            mAreaType = when (getArea(level.area)) {
                                "全国" -> 3
                                "省" -> 2
                                "市" -> 1
                                else -> 0
                            }
                        }
                    }
                    // The company detail carries the adcode that becomes the default search area.
                    mViewModel.getCompanyDetail(user.companyid)
                }
            }
        }
        mViewModel.companyData.observe(this) {
            if (it == null) {
                loading(false)
                binding.recycler.refreshEndRecycler()
            } else {
                it.data?.let { data ->
                    mAreaCode = getDes(data.adcode)
                    binding.tvCity.setTextView(getCity(mAreaCode))
                }

                // This is the city-tap path: the spinner stops here because no list request
                // follows.
                if (isIntent) {
                    loading(false)
                    if (mAreaType == 0) {
                        showMsg("当前会员等级仅支持查看此区域")
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(Constant.TYPE, mAreaType)
                        bundle.putString(Constant.AREACODE, mAreaCode)
                        setIntentResult(ReleaseCityActivity::class.java, bundle)
                    }
                } else {
                    // Same filter rebuilding as in the refresh listener, needed because this path
                    // replaces it when the area code was missing.
                    mBirthday = if (mMinAge.isNotBlank() && mMaxAge.isNotBlank()) arrayListOf(
                        (Calendar.getInstance()[Calendar.YEAR] - mMaxAge.toInt()).toString() + "-01-01",
                        (Calendar.getInstance()[Calendar.YEAR] - mMinAge.toInt()).toString() + "-12-31"
                    ) else arrayListOf()

                    mFilterEntity?.let { filter ->
                        mJoinworkdate = if (filter.joinworkdate.isNullOrEmpty()) arrayListOf() else arrayListOf(
                            filter.joinworkdate!![1].getYearAgoFormatted(),
                            filter.joinworkdate!![0].getYearAgoFormatted()
                        )
                        mActiveDate = if (filter.activitytime.isNullOrEmpty()) arrayListOf() else arrayListOf(
                            filter.activitytime!![1].getDayAgoCalendar(),
                            getYMDHMSDateTime(Date())
                        )
                    }
                    pageNum = 1
                    getData()
                }
            }
        }
        // Every reply ends the spinner and the pull-to-refresh, whether it succeeded or failed.
        mViewModel.talentLibraryData.observe(this) {
            loading(false)
            binding.recycler.refreshEndRecycler()
            if (it == null) {
                binding.recycler.loadFailRecycler()
                // A failed first page clears the old rows; a failed later page keeps the rows
                // already shown.
                if (pageNum == 1) libraryAdapter.setNewData(null)
            } else {
                if (pageNum == 1)
                    libraryAdapter.setNewData(it.data?.list)
                else
                    libraryAdapter.addData(it.data?.list)
                // A short or empty page ends paging: with a page size of 10, 10 rows move pageNum
                // from 1 to 2, while 7 rows stop loading more.
                if (it.data?.list.isNullOrEmpty() || it.data!!.list!!.size < Constant.pageSize) {
                    binding.recycler.loadEndRecycler()
                } else {
                    binding.recycler.loadCompleteRecycler()
                    pageNum++
                }
            }
            //空数据 resID = R.mipmap.empty_icon1  text = "暂无简历"
            binding.recycler.emptyRecycler(libraryAdapter.data.isNullOrEmpty(), R.mipmap.empty_icon1, "暂无简历")
        }

        click()
    }

    override fun getViewBinding(): ActivityTalentSearchBinding {
        return ActivityTalentSearchBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BossViewModel = BossViewModel()

    private fun click() {
        // Results from the city picker come back here.
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                // Only result code 2 is handled; it carries the chosen code under Constant.CCODE.
                if (result.resultCode == 2) {
                    mAreaCode = "${result.data!!.getStringExtra(Constant.CCODE)}"
                    binding.tvCity.setTextView(getCity(mAreaCode))
                    //当筛选条件改变刷新
                    binding.recycler.refreshRecycler()
                }
            }
        })
        //返回
        binding.ivBack.addClick {
            finish()
        }
        //搜索选择
        binding.etPost.addEditTextListener {
            // Empty input clears the matches; otherwise getPostSearch supplies them and the typed
            // text is handed to the adapter as mKey.
            if (it.isEmpty()) {
                searchAdapter.setNewData(null)
            } else {
                val searchResults = getPostSearch(it)
                searchAdapter.mKey = it
                searchAdapter.setNewData(searchResults)
            }
        }
        // Focus switches between suggestion mode, with the filters and results hidden, and result
        // mode, with the reverse.
        binding.etPost.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.line.setViewVisible(true)
                binding.searchRecycler.setViewVisible(true)
                binding.llFilter.setViewVisible(false)
                binding.line2.setViewVisible(false)
                binding.recycler.setViewVisible(false)
                //已有输入时重新匹配职位
                if (!binding.etPost.getEditStr().isNullOrBlank()) {
                    val searchResults = getPostSearch(binding.etPost.getEditStr())
                    searchAdapter.mKey = binding.etPost.getEditStr()
                    searchAdapter.setNewData(searchResults)
                }
            } else {
                binding.line.setViewVisible(false)
                binding.searchRecycler.setViewVisible(false)
                binding.llFilter.setViewVisible(true)
                binding.line2.setViewVisible(true)
                binding.recycler.setViewVisible(true)
            }
        }
        //搜索岗位
        binding.tvSearch.addClick {
            // The search button takes the first match, so a list of suggestions is required.
            if (searchAdapter.data.isNullOrEmpty()) {
                showMsg("未查询到职位")
            } else {
                mDetailEntity = searchAdapter.getItemData(0)
                binding.etPost.setEditText(mDetailEntity?.name)

                closeSoftKeyInput(this)
                binding.etPost.clearFocus()
                binding.recycler.refreshRecycler()
            }
        }
        //城市
        binding.tvCity.addClick {
            // With no area code yet, isIntent marks the lookup so that its reply opens the picker
            // instead of reloading.
            if (mAreaCode.isBlank()) {
                isIntent = true
                loading(true)
                mViewModel.getUserinfo(false)
            } else {
                // Type 0 may only view its own area, so the picker is not opened; any other type
                // is passed to the picker with the current code.
                if (mAreaType == 0) {
                    showMsg("当前会员等级仅支持查看此区域")
                } else {
                    val bundle = Bundle()
                    bundle.putInt(Constant.TYPE, mAreaType)
                    bundle.putString(Constant.AREACODE, mAreaCode)
                    setIntentResult(ReleaseCityActivity::class.java, bundle)
                }
            }
        }
        //年龄
        binding.cbAge.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Checking the box again while its popup is open does not stack a second one.
                if (agePopup?.isShow == true) return@setOnCheckedChangeListener
                showAge()
            }
        }
        //更多
        binding.cbMore.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (morePopup?.isShow == true) return@setOnCheckedChangeListener
                showMore()
            }
        }

    }

    private var agePopup: TalentSearchAgePopup? = null
    private fun showAge() {
        // The popup is anchored at line2, and beforeDismiss unchecks the box so that the next
        // check can reopen it.
        agePopup = XPopup.Builder(this)
            .atView(binding.line2)
            .hasShadowBg(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView?) {
                    super.beforeShow(popupView)
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                    binding.cbAge.isChecked = false
                    super.beforeDismiss(popupView)
                }
            })
            .asCustom(TalentSearchAgePopup(this, mMinAge, mMaxAge) { minAge, maxAge ->
                mMinAge = minAge
                // The new bounds take effect through the refresh listener, which rebuilds
                // mBirthday from them.
                mMaxAge = maxAge
                binding.recycler.refreshRecycler()
            }) as TalentSearchAgePopup
        agePopup?.show()
    }

    private var morePopup: TalentSearchMorePopup? = null
    private fun showMore() {
        // Built the same way as the age popup, but seeded with the current filter and unchecking
        // cbMore on dismiss.
        morePopup = XPopup.Builder(this)
            .atView(binding.line2)
            .hasShadowBg(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView?) {
                    super.beforeShow(popupView)
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                    binding.cbMore.isChecked = false
                    super.beforeDismiss(popupView)
                }
            })
            .asCustom(TalentSearchMorePopup(this, mFilterEntity) {
                // The popup is expected to return a non-null filter; the refresh listener then
                // rebuilds the date ranges from it.
                mFilterEntity = it!!
                binding.recycler.refreshRecycler()
            }) as TalentSearchMorePopup
        morePopup?.show()
    }

    private fun getData() {
        // Assembles the request from the shared fields, so callers must rebuild the ranges and
        // pageNum before calling it.
        val map = hashMapOf<String, Any>()
        // The position id is always sent, converted by changeString even when no suggestion was
        // picked.
        map["expectation"] = mDetailEntity?.id.changeString()
        map["adcode"] = mAreaCode
        if (!mBirthday.isNullOrEmpty()) map["birthday"] = mBirthday
        if (!mJoinworkdate.isNullOrEmpty()) map["joinworkdate"] = mJoinworkdate
        if (!mActiveDate.isNullOrEmpty()) map["activitytime"] = mActiveDate
        // Sex and education are sent only when the filter holds non-blank ids.
        if (!mFilterEntity?.sexId.isNullOrBlank()) map["sex"] = mFilterEntity?.sexId!!
        if (!mFilterEntity?.eduId.isNullOrBlank()) map["education"] = mFilterEntity?.eduId!!
        // page is the page number, and index is the page size that the result observer compares
        // against.
        map["page"] = pageNum
        map["index"] = Constant.pageSize
        mViewModel.getTalentList(map.toRequestBody(), false)
    }

}
