/*
 * Shows one status-filtered, paged list of the employer's job posts, and lets each row be edited,
 * refreshed, listed or unlisted, deleted, pinned or opened for its resumes. A refresh resets
 * pageNo to 1 and calls getData. For the tab at position 0, getData first loads the refresh
 * config, and that observer stores it in Constant and then requests the posts; other tabs request
 * the posts directly. The jobData observer fills or extends the adapter and, after page 1, asks
 * for the job counts, whose reply hides the loading and is posted on as refreshJobNum. A row
 * action's reply posts refreshJob over EventBus and restarts refreshing, and a refreshJob event
 * sets isCanPost so the next onResume refreshes.
 */
package com.valratia.lipin.ui.fragment.boss

import android.os.Bundle
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentPostTypeBinding
import com.valratia.lipin.ui.activity.boss.post.PostResumeActivity
import com.valratia.lipin.ui.activity.boss.post.PostTopActivity
import com.valratia.lipin.ui.activity.jober.post.PostDetailActivity
import com.valratia.lipin.ui.adapter.boss.PostAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.log
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.tip
import com.valratia.lipin.utils.toRequestBody
import org.greenrobot.eventbus.EventBus

class PostTypeFragment : BaseMvvmFragment<FragmentPostTypeBinding,BossViewModel>() {
    /**
     * Next page to request: it is reset to 1 on refresh and advanced only after a full page
     * arrives.
     */
    private var pageNo = 1
    /**
     * Sent as the status filter; state 1 is treated as listed, so the toggle dialog and upPost
     * take such posts down.
     */
    private var state = 0
    /**
     * Tab index; only 0 loads the refresh config before requesting the list.
     */
    private var position = 0
    /**
     * Starts true so the first onResume refreshes the list; a refreshJob event sets it again, and
     * it is cleared once a refresh starts.
     */
    private var isCanPost = true
    private var postAdapter = PostAdapter()

    companion object {
        // state and position are set as fields and also kept as fragment arguments.
        fun newInstance(state: Int, position: Int): PostTypeFragment {
            val fragment = PostTypeFragment()
            fragment.state = state
            fragment.position = position
            fragment.arguments = Bundle().apply {
                putInt("state", state)
                putInt("position", position)
            }
            return fragment
        }
    }

    override fun getViewBinding() = FragmentPostTypeBinding.inflate(layoutInflater)

    override fun loadData() {
        // Arguments win over the fields, so state and position survive when the system recreates
        // the fragment through the no-argument constructor, which leaves the fields at 0.
        arguments?.let {
            state = it.getInt("state", state)
            position = it.getInt("position", position)
        }
        binding.ptRecycler.initRecycler()

        postAdapter.mType = state
        binding.ptRecycler.setAdapter(postAdapter)
        binding.ptRecycler.setOnRefreshListener {
            pageNo = 1
            getData()
        }
        binding.ptRecycler.setOnLoadMoreListener { getData() }

        // Here position is the clicked row's adapter index, and it shadows the tab position field.
        binding.ptRecycler.setOnItemChildClickListener { view, position ->
            val entity = postAdapter.getItemData(position)
            when (view.id) {
                //编辑
                R.id.tv_modify -> {
                    val bundle = Bundle()
                    bundle.putString(Constant.JSON, gsonToString(entity))
                    bundle.putInt(Constant.TYPE, 1)
                    setIntent(PostDetailActivity::class.java, bundle)
                }

                R.id.tv_refresh -> {
                    mViewModel.refreshJob(entity.postrelease!!.no)

                }

                //下架
                R.id.tv_off -> {
                    // With state 1 the dialog asks to take the post down, otherwise to put it up;
                    // upPost runs only after the user confirms.
                    tip(requireContext(), if (state == 1) "确定下架该职位吗？" else "确定上架该职位吗？"
                    ) { upPost(entity) }
                }

                //删除
                R.id.tv_del -> { tip(requireContext(), "确定删除该职位吗？") { mViewModel.delJob(entity.postrelease!!.no) } }

                //置顶
                R.id.tv_top -> {
                    val bundle = Bundle()
                    bundle.putString(Constant.JSON, gsonToString(entity))
                    setIntent(PostTopActivity::class.java, bundle)
                }

                //点击跳转简历详情
                R.id.post_ll -> {
                    val bundle = Bundle()
                    bundle.putString(Constant.JSON, gsonToString(entity))
                    setIntent(PostResumeActivity::class.java, bundle)
                }
            }
        }

        mViewModel.jobData.observe(this) {
            // Captured before pageNo is advanced below, so a full first page still counts as the
            // first page after pageNo has moved to 2.
            val firstPage = pageNo == 1
            binding.ptRecycler.refreshEndRecycler()
            if (it == null) {
                binding.ptRecycler.loadFailRecycler()
            } else {
                if (pageNo == 1) {
                    log(it.data?.size.toString())
                    postAdapter.setNewData(it.data)
                }
                else postAdapter.addData(it.data)
                // A null, empty or short page ends paging. If Constant.pageSize were 10, a reply
                // of 7 rows stops further loading and leaves pageNo unchanged, while 10 rows move
                // pageNo on.
                if (it.data == null || it.data.isEmpty() || it.data.size < Constant.pageSize) {
                    binding.ptRecycler.loadEndRecycler()
                } else {
                    binding.ptRecycler.loadCompleteRecycler()
                    pageNo++
                }
            }
            // Shows the empty view whenever the adapter holds no rows after the merge, including
            // after a failed first load.
            binding.ptRecycler.emptyRecycler(postAdapter.data.isEmpty())
            // When this reply answers page 1 (including a failed one), the job counts are fetched,
            // and their reply hides the loading. Otherwise the loading is hidden here.
            if (firstPage) mViewModel.getJobData() else loading(isShow = false)
        }
        mViewModel.refreshConfigData.observe(this) {
            // A failed config request ends refreshing and hides loading without requesting any
            // posts.
            if (it == null) {
                binding.ptRecycler.refreshEndRecycler()
                loading(isShow = false)
            } else {
                Constant.refreshConfig = it.data
                // Type 2 items set the refresh window, count and interval, and type 3 sets the
                // expiry time; a later item of the same type overwrites an earlier one.
                for (item in Constant.refreshConfig) {
                    if (item.type == "2") {
                        Constant.refreshStartTime = item.starttime
                        Constant.refreshEndTime = item.endtime
                        Constant.refreshNum = item.times
                        Constant.refreshTime = item.middletime
                    } else if (item.type == "3") {
                        Constant.exporeTime = item.exporetime
                    }
                }
                // Same request body as getData, sent only after the config has been stored.
                val map: MutableMap<String, Any?> = HashMap()
                map["pageNo"] = pageNo
                map["pageSize"] = Constant.pageSize
                map["status"] = state
                map["publishAdminUp"] = java.util.HashMap<String,Any>()
                mViewModel.getMyPostrelease(map.toRequestBody())
            }
        }


        mViewModel.jobDataData.observe(this) {
            // Hides the loading whether or not the counts arrived; only a non-null reply is passed
            // on as refreshJobNum.
            loading(false)
            if (it != null && it.data != null) {
                postEvent(Constant.refreshJobNum, it.data)
            }
        }

        mViewModel.anyData.observe(this) {
            // A non-null reply shows its message, tells EventBus listeners to reload, starts
            // refreshing this list and clears isCanPost so the next onResume does not refresh
            // again.
            if (it!=null){
                showMsg(it.message)
                EventBus.getDefault().post(MessageEvent(Constant.refreshJob))
                binding.ptRecycler.setRefreshing(true)
                isCanPost = false
            }
        }
    }

    override fun createViewModel() = BossViewModel()


    /**
     * Loading is shown before either request. It is hidden by the counts reply after page 1, by
     * the jobData observer for later pages, or by the config observer on failure.
     */
    private fun getData() {
        loading(true)
        if (position == 0) mViewModel.getRefreshConfig()
        else {
            val map: MutableMap<String, Any?> = HashMap()
            map["pageNo"] = pageNo
            map["pageSize"] = Constant.pageSize
            map["status"] = state
            map["publishAdminUp"] = HashMap<String, Any?>()
            mViewModel.getMyPostrelease(map.toRequestBody())
        }
    }

    override fun onResume() {
        super.onResume()

        if (isCanPost) {
            binding.ptRecycler.refreshRecycler()
            isCanPost = false
        }
    }

    /**
     * Toggles the listing state of the given job.
     * */
    fun upPost(
        entity: JobEntity?
    ) {
        val map = HashMap<String, Any?>()
        // The request type is 2 when the state is 1, and 1 otherwise.
        map["type"] = if (state == 1) 2 else 1
        // If the entity or its postrelease is null, only type is sent.
        if (entity != null) {
            val postrelease = entity.postrelease
            if (postrelease != null) {
                val it = HashMap<String, Any?>()
                it["id"] = postrelease.id
                it["no"] = postrelease.no
                it["title"] = postrelease.title
                it["companyid"] = postrelease.companyid
                it["companyname"] = postrelease.companyname
                it["adcode"] = postrelease.adcode
                it["workaddress"] = postrelease.workaddress
                it["coordinate"] = postrelease.coordinate
                it["remark"] = postrelease.remark
                it["worklableids"] = postrelease.worklableids
                it["createname"] = postrelease.createname
                it["createtype"] = postrelease.createtype
                it["postarea"] = postrelease.postarea
                it["period"] = postrelease.period
                it["createid"] = postrelease.createid
                it["resumecount"] = postrelease.resumecount
                it["partprice"] = postrelease.partprice
                // From state 1 the copied fields go under publishAdmin with publishAdminUp empty;
                // from any other state the two keys swap.
                if (state == 1) {
                    map["publishAdmin"] = it
                    map["publishAdminUp"] = HashMap<String, Any>()
                } else {
                    map["publishAdminUp"] = it
                    map["publishAdmin"] = HashMap<String, Any>()
                }
            }
        }
        mViewModel.modifyJobState(map.toRequestBody())
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message == Constant.refreshJob) isCanPost = true
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's timers along with the fragment.
        postAdapter.cancelAllTimers()
    }
}
