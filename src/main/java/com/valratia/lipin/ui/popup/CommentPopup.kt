/*
 * Bottom sheet that posts either a comment on a video or a reply to a comment, depending on mType.
 * Pressing send on the keyboard runs setComment, which builds a request map and calls the view
 * model. When anyData emits, the text is cleared, func runs and the sheet closes.
 */
package com.valratia.lipin.ui.popup

import android.content.Context
import android.view.inputmethod.EditorInfo

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.PopupCommentBinding
import com.valratia.lipin.ui.base.popup.BaseMvvmBottomPopup
import com.valratia.lipin.ui.entity.jober.CommentEntity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody

class CommentPopup(
    context: Context,
    private val mType: Int,//1直接评论，2回复评论，3回复回复
    private val mVideoEntity: VideoEntity? = null,
    comment: CommentEntity?,
    private val func: () -> Unit
) : BaseMvvmBottomPopup<PopupCommentBinding, JoberViewModel>(context) {
    private val mCommentEntity = comment

    override fun getViewBinding(): PopupCommentBinding = PopupCommentBinding.bind(popupImplView)

    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_comment

    override fun initView() {
        mViewModel.anyData.observe(this) {
            showMsg("评论成功")
            binding.etContent.setText("")
            func()
            dismiss()
        }
        // Returning true only for the send action consumes that action; any other action keeps the
        // keyboard's default handling.
        binding.etContent.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                setComment()
                handled = true
            }
            handled
        }
        if (mType == 2 || mType == 3) {
            mCommentEntity?.user?.let {
                binding.etContent.hint = "回复 ${it.name}"
            }
        }
    }

    private fun setComment() {
        if (binding.etContent.text.toString().isBlank()) {
            showMsg("请输入评论内容")
            return
        }
        val map = hashMapOf<String, Any?>()
        map["comment"] = binding.etContent.text.toString()
        // A direct comment needs the video: when mVideoEntity or its video is null, no request is
        // sent and no message is shown.
        if (mType == 1) {
            mVideoEntity?.video?.let { video ->
                map["videoid"] = video.id
                mViewModel.addComment(map.toRequestBody())
            }
        } else {
            map["userid"] = Constant.userId
            mCommentEntity?.let {
                it.user?.let { user ->
                    map["tocommentuserid"] = user.id
                }
                it.comment?.let { comment ->
                    map["tocommentid"] = comment.id
                    // A reply to a top-level comment (type 2) uses that comment as its root. A
                    // reply to a reply (type 3) takes the root of the comment it answers.
                    if (mType == 2)
                        map["rootcommentid"] = comment.id
                    else
                        map["rootcommentid"] = comment.rootcommentid
                }
            }
            mViewModel.replyComment(map.toRequestBody())
        }
    }
}
