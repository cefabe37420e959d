/*
 * Shows a bottom sheet that lists the root comments of one video page by page, under a header
 * showing its total comment count. getData sends the video id, the page p and the page size to
 * JoberViewModel. The commentData observer replaces the rows when p is 1 and appends them
 * otherwise, and advances p only after a full page. Both the adapter callback and the CommentPopup
 * callback increment the video's commenttotal, refresh the header and pass the new total to func.
 * getData dereferences mEntity and its video with !!, so both must be non-null.
 */
package com.valratia.lipin.ui.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.PopupVideoCommentBinding
import com.valratia.lipin.ui.adapter.popup.VideoCommentAdapter
import com.valratia.lipin.ui.base.popup.BaseMvvmBottomPopup
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.numFormat
import com.valratia.lipin.utils.toRequestBody

/**
 *描述:视频评论弹窗
 */
class VideoCommentPopup(
    context: Context,
    entity: VideoEntity?,
    private val func: (Int) -> Unit
) : BaseMvvmBottomPopup<PopupVideoCommentBinding, JoberViewModel>(context) {

    private var mEntity: VideoEntity? = null
    /**
     * The next page to request, starting at 1; it is reset to 1 after a new comment is posted so
     * that the list reloads from the top.
     */
    private var p = 1
    init {
        this.mEntity = entity
    }
    var commentPopup: CommentPopup? = null
    override fun getViewBinding() = PopupVideoCommentBinding.bind(popupImplView)
    override fun createViewModel() = JoberViewModel()
    override fun initView() {
        // Each time the adapter fires, the count goes up by one, and both the header and the
        // caller's func receive that same new number.
        val commentAdapter = VideoCommentAdapter {
            if (mEntity != null && mEntity?.video != null) {
                mEntity?.video!!.commenttotal++
                binding.tvNum.text = "${mEntity?.video!!.commenttotal.numFormat()}条评论"
                func(mEntity?.video!!.commenttotal)
            }
        }
        binding.vcRecycler.initRecycler()
        binding.vcRecycler.adapter = commentAdapter
        binding.vcRecycler.setOnLoadMoreListener {
            getData()
        }

        if (mEntity != null && mEntity?.video != null) {
            binding.tvNum.text = "${mEntity?.video!!.commenttotal.numFormat()}条评论"
        }
        mViewModel.commentData.observe(this) {
            // A null value means the request failed; loading is marked failed and p stays
            // unchanged so a retry asks for the same page.
            if (it == null) {
                binding.vcRecycler.loadFailRecycler()
            } else {
                // Every incoming root comment gets p = 1 and isMore = true before it reaches the
                // adapter.
                for (vc in it.data.data) {
                    vc.p = 1
                    vc.isMore = true
                }
                if (p == 1) {
                    commentAdapter.setNewData(it.data.data)
                } else {
                    commentAdapter.addData(it.data.data)
                }
                // Example, if pageSize were 10: a page of 10 rows keeps load-more open and moves p
                // from 1 to 2, while a page of 7 or 0 rows ends loading and leaves p as it was.
                if (it.data.data.isNullOrEmpty() || it.data.data.size < Constant.pageSize) {
                    binding.vcRecycler.loadEndRecycler()
                } else {
                    binding.vcRecycler.loadCompleteRecycler()
                    p++
                }
            }
            // The empty state is re-evaluated after every response, including failures, from the
            // adapter's whole list rather than from the last page.
            binding.vcRecycler.emptyRecycler(
                commentAdapter.data.isNullOrEmpty(),
                R.mipmap.empty_icon1,
                "暂无评论"
            )
        }

        binding.tvComment.setOnClickListener {
            showComment()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        getData()
    }

    private fun showComment() {
        // The CommentPopup is built on the first tap only and reused afterwards; its callback
        // captures this popup's mEntity, p and func.
        if (commentPopup == null)
            commentPopup = XPopup.Builder(context)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView) {
                        super.onShow(popupView)
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                    }
                }).asCustom(
                    CommentPopup(
                        context,
                        1,
                        mEntity,
                        null
                    ) {
                        if (mEntity != null && mEntity?.video != null) {
                            mEntity?.video!!.commenttotal++
                            binding.tvNum.text = "${mEntity?.video!!.commenttotal.numFormat()}条评论"
                            func(mEntity?.video!!.commenttotal)
                        }
                        // Resetting p makes the following response go through setNewData, which
                        // replaces the list so the new comment appears.
                        p = 1
                        getData()
                    }) as CommentPopup
        commentPopup!!.show()
    }

    private fun getData() {
        val map = HashMap<String, Any>()
        map["videoId"] = mEntity!!.video!!.id
        map["page"] = p
        map["index"] = Constant.pageSize
        mViewModel.videoRootCommentList(map.toRequestBody())
    }

    override fun getImplLayoutId() = R.layout.popup_video_comment
}
