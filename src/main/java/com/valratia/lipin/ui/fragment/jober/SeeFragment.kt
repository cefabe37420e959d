/*
 * Lists the users who viewed this user, then recommended jobs once that list runs short. Refresh
 * resets the year/lastId cursor and calls lookMe. The collectData observer fills the adapter,
 * moves lastId forward and, after a batch with fewer than 10 entries, switches to hot mode. Hot
 * mode pages jobs through getRelease, and the jobData observer adds them as type 3 rows. Applying
 * from a row first requests a location, then postResume. The isCanPost flag and the refreshJob
 * event decide whether onResume reloads the list.
 */
package com.valratia.lipin.ui.fragment.jober

import android.os.Bundle
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentSeeBinding
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.activity.jober.post.PostInfoActivity
import com.valratia.lipin.ui.adapter.jober.SeeMeAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.getAdCode
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody

class SeeFragment : BaseMvvmFragment<FragmentSeeBinding, JoberViewModel>() {

    /**
     * Chooses what load-more fetches: false pages the viewer list, true pages recommended jobs. It
     * is set after a short viewer batch and cleared only on refresh.
     */
    private var isGetHot = false
    /**
     * Row from the last child click. postJob and the imData observer read it, so a later click
     * changes their target.
     */
    private var mEntity:  JobEntity? = null

    /**
     * Last successful location fix. 0.0 means none, and postJob leaves out the coordinate while
     * either value is 0.0.
     */
    private var mPostLat = 0.0
    private var mPostLon = 0.0
    override fun getViewBinding() = FragmentSeeBinding.inflate(layoutInflater)

    /**
     * The cursor passed to lookMe. lastId "0" also tells the collectData observer to replace the
     * list instead of appending to it.
     */
    private var year = "null"
    private var lastId: String = "0"
    private var seeAdapter: SeeMeAdapter = SeeMeAdapter()

    override fun createViewModel() = JoberViewModel()

    override fun loadData() {
        binding.seeRecycler.initRecycler()
        binding.seeRecycler.adapter = seeAdapter

        // Refresh clears the rows and resets the cursor and hot mode, so paging starts again from
        // the first viewer page.
        binding.seeRecycler.setOnRefreshListener {
            loading(true)
            seeAdapter.setNewData(null)
            isGetHot = false
            year = "null"
            lastId = "0"
            getData()
        }

        binding.seeRecycler.setOnLoadMoreListener {
            loading(true)
            if (isGetHot){
                getHotData()
            }else{
                getData()
            }
        }

        binding.seeRecycler.setOnItemClickListener { _, position ->
            val entity = seeAdapter.getItemData(position)
            if (entity.job != null) {
                val bundle = Bundle()
                bundle.putString(Constant.POSTNO, entity.job?.no)
                setIntent(PostInfoActivity::class.java, bundle)
            }
        }

        binding.seeRecycler.setOnItemChildClickListener { view, position ->
            mEntity = seeAdapter.getItemData(position)
            if (view.id == R.id.tv_apply) {
                loading(true)
                // A location is requested first so that postJob can attach coordinates. postJob
                // runs in this callback.
                initMapLocation(2){
                    postJob()
                }
            }
        }


        // Example: lastId "0" and 4 viewers arrive. The 4 rows replace the list, lastId becomes
        // the fourth row's history id, and because 4 < 10 marker rows are added and hot jobs are
        // requested. A batch of 10 only ends the refresh and load-more, and the next load-more
        // calls lookMe again.
        mViewModel.collectData.observe(this, Observer {
            var size = 0
            if (it != null) {
                year = it.data.year
                if (it.data.data != null && it.data.data.isNotEmpty()){
                    size = it.data.data.size
                    if (lastId == "0"){
                        seeAdapter.setNewData(it.data.data)
                    }else{
                        seeAdapter.addData(it.data.data)
                    }
                }else{
                    if (lastId == "0"){
                        seeAdapter.setNewData(null)
                    }
                }
            }

            // This runs before any marker row is added, so the last row is a viewer entry. Its
            // history must be non-null or the !! throws.
            if (seeAdapter.data.size > 0) {
                lastId = seeAdapter.data[seeAdapter.data.size - 1].history!!.id
            }

            // Fewer than 10 viewers: append the recommended jobs section
            if (size < 10){
                isGetHot = true
                // When viewers are already listed, only a type 2 row is added. With none, a type 1
                // row goes before it.
                if (seeAdapter.data.size > 0){
                    val entity = JobEntity()
                    entity.mItemType = 2
                    seeAdapter.addData(entity)
                }else{
                    var entity = JobEntity()
                    entity.mItemType = 1
                    seeAdapter.addData(entity)
                    entity = JobEntity()
                    entity.mItemType = 2
                    seeAdapter.addData(entity)
                }
                // Recommended jobs always start from page 1 when hot mode begins.
                pageNum = 1
                getHotData()
            }else{
                loading(false)
                binding.seeRecycler.refreshEndRecycler()
                binding.seeRecycler.loadCompleteRecycler()
            }
        })

        // Every returned job is tagged type 3 and added. pageNum advances only after a full page
        // (at least Constant.pageSize items). A shorter page ends load-more.
        mViewModel.jobData.observe(this, Observer {
            binding.seeRecycler.refreshEndRecycler()
            loading(false)
            var size = 0
            if (it == null) {
                binding.seeRecycler.loadFailRecycler()
            } else {
                if (it.data != null && it.data.isNotEmpty()) {
                    size = it.data.size
                    for (entity in it.data) {
                        entity.mItemType = 3
                    }
                }
                seeAdapter.addData(it.data)
                if (it.data != null && it.data.isNotEmpty() && it.data.size >= Constant.pageSize) {
                    binding.seeRecycler.loadCompleteRecycler()
                    pageNum++
                } else {
                    binding.seeRecycler.loadEndRecycler()
                }
            }

            // The first hot page came back empty. A type 4 row is added instead of showing the
            // empty view, and load-more ends with empty text.
            if (size == 0 && pageNum == 1) {
                val entity = JobEntity()
                entity.mItemType = 4
                seeAdapter.addData(entity)
                binding.seeRecycler.isEmptyViewEnabled = false
                binding.seeRecycler.isLoadMoreEnabled = true
                binding.seeRecycler.loadEndRecycler("")
            }

        })

        // Opens a chat about mEntity's job. The IM id field depends on createtype: 1 uses hxid, 4
        // uses imrecruitment, and any other value uses imusername.
        mViewModel.imData.observe(this, Observer {
            if (it != null) {
                if (it.data != null && it.data.userData != null && mEntity != null && mEntity?.job != null) {

                    val type = getLabelDes(mEntity!!.job!!.worklableids, 5)
                    val id = getLabelDes(mEntity!!.job!!.worklableids, 1)
                    val bundle = Bundle()
                    if (mEntity!!.job!!.createtype == 1) {
                        bundle.putString(Constant.IMID, it.data.userData.hxid)
                    } else if (mEntity!!.job!!.createtype == 4) {
                        bundle.putString(Constant.IMID, it.data.userData.imrecruitment)
                    } else {
                        bundle.putString(Constant.IMID, it.data.userData.imusername)
                    }
                    bundle.putString(Constant.POSTNO, mEntity!!.job!!.no)
                    bundle.putString(Constant.POSTID, type)
                    bundle.putString(Constant.POSTNAME, id)
                    bundle.putString(Constant.JSON, gsonToString(mEntity))
                    bundle.putString(Constant.COMPANYNAME, mEntity?.job!!.companyname)
                    bundle.putString(Constant.UID, Constant.userId)
                    bundle.putInt(Constant.TYPE, mEntity!!.job!!.createtype)
                    setIntent(ChatActivity::class.java, bundle)
                }
            }
        })
    }

    /**
     * Page of recommended jobs. It is reset to 1 when hot mode begins and incremented only after a
     * full page.
     */
    private var pageNum = 1

    private fun getData(){
        mViewModel.lookMe(year, lastId)
    }

    /**
     * The request carries the page, the page size, the current city code and a nested postarea
     * from getAdCode.
     */
    private fun getHotData(){
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNum
        map["pageSize"] = Constant.pageSize
        map["nowarea"] = Constant.cityNowCode
        val publishAdminUp = HashMap<String, Any?>()
        publishAdminUp["postarea"] = getAdCode()
        map["publishAdminUp"] = publishAdminUp
        mViewModel.getRelease(map.toRequestBody(), false)
    }

    /**
     * Starts true so the first onResume loads the list. A refresh or a successful application
     * clears it, and a refreshJob event sets it again so the next resume reloads.
     */
    private var isCanPost = true
    override fun onResume() {
        super.onResume()
        if (isCanPost) {
            binding.seeRecycler.refreshRecycler()
            isCanPost = false
        }
    }

    /**
     * Each field group is added only when its source object is non-null. The coordinate is
     * longitude first: lon 116.4 and lat 39.9 give "116.4,39.9".
     */
    internal fun postJob() {
        val map = HashMap<String, Any?>()

        map["userid"] = Constant.userId
        map["adcode"] = Constant.cityCode

        if (mEntity != null && mEntity!!.job != null) {
            map["postId"] = mEntity!!.job!!.no
            map["hangyeName"] = getLabelDes(mEntity!!.job!!.worklableids, 1)
            map["hangyetype"] = getLabelDes(mEntity!!.job!!.worklableids, 5)
        }

        if (mEntity != null && mEntity!!.company != null) {
            map["companyId"] = mEntity!!.company!!.id
            map["companyName"] = mEntity!!.company!!.companyName
            map["companyAdcode"] = mEntity!!.company!!.adcode
        }

        if (Constant.userInfo != null && Constant.userInfo!!.user != null) {
            val age = BirthdayToAgeUtils.BirthdayToAge(Constant.userInfo!!.user!!.birthday)
            map["age"] = age
            map["sex"] = Constant.userInfo!!.user!!.sex
        }

        if (mPostLat != 0.0 && mPostLon != 0.0) {
            map["coordinate"] = "$mPostLon,$mPostLat"
        }

        mViewModel.postResume(map.toRequestBody(), false) {
            loading(false)
            // Any code other than -1 counts as success: the row is flagged applied and redrawn,
            // and other screens are told to refresh.
            if (it.code != -1) {
                showMsg(it.message)
                mEntity?.flag= true
                seeAdapter.notifyDataSetChanged()
                postEvent(Constant.refreshJob)
                // This comes after postEvent, so if this fragment receives its own refreshJob
                // during that call, the flag still ends up false.
                isCanPost = false
            }
        }
    }

    override fun onMessageEvent(message: MessageEvent) {
        super.onMessageEvent(message)
        if (message.message == Constant.refreshJob) {
            isCanPost = true
        }
    }

    /**
     * Coordinates are stored only on a successful fix. postJob is called either way, so when the
     * fix fails the application is sent without a coordinate.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        super.onLocationChanged(location)
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            mPostLat = location.latitude
            mPostLon = location.longitude
        }
        postJob()
    }
}
