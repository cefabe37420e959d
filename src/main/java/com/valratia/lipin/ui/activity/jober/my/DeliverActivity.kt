/*
 * Shows one of three job lists, chosen by the TYPE intent extra. Type 1 pages by page number
 * through getReportList, while types 2 and 3 page with a year/lastId cursor through getCollectList
 * and getScanList. Refresh resets the paging state for the current type, and load-more reuses that
 * state. Replies on jobData (page mode) or collectData (cursor mode) fill the shared adapter and
 * move the paging state forward. Tapping an item's apply button asks for the poster's chat
 * identity, and the imData reply opens ChatActivity. A refreshColllect event marks the list stale,
 * so it reloads on the next onResume.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.os.Bundle

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityDeliverBinding
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.adapter.jober.EnrollAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitle2Activity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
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

class DeliverActivity : BaseMvvmTitle2Activity<ActivityDeliverBinding, JoberViewModel>() {

    /**
     * 1 selects page-number paging and 2 or 3 select cursor paging; any other value makes getData
     * send no request.
     */
    private var type = 0
    /**
     * Next page to request for type 1; it moves forward only after a full page arrives.
     */
    private var p = 1
    /**
     * Together with lastId, this is the cursor for types 2 and 3; "null" and "0" mark a first
     * load.
     */
    private var year = "null"
    private var lastId = "0"
    private var jobAdapter = EnrollAdapter()
    /**
     * Set by the refresh event and read once in onResume.
     */
    private var isCanPost = false
    /**
     * The item tapped most recently; the imData observer reads it when the reply arrives.
     */
    private var mEntity: JobEntity? = null

    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun getTViewBinding(): ActivityDeliverBinding {
        return ActivityDeliverBinding.inflate(layoutInflater)
    }

    override fun initData() {
        type = getIntentInt(Constant.TYPE)
        val title = getIntentStr(Constant.TITLE)
        setTvTitle(title)
        setBgColor(R.color.colorF6F8FA)
        mBinding.deliverRecycler.initRecycler()
        mBinding.deliverRecycler.adapter = jobAdapter
        mBinding.deliverRecycler.setOnRefreshListener {
            // Refresh resets only the paging state that the current type uses.
            if (type == 1)
                p = 1
            else {
                year = "null"
                lastId = "0"
            }
            getData()
        }
        mBinding.deliverRecycler.setOnLoadMoreListener {
            getData()
        }
        mBinding.deliverRecycler.setOnItemChildClickListener { view, position ->
            mEntity = jobAdapter.getItemData(position)
            if (view.id == R.id.tv_apply) {
                mViewModel.getHxUsername(mEntity?.job!!.createid, mEntity?.job!!.createtype.toString(), mEntity?.job!!.no)
            }
        }
        mViewModel.jobData.observe(this, {
            mBinding.deliverRecycler.refreshEndRecycler()
            if (null == it) mBinding.deliverRecycler.loadFailRecycler()
            else {
                // Page 1 replaces the list and later pages append. For example, if pageSize were
                // 10, a reply with 10 items moves p from 1 to 2, while a reply with 7 items ends
                // loading.
                if (p == 1) jobAdapter.setNewData(it.data)
                else jobAdapter.addData(it.data)
                if (it.data.isNullOrEmpty() || it.data.size < Constant.pageSize) {
                    mBinding.deliverRecycler.loadEndRecycler()
                } else {
                    mBinding.deliverRecycler.loadCompleteRecycler()
                    p++
                }
            }
            mBinding.deliverRecycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        })
        mViewModel.collectData.observe(this, {
            mBinding.deliverRecycler.refreshEndRecycler()
            if (null == it) {
                mBinding.deliverRecycler.loadFailRecycler()
            } else {
                if (it.data.data.isNullOrEmpty()) {
                    // An empty reply on a first load clears the list; on a later load it keeps the
                    // loaded items and only ends paging.
                    if (lastId == "0") jobAdapter.setNewData(it.data.data)
                    mBinding.deliverRecycler.loadEndRecycler()
                } else {
                    if (lastId == "0") jobAdapter.setNewData(it.data.data) else jobAdapter.addData(it.data.data)
                    year = it.data.year
                    // The next cursor is the history id of the last item in the adapter, so every
                    // item loaded in this mode needs a non-null history.
                    lastId = jobAdapter.data[jobAdapter.data.size - 1].history!!.id
                    mBinding.deliverRecycler.loadCompleteRecycler()
                }
            }
            mBinding.deliverRecycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        })
        mViewModel.imData.observe(this){
            // Does nothing when the reply or the tapped item is missing any field used below.
            if (null == it || null == it.data || null == it.data.userData || null == mEntity || null==mEntity!!.job) return@observe
            val labelName = getLabelDes(mEntity!!.job!!.worklableids, 5)
            val postName = getLabelDes(mEntity!!.job!!.worklableids, 1)
            val bundle = Bundle()
            // The chat id depends on createtype: 1 uses hxid, 4 uses imrecruitment, and any other
            // value uses imusername.
            if (mEntity!!.job!!.createtype == 1)  bundle.putString(Constant.IMID, it.data.userData!!.hxid)
            else  bundle.putString(Constant.IMID,if (mEntity!!.job!!.createtype == 4) it.data.userData!!.imrecruitment else it.data.userData!!.imusername)
            bundle.putString(Constant.POSTNO, mEntity!!.job!!.no)
            bundle.putString(Constant.POSTID, labelName)
            bundle.putString(Constant.POSTNAME, postName)
            bundle.putString(Constant.JSON, gsonToString(mEntity))
            bundle.putString(Constant.COMPANYNAME,mEntity?.job!!.companyname)
            bundle.putString(Constant.UID,Constant.userId)
            bundle.putInt(Constant.TYPE,mEntity?.job!!.createtype)
            this@DeliverActivity.setIntent(ChatActivity::class.java, bundle)
        }
        // The first load starts only after all observers are registered.
        mBinding.deliverRecycler.refreshRecycler()
    }

    private fun getData() {
        when (type) {
            1 -> {
                val params = HashMap<String, Any>()
                params["pageNo"] = p
                params["pageSize"] = Constant.pageSize
                mViewModel.getReportList(params.toRequestBody())
            }
            2 -> mViewModel.getCollectList(year, lastId)
            3 -> mViewModel.getScanList(year, lastId)
        }
    }

    /**
     * The event only sets a flag; the reload waits until the screen resumes.
     */
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message == Constant.refreshColllect) {
            isCanPost = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (isCanPost) {
            mBinding.deliverRecycler.refreshRecycler()
            // The flag is cleared so that one event causes only one reload.
            isCanPost = false
        }
    }

}
