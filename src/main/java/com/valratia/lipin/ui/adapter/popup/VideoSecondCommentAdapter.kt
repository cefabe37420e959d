/*
 * Fills reply-comment rows: each row shows an avatar, the comment text, a formatted time and a
 * name line. onCreateViewHolder inflates the row binding, and bindView reads the entry's user,
 * toUser and comment parts to fill it.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemVideoSecondCommentBinding
import com.valratia.lipin.ui.entity.jober.CommentEntity
import com.valratia.lipin.utils.DateTimeUtils
import com.valratia.lipin.utils.SsbUtils
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getResDrawable
import com.valratia.lipin.utils.loadImg

class VideoSecondCommentAdapter: BaseVBindingAdapter<CommentEntity, ItemVideoSecondCommentBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemVideoSecondCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: CommentEntity,
        binding: ItemVideoSecondCommentBinding,
        position: Int
    ) {
        val memberEntity = bean.user
        binding.apply {
            // loadImg is called for every row, with an empty path when the entry has no user.
            if (memberEntity != null) {
                loadImg(memberEntity.imagehead, ivAvatar)
            } else {
                loadImg("", ivAvatar)
            }

            // A missing user or toUser yields an empty name instead of null text.
            val name = memberEntity?.let { getDes(it.name) } ?: ""
            val toName = bean.toUser?.let { getDes(it.name) } ?: ""
            // Content, time and name are only written when comment is present.
            bean.comment?.also {
                tvContent.text = it.comment
                // A null or blank createtime gives an empty time instead of calling
                // getCommentTimeText.
                tvTime.text = if (it.createtime.isNullOrBlank()) "" else DateTimeUtils.getCommentTimeText(it.createtime)

                // When tocommentid equals rootcommentid (for example both 7), only the author's
                // name is shown; otherwise the target user's name follows it.
                if (it.tocommentid == it.rootcommentid){
                    tvName.text = name
                }else{
                    // "name ➜ toName" with an arrow drawable between the two names
                    val ssb = SsbUtils.getBuilder(tvName.context, "$name ")
                        .append(" ")
                        .setDrawable(getResDrawable(R.mipmap.arrow_icon11))
                        .append(" ")
                        .append(toName)
                        .build()
                    tvName.text = ssb
                }
            }
        }
    }
}
