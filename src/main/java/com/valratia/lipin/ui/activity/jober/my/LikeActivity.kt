/*
 * Shows the user's liked videos in a pull-to-refresh, paged recycler. Refresh and load-more both
 * call getData, which asks JoberViewModel.likeList for page p. The video2Data observer either
 * replaces or appends rows depending on p, and moves p forward only after a full page. Tapping a
 * row opens VideoPlayActivity unless its video is missing or delisted. onResume reloads only while
 * isCanPost is set, which starts true and is set again by a refreshVideo message.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.os.Bundle
import android.view.View
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityLikeBinding
import com.valratia.lipin.ui.activity.boss.video.VideoPlayActivity
import com.valratia.lipin.ui.adapter.boss.VideoAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.Tip2Popup
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showPopupCenter

/**
 * 点赞
 */
class LikeActivity : BaseMvvmTitleActivity<ActivityLikeBinding, JoberViewModel>() {

    private var videoAdapter = VideoAdapter()
    /**
     * Next page to request. Refresh resets it to 1, and the observer increments it only after a
     * full page arrives.
     */
    private var p = 1
    /**
     * Gates the reload in onResume, so returning to the screen does not refetch unless a
     * refreshVideo event arrived first.
     */
    private var isCanPost = true

    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun getTViewBinding(): ActivityLikeBinding {
        return ActivityLikeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("点赞")

        mBinding.recycler.initRecycler()
        videoAdapter.isBoss = false
        mBinding.recycler.setAdapter(videoAdapter)
        mBinding.recycler.setOnRefreshListener {
            p = 1
            getData()
        }
        mBinding.recycler.setOnLoadMoreListener {
            getData()
        }
        mBinding.recycler.setOnItemClickListener { _: View?, position: Int ->
            val item = videoAdapter.getItemData(position)
            val video = item?.video
            // The video must exist and getDes(isdelete) must be exactly "0". Any other value shows
            // the tip popup and stops the navigation.
            if (video == null || getDes(video.isdelete) != "0") {
                //视频已下架
                showPopupCenter(this, Tip2Popup(this, "该视频已经下架") {

                })
                return@setOnItemClickListener
            }
            val bundle = Bundle()
            // The whole item is passed as Gson JSON together with TYPE 1.
            bundle.putString(Constant.JSON, gsonToString(item))
            bundle.putInt(Constant.TYPE, 1)
            this.setIntent(VideoPlayActivity::class.java, bundle)
        }
        // With a page size of 10, a 10-item response keeps load-more open and moves p from 1 to 2.
        // A 7-item or empty response ends loading and leaves p unchanged.
        mViewModel.video2Data.observe(this) {
            mBinding.recycler.refreshEndRecycler()
            // A null result ends loading and keeps the existing rows.
            if (it == null) {
                mBinding.recycler.loadEndRecycler()
            } else {
                // p is still 1 only on the first load or after a refresh, so later pages are
                // appended.
                if (p == 1) {
                    videoAdapter.setNewData(it.data.data)
                } else {
                    videoAdapter.addData(it.data.data)
                }
                if (it.data.data?.isNullOrEmpty() == false && it.data.data.size >= Constant.pageSize) {
                    mBinding.recycler.loadCompleteRecycler()
                    p++
                } else {
                    mBinding.recycler.loadEndRecycler()
                }
            }
            // Runs on every response, so the empty placeholder follows the adapter's current rows.
            mBinding.recycler.emptyRecycler(
                videoAdapter.data == null || videoAdapter.data.isEmpty(),
                R.mipmap.empty_icon1,
                "暂无视频"
            )
        }
    }

    private fun getData() {
        //点赞列表
        val map1 = HashMap<String, Any>()
        map1["page"] = p
        // The page size is sent under the key "index".
        map1["index"] = Constant.pageSize
        mViewModel.likeList(map1.toRequestBody())
    }

    override fun onResume() {
        super.onResume()
        if (isCanPost) {
            mBinding.recycler.refreshRecycler()
            isCanPost = false
        }
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message == (Constant.refreshVideo)) {
            isCanPost = true
        }
    }
}
