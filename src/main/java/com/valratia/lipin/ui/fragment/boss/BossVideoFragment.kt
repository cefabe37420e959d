/*
 * Shows a paged list of the user's videos with pull-to-refresh, load-more, playback and deletion.
 * getData posts the current page with a fixed status filter to BossViewModel, and the videoData
 * observer either replaces or appends rows and advances page only after a full page. A delete
 * result arriving through anyData refreshes the list, and onResume refreshes once until a
 * refreshVideo event arms it again.
 */
package com.valratia.lipin.ui.fragment.boss

import android.os.Bundle
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentBossVideoBinding
import com.valratia.lipin.ui.activity.boss.video.VideoPlayActivity
import com.valratia.lipin.ui.adapter.boss.VideoAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.tip
import com.valratia.lipin.utils.toRequestBody

class BossVideoFragment : BaseMvvmFragment<FragmentBossVideoBinding, BossViewModel>() {

    /**
     * The 1-based page sent by getData; it is reset to 1 on refresh and moves on only after a full
     * page arrives.
     */
    private var page = 1

    //刷新一次
    private var isCanPost = true

    private val videoAdapter = VideoAdapter()

    override fun getViewBinding(): FragmentBossVideoBinding =
        FragmentBossVideoBinding.inflate(layoutInflater)

    override fun loadData() {
        binding.recycler.initRecycler()
        binding.recycler.adapter = videoAdapter
        binding.recycler.setOnRefreshListener {
            page = 1
            getData()
        }
        binding.recycler.setOnLoadMoreListener { getData() }

        binding.recycler.setOnItemClickListener { _, position ->
            val bundle = Bundle()
            // The tapped row is serialized to JSON under Constant.JSON, so VideoPlayActivity
            // receives the whole item rather than an id.
            bundle.putString(Constant.JSON, gsonToString(videoAdapter.getItemData(position)))
            setIntent(
                VideoPlayActivity::class.java, bundle
            )
        }

        binding.recycler.setOnItemChildClickListener { view, position ->
            val entity = videoAdapter.getItemData(position)
            when (view.id) {
                R.id.iv_del -> {
                    // The delete request is sent only after the user confirms in the tip dialog,
                    // and it posts just the video id.
                    tip(requireContext(), "确定删除该视频吗?") {
                        val map = hashMapOf<String, Any>()
                        map["id"] = entity.video.id
                        mViewModel.delVideo(map.toRequestBody())
                    }
                }
            }
        }

        mViewModel.videoData.observe(this) {
            binding.recycler.refreshEndRecycler()
            if (it == null) {
                binding.recycler.loadEndRecycler()
            } else {
                // page still holds the number that was requested, so 1 means a fresh load that
                // replaces the rows, and any higher page appends.
                if (page == 1) {
                    videoAdapter.setNewData(it.data)
                } else {
                    videoAdapter.addData(it.data)
                }

                // A short page means there is no more data. If pageSize were 10, a page of 10 rows
                // moves page from 1 to 2 for the next load, while 7 rows end loading and leave
                // page unchanged.
                if (it.data.size < Constant.pageSize) {
                    binding.recycler.loadEndRecycler()
                } else {
                    binding.recycler.loadCompleteRecycler()
                    page++
                }
            }
            // This runs for both null and non-null responses, so the empty placeholder always
            // matches the adapter after an update.
            binding.recycler.emptyRecycler(
                videoAdapter.data.isNullOrEmpty(), R.mipmap.empty_icon1, "暂无视频"
            )
        }
        mViewModel.anyData.observe(this) {
            showMsg(it.message)
            binding.recycler.refreshRecycler()
        }
    }

    override fun createViewModel(): BossViewModel = BossViewModel()

    override fun onResume() {
        super.onResume()
        // Only the first resume, or the first one after a refreshVideo event, reloads the list;
        // later resumes keep the current rows.
        if (isCanPost) {
            binding.recycler.refreshRecycler()
            isCanPost = false
        }
    }

    private fun getData() {
        val data = hashMapOf<String, Any>()
        data["status"] = arrayOf(0, 1, 2)

        val map = hashMapOf<String, Any>()
        map["data"] = data
        map["page"] = page
        // index carries the page size, and the same size decides in the observer whether more
        // pages remain.
        map["index"] = Constant.pageSize
        mViewModel.videoList(map.toRequestBody())
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message == Constant.refreshVideo) {
            isCanPost = true
        }
    }
}
