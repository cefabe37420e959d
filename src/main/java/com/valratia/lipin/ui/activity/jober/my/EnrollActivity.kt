/*
 * Shows the user's job enrollments as a paged, refreshable list and opens a chat about a chosen
 * job. A refresh resets currentPage to 1, and load-more reuses it. getData posts the page request
 * through JoberViewModel, and the jobData observer replaces or appends rows, moving currentPage
 * forward only after a full page. Tapping tv_apply stores the row in mEntity and asks the view
 * model for IM user data. The imData observer then reads mEntity's job to build the chat extras,
 * so mEntity must still hold the tapped row when that answer arrives.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.os.Bundle
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityEnrollBinding
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.adapter.jober.EnrollAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitle2Activity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.toRequestBody

class EnrollActivity : BaseMvvmTitle2Activity<ActivityEnrollBinding, JoberViewModel>() {
    override fun createViewModel(): JoberViewModel = JoberViewModel()

    override fun getTViewBinding(): ActivityEnrollBinding = ActivityEnrollBinding.inflate(layoutInflater)

    /**
     * Holds the last tapped row; it is set on each item-child click, read by the imData observer,
     * and never cleared.
     */
    private var mEntity: JobEntity? = null
    private val enrollAdapter = EnrollAdapter()

    override fun initData() {
        setTvTitle("我的报名")
        setBgColor(R.color.colorF6F8FA)
        mBinding.apply {
            recycler.initRecycler()
            recycler.adapter = enrollAdapter
            recycler.setOnRefreshListener {
                // Page 1 makes the observer replace the list instead of appending to it.
                currentPage = 1
                getData()
            }
            recycler.setOnLoadMoreListener {
                // Asks for currentPage, which the observer already moved forward after the last
                // full page.
                getData()
            }
            recycler.setOnItemChildClickListener { v, position ->
                mEntity = enrollAdapter.getItemData(position)
                when (v.id) {
                    // Sends the poster's id, the poster's type as a string and the job number.
                    R.id.tv_apply -> mViewModel.getHxUsername(
                        mEntity?.job!!.createid,
                        mEntity?.job!!.createtype.toString(),
                        mEntity?.job!!.no
                    )
                }
            }
            mViewModel.jobData.observe(this@EnrollActivity) {
                // The refresh indicator stops whatever the result, including a failure.
                recycler.refreshEndRecycler()
                if (it == null) {
                    // A null result counts as a failed load and leaves the adapter's rows
                    // untouched.
                    recycler.loadFailRecycler()
                } else {
                    if (currentPage == 1) {
                        enrollAdapter.setNewData(it.data as MutableList<JobEntity>?)
                    } else {
                        (it.data as MutableList<JobEntity>?)?.let { list -> enrollAdapter.addData(list) }
                    }
                    // A full page means more may follow; otherwise the list has ended
                    if (it.data.isNullOrEmpty() || it.data.size < Constant.pageSize) {
                        recycler.loadEndRecycler()
                    } else {
                        recycler.loadCompleteRecycler()
                        // Moves forward only after a full page; if pageSize were 10, ten rows move
                        // currentPage from 1 to 2, while seven rows end the list instead.
                        currentPage++
                    }
                }
                // The empty view follows the adapter's contents, so a failed load-more still
                // leaves earlier rows visible.
                recycler.emptyRecycler(enrollAdapter.data.isNullOrEmpty())
            }
            mViewModel.imData.observe(this@EnrollActivity) {
                if (it?.data?.userData == null)
                    return@observe
                val userData = it.data.userData!!
                val intent = Bundle()
                // With no tapped row there is no job to describe, so no chat opens.
                val body = mEntity?.job ?: return@observe
                // Two entries of worklableids, picked by 5 and 1, become POSTID and POSTNAME.
                val id = getLabelDes(body.worklableids, 5)
                val name = getLabelDes(body.worklableids, 1)
                // The chat partner's IM account depends on the poster's type
                if (body.createtype == 1) {
                    // createtype 1 uses hxid, 4 uses imrecruitment and any other value uses
                    // imusername.
                    intent.putString(Constant.IMID, userData.hxid)
                } else
                    intent.putString(
                        Constant.IMID,
                        if (body.createtype == 4) {
                            userData.imrecruitment
                        } else userData.imusername
                    )
                intent.putString(Constant.POSTNO, body.no)
                intent.putString(Constant.POSTID, id)
                intent.putString(Constant.POSTNAME, name)
                // The whole tapped entity goes along as one JSON string.
                intent.putString(Constant.JSON, gsonToString(mEntity))
                intent.putString(Constant.COMPANYNAME, body.companyname)
                // UID is the signed-in user's id, not the poster's.
                intent.putString(Constant.UID, Constant.userId)
                intent.putInt(Constant.TYPE, body.createtype)
                this@EnrollActivity.setIntent(ChatActivity::class.java, intent)
            }
            // Called last, once the listeners and observers are in place.
            recycler.refreshRecycler()
        }
    }

    /**
     * Next 1-based page to request; refresh resets it and the jobData observer advances it.
     */
    private var currentPage = 1

    private fun getData() {
        val args = HashMap<String, Any>()
        args["pageNo"] = currentPage
        args["pageSize"] = Constant.pageSize
        mViewModel.getReportList(args.toRequestBody())
    }
}
