/*
 * Shows one tab of an employer's posted jobs as a paged, refreshable list and handles the buttons
 * on each job. Loading runs as a chain of view-model observers. On tab position 0, a refresh first
 * fetches the refresh config, which fills settings in Constant and then requests the list; other
 * tabs request the list directly. A first-page list response then loads job data, which is posted
 * as an event and leads to the job counts, which end loading and go to mResultListener. Item
 * actions set isExposed before calling the view model, and anyData's handler uses that flag to
 * choose how to report the result.
 */
package com.valratia.lipin.ui.fragment.boss

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.ResultListener
import com.valratia.lipin.databinding.FragmentPostTypeBinding
import com.valratia.lipin.ui.activity.boss.post.PostResumeActivity
import com.valratia.lipin.ui.activity.boss.post.PostTopActivity
import com.valratia.lipin.ui.activity.boss.release.ReleaseJobActivity
import com.valratia.lipin.ui.adapter.boss.Post2Adapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.boss.StatisticsEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.ui.popup.PostExposePopup
import com.valratia.lipin.ui.popup.PostMorePopup
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.log
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.showPopupCenter
import com.valratia.lipin.utils.tip
import org.greenrobot.eventbus.EventBus

/**
 * Reads state and position from its arguments, so it should be built through newInstance.
 */
class PostType2Fragment :
    BaseMvvmFragment<FragmentPostTypeBinding, BossViewModel>() {

    /**
     * Tab index. Only 0 takes the refresh-config step before the list request.
     */
    private var mPosition: Int = 0
    /**
     * Job status for this tab. It is sent as "status" in list requests, and the value 1 decides
     * wording and direction for up/down actions.
     */
    private var mState: Int = 0

    companion object {
        /**
         * Values go both into the fields and into arguments, so loadData can restore them after
         * the system recreates the fragment.
         */
        fun newInstance(state: Int, position: Int) = PostType2Fragment().apply {
            mState = state
            mPosition = position
            arguments = Bundle().apply {
                putInt("state", state)
                putInt("position", position)
            }
        }
    }

    /**
     * Next page number to request. It is reset to 1 on refresh and advanced only after a full page
     * arrives.
     */
    private var page = 1
    private val postAdapter = Post2Adapter()

    override fun getViewBinding(): FragmentPostTypeBinding {
        return FragmentPostTypeBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        arguments?.let {
            mState = it.getInt("state", mState)
            mPosition = it.getInt("position", mPosition)
        }
        binding.ptRecycler.initRecycler()
        // The adapter gets the tab's state so it can lay out items for it.
        postAdapter.mType = mState
        binding.ptRecycler.setAdapter(postAdapter)
        // Pull-to-refresh starts over from page 1 and, through getData, reruns the whole
        // first-page chain.
        binding.ptRecycler.setOnRefreshListener {
            loading(true)
            page = 1
            getData()
        }
        // Load-more keeps page as is, because the last full response already advanced it.
        binding.ptRecycler.setOnLoadMoreListener {
            loading(true)
            getData()
        }
        binding.ptRecycler.setOnItemChildClickListener { view: View, position: Int ->
            val entity = postAdapter.getItemData(position)
            when (view.id) {
                R.id.tv_refresh -> {
                    // Marks the next anyData result as a refresh, so it is shown with the exposure
                    // popup rather than a message.
                    isExposed = true
                    mViewModel.refreshJob(entity.postrelease!!.no)
                }
                R.id.tv_off -> {
                    // With state 1 the prompt asks to take the job down, otherwise to put it up.
                    // upPost uses the same rule to choose the direction.
                    tip(
                        requireContext(),
                        if (mState == 1) "确定下架该职位吗？" else "确定上架该职位吗？"
                    ) {
                        isExposed = false
                        upPost(entity)
                    }
                }
                R.id.tv_modify -> {
                    isExposed = false
                    // Opens the release page with the job as JSON and TYPE 1.
                    setIntent(ReleaseJobActivity::class.java, Bundle().apply {
                        putString(Constant.JSON, gsonToString(entity))
                        putInt(Constant.TYPE, 1)
                    })
                }
                R.id.tv_del -> {
                    tip(requireContext(), "确定删除该职位吗？") {
                        isExposed = false
                        mViewModel.delJob(entity.postrelease!!.no)
                    }
                }
                R.id.iv_more -> {
                    showPopupBottom(requireContext(), PostMorePopup(requireContext(), entity) {
                            // A popup result of 1 opens the top page. Any other value asks to take
                            // the job down, whatever mState is.
                            if (it == 1) {
                                setIntent(PostTopActivity::class.java, Bundle().apply {
                                    putString(Constant.JSON, gsonToString(entity))
                                })
                            } else {
                                tip(
                                    requireContext(),
                                    "确定下架该职位吗？"
                                ) {
                                    isExposed = false
                                    upPost(entity)
                                }
                            }
                        })
                }
                R.id.post_ll -> {
                    setIntent(PostResumeActivity::class.java, Bundle().apply {
                        putString(Constant.JSON, gsonToString(entity))
                    })
                }
            }
        }
        // When the list response answers a request for page 1 (including a failed one), the job
        // counts are reloaded and loading ends in statisticsData.
        // Otherwise loading ends here and the counts are not reloaded.
        mViewModel.jobData.observe(this) {
            // Captured before page++ runs. For example, a full first page moves page to 2, but
            // firstPage stays true, so the counts still reload.
            val firstPage = page == 1
            binding.ptRecycler.refreshEndRecycler()
            if (it == null) {
                binding.ptRecycler.loadFailRecycler()
            } else {
                if (page == 1) {
                    log(it.data?.size.toString())
                    postAdapter.setNewData(it.data)
                } else {
                    postAdapter.addData(it.data)
                }
                // A short or empty page ends paging and leaves page unchanged. For example, with
                // pageSize 20 a response of 7 items marks the end.
                if (it.data.isNullOrEmpty() || it.data.size < Constant.pageSize) {
                    binding.ptRecycler.loadEndRecycler()
                } else {
                    binding.ptRecycler.loadCompleteRecycler()
                    page++
                }
            }
            // The empty view depends only on the adapter's contents, so a failed later page keeps
            // the items already shown.
            binding.ptRecycler.emptyRecycler(postAdapter.data.isNullOrEmpty())
            if (firstPage) {
                mViewModel.getJobData()
            } else {
                loading(false)
            }
        }
        mViewModel.refreshConfigData.observe(this) {
            // If the config fails, the refresh and loading end and no list request is made.
            if (it == null) {
                binding.ptRecycler.refreshEndRecycler()
                loading(false)
            } else {
                Constant.refreshConfig = it.data
                // Type "2" entries set the refresh window, count and interval, and type "3"
                // entries set the exposure time. A later entry of the same type overwrites an
                // earlier one.
                Constant.refreshConfig.forEach { entity ->
                    if (entity.type == "2") {
                        Constant.refreshStartTime = entity.starttime
                        Constant.refreshEndTime = entity.endtime
                        Constant.refreshNum = entity.times
                        Constant.refreshTime = entity.middletime
                    } else if (entity.type == "3") {
                        Constant.exporeTime = entity.exporetime
                    }
                }
                // Builds the same request body as getData's other branch, using the current page.
                val map = HashMap<String, Any?>()
                map["pageNo"] = page
                map["pageSize"] = Constant.pageSize
                map["status"] = mState
                map["publishAdminUp"] = HashMap<String, Any?>()
                mViewModel.getMyPostrelease(map.toRequestBody())
            }
        }
        mViewModel.jobDataData.observe(this) {
            if (it != null) {
                it.data?.let { data ->
                    postEvent(Constant.refreshJobNum, data)
                }
            }
            // Called even when the data is null, so the chain still reaches statisticsData and
            // loading ends.
            mViewModel.getJobCount()
        }
        // This is the last step of the first-page chain: list, then getJobData, then
        // getJobCount, then here. Counts go to mResultListener and are dropped if none is set.
        mViewModel.statisticsData.observe(this) {
            loading(false)
            if (it != null) {
                it.data?.let { data ->
                    mResultListener?.onResult(data)
                }
            }
        }
        mViewModel.anyData.observe(this) {
            if (it != null) {
                // With isExposed true the result is shown with the exposure popup, and the list
                // refresh waits until the popup closes.
                if (isExposed) {
                    EventBus.getDefault().post(MessageEvent(Constant.refreshJob))
                    // Cleared after posting, because the refreshJob event handled in
                    // onMessageEvent sets it to true and onResume would otherwise refresh a second
                    // time.
                    isCanPost = false
                    showPopupCenter(
                        requireContext(),
                        PostExposePopup(requireContext()),
                        true,
                        object : XPopupCallback {
                            override fun beforeShow(popupView: BasePopupView) {
                            }

                            override fun onCreated(popupView: BasePopupView) {
                            }

                            override fun onShow(popupView: BasePopupView) {
                            }

                            override fun beforeDismiss(popupView: BasePopupView?) {
                            }

                            override fun onDismiss(popupView: BasePopupView?) {
                                // Starts the list refresh once the popup is gone, and clears the
                                // flag again for the same reason as above.
                                binding.ptRecycler.setRefreshing(true)
                                isCanPost = false
                            }

                            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                                return false
                            }

                            override fun onClickOutside(popupView: BasePopupView?) {
                            }

                            override fun onDrag(
                                popupView: BasePopupView?,
                                value: Int,
                                percent: Float,
                                upOrLeft: Boolean
                            ) {
                            }

                            override fun onKeyBoardStateChanged(
                                popupView: BasePopupView?,
                                height: Int
                            ) {
                            }
                        }
                    )
                } else {
                    // For any other action, the server message is shown and the list refreshes at
                    // once.
                    showMsg(it.message)
                    EventBus.getDefault().post(MessageEvent(Constant.refreshJob))
                    binding.ptRecycler.setRefreshing(true)
                    isCanPost = false
                }
            }
        }
    }

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    /**
     * Requests the job list for the current page. Position 0 goes through the config step, and the
     * list request follows in refreshConfigData's observer.
     */
    private fun getData() {
        // The first tab loads the refresh config before requesting the job list
        if (mPosition == 0) {
            mViewModel.getRefreshConfig()
        } else {
            val map = HashMap<String, Any?>()
            map["pageNo"] = page
            map["pageSize"] = Constant.pageSize
            map["status"] = mState
            map["publishAdminUp"] = HashMap<String, Any?>()
            mViewModel.getMyPostrelease(map.toRequestBody())
        }
    }

    override fun onResume() {
        super.onResume()
        // isCanPost starts as true, so the first resume refreshes the list. After that, only a
        // refreshJob event arms it again.
        if (isCanPost) {
            binding.ptRecycler.refreshRecycler()
            isCanPost = false
        }
    }

    /**
     * Builds the status-change request. "type" is 2 when this tab has state 1, otherwise 1. The
     * job's fields go under publishAdmin when it is taken down and under publishAdminUp when it is
     * put up, and the other key gets an empty map. A null entity or postrelease sends only "type".
     */
    fun upPost(entity: JobEntity?) {
        val map = HashMap<String, Any?>()
        map["type"] = if (mState == 1) 2 else 1
        entity?.postrelease?.let { posted ->
            val pp = HashMap<String, Any?>()
            pp["id"] = posted.id
            pp["no"] = posted.no
            pp["title"] = posted.title
            pp["companyid"] = posted.companyid
            pp["companyname"] = posted.companyname
            pp["adcode"] = posted.adcode
            pp["workaddress"] = posted.workaddress
            pp["coordinate"] = posted.coordinate
            pp["remark"] = posted.remark
            pp["worklableids"] = posted.worklableids
            pp["createname"] = posted.createname
            pp["createtype"] = posted.createtype
            pp["postarea"] = posted.postarea
            pp["period"] = posted.period
            pp["createid"] = posted.createid
            pp["resumecount"] = posted.resumecount
            pp["partprice"] = posted.partprice
            if (mState == 1) {
                map["publishAdmin"] = pp
                map["publishAdminUp"] = HashMap<String, Any?>()
            } else {
                map["publishAdminUp"] = pp
                map["publishAdmin"] = HashMap<String, Any?>()
            }
        }
        mViewModel.modifyJobState(map.toRequestBody())
    }

    /**
     * Set by each item action just before its view-model call, and read when anyData arrives.
     */
    var isExposed = false
    /**
     * When true, the next onResume refreshes the list.
     */
    var isCanPost = true

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        // Only refreshJob events arm the refresh on resume. Other messages are left to the base
        // class.
        if (event.message == Constant.refreshJob) {
            isCanPost = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's timers so none keep running after the fragment is destroyed.
        postAdapter.cancelAllTimers()
    }

    /**
     * Receives the job counts at the end of each first-page chain. Counts are dropped while it is
     * null.
     */
    var mResultListener: ResultListener<StatisticsEntity>? = null

    fun setResultListener(listener: ResultListener<StatisticsEntity>) {
        mResultListener = listener
    }
}
