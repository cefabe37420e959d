/*
 * Binds each top-level video comment row: the author, the text, the relative time, and a
 * collapsible list of replies loaded page by page into a nested VideoSecondCommentAdapter. Paging
 * state lives on the CommentEntity (p and isMore), not on the nested adapter. The reply toggle,
 * the reply popups and the refetch after a new reply all read and write that state through the
 * same bean. A tap on the row opens a CommentPopup for the comment, and a tap on a nested reply
 * opens one for that reply. When either popup completes, it bumps the reply count, reports it
 * through func and reloads the first page of replies.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemVideoCommentBinding
import com.valratia.lipin.ui.entity.jober.CommentEntity
import com.valratia.lipin.ui.popup.CommentPopup
import com.valratia.lipin.utils.DateTimeUtils
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.numFormat
import com.valratia.lipin.utils.toRequestBody

/**
 * func receives the comment's updated reply total after a reply is posted through either popup.
 * For example, a total of 4 becomes 5 and func(5) is called.
 */
class VideoCommentAdapter(val func: (Int) -> Unit) :
    BaseVBindingAdapter<CommentEntity, ItemVideoCommentBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemVideoCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: CommentEntity,
        binding: ItemVideoCommentBinding,
        position: Int
    ) {
        // Rows are recycled, so the reply toggle is hidden first and shown again at 63 only when
        // the bound comment has replies. A new nested adapter on every bind keeps replies of an
        // earlier bean out of this row.
        binding.llReplay.visibility = View.GONE
        binding.recycler.initRecycler()
        val commentAdapter = VideoSecondCommentAdapter()
        binding.recycler.adapter = commentAdapter

        // A missing user clears the avatar and name, so values from a recycled row don't remain.
        bean.user?.let {
            loadImg(it.imagehead, binding.ivAvatar)
            binding.tvName.text = it.name
        } ?: run {
            loadImg("", binding.ivAvatar)
            binding.tvName.text = ""
        }
        bean.comment?.let {
            binding.tvContent.text = it.comment
            // The createtime!! at 60 is reached only after this blank check shows the value is
            // non-null.
            if (it.createtime.isNullOrBlank()) {
                binding.tvTime.text = ""
            } else {
                binding.tvTime.text = DateTimeUtils.getCommentTimeText(it.createtime!!)
            }
            if (it.commenttotal > 0) {
                binding.llReplay.visibility = View.VISIBLE
                binding.tvNum.text = "展开${it.commenttotal}条回复"
                binding.llReplay.setOnClickListener { _ ->
                    if (bean.isMore) {
                        mViewModel.videoCommentList(HashMap<String,Any?>().apply {
                            put("commentId", it.id)
                            put("page", bean.p)
                            put("index", 3)
                        }.toRequestBody()) { result ->
                            if (bean.p == 1) {
                                commentAdapter.setNewData(result.data.data)
                            } else {
                                commentAdapter.addData(result.data.data)
                            }
                            // isNullOrEmpty short-circuits, so size is read only on a non-null
                            // list. Any page with fewer than 3 items is treated as the last one.
                            if (result.data.data.isNullOrEmpty() || result.data.data.size < 3) {
                                bean.isMore = false
                                binding.tvNum.text = "收起"
                                binding.ivImg.setImageResource(R.mipmap.arrow_icon10)
                            } else {
                                bean.p++
                                bean.isMore = true
                                binding.tvNum.text = "展开更多"
                                binding.ivImg.setImageResource(R.mipmap.arrow_icon9)
                            }
                        }
                    } else {
                        // Collapsing resets paging to page 1 and empties the nested list, so the
                        // next tap reloads from the start.
                        bean.p = 1
                        bean.isMore = true
                        commentAdapter.setNewData(null)
                        binding.tvNum.text = "展开${it.commenttotal.numFormat()}条回复"
                        binding.ivImg.setImageResource(R.mipmap.arrow_icon9)
                    }
                }
            }
        }

        // The popup is built on the first tap and reused for later taps on the same reply in this
        // bound row; tapping a different reply builds it again for that reply.
        var comment2Popup: CommentPopup? = null
        var comment2Item: Any? = null
        binding.recycler.setOnItemClickListener { _, pos ->
            val chosenItem = commentAdapter.getItemData(pos)
            // This is an identity comparison, so an equal but distinct item object also forces a
            // new popup.
            if (comment2Popup == null || comment2Item !== chosenItem) {
                comment2Item = chosenItem
                XPopup.Builder(holder.itemView.context).setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                    }

                }).asCustom(
                    CommentPopup(
                        holder.itemView.context, 3, comment = commentAdapter.getItemData(pos)
                    ) {
                        // After a reply is posted, the count is incremented before func is called.
                        // Paging is then reset to page 1, so the refetch at 124 replaces the
                        // nested list with the first page. Only tvNum and the arrow are updated in
                        // the result handler; llReplay visibility is left as it was.
                        bean.comment!!.commenttotal++
                        func(bean.comment!!.commenttotal)
                        bean.p = 1
                        bean.isMore = true
                        mViewModel.videoCommentList(HashMap<String,Any?>().apply {
                            put("commentId", bean.comment!!.id)
                            put("page", bean.p)
                            put("index", 3)
                        }.toRequestBody()) { result ->
                            if (bean.p == 1) {
                                commentAdapter.setNewData(result.data.data)
                            } else {
                                commentAdapter.addData(result.data.data)
                            }
                            if (result.data.data.isNullOrEmpty() || result.data.data.size < 3) {
                                bean.isMore = false
                                binding.tvNum.text = "收起"
                                binding.ivImg.setImageResource(R.mipmap.arrow_icon10)
                            } else {
                                bean.p++
                                bean.isMore = true
                                binding.tvNum.text = "展开更多"
                                binding.ivImg.setImageResource(R.mipmap.arrow_icon9)
                            }
                        }
                    }).also {
                    comment2Popup = it
                }
            }
            comment2Popup?.show()
        }

        // Like the reply popup, this one is held in a local captured by the listener. It is built
        // on the first tap after a bind and is not kept once the row is bound again.
        var commentPopup: CommentPopup? = null
        holder.itemView.setOnClickListener {
            if (commentPopup == null) {
                XPopup.Builder(holder.itemView.context).setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                    }

                }).asCustom(
                    CommentPopup(
                        holder.itemView.context, 2, comment = bean
                    ) {
                        // This repeats the update at 120, but the popup was created with the
                        // top-level comment (bean) rather than a nested reply.
                        bean.comment!!.commenttotal++
                        func(bean.comment!!.commenttotal)
                        bean.p = 1
                        bean.isMore = true
                        mViewModel.videoCommentList(HashMap<String,Any?>().apply {
                            put("commentId", bean.comment!!.id)
                            put("page", bean.p)
                            put("index", 3)
                        }.toRequestBody()) { result ->
                            if (bean.p == 1) {
                                commentAdapter.setNewData(result.data.data)
                            } else {
                                commentAdapter.addData(result.data.data)
                            }
                            if (result.data.data.isNullOrEmpty() || result.data.data.size < 3) {
                                bean.isMore = false
                                binding.tvNum.text = "收起"
                                binding.ivImg.setImageResource(R.mipmap.arrow_icon10)
                            } else {
                                bean.p++
                                bean.isMore = true
                                binding.tvNum.text = "展开更多"
                                binding.ivImg.setImageResource(R.mipmap.arrow_icon9)
                            }
                        }
                    }).also {
                    commentPopup = it
                }
            }
            commentPopup?.show()
        }
    }
}
