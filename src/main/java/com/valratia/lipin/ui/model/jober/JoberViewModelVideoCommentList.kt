/*
 * Fetches one page of video comments for the given body and hands it to the callback.
 */
package com.valratia.lipin.ui.model.jober

import com.valratia.lipin.api.BaseResultEntity
import com.valratia.lipin.api.PageEntity
import com.valratia.lipin.api.Repository
import com.valratia.lipin.ui.entity.jober.CommentEntity
import okhttp3.RequestBody

/**
 * 视频评论列表
 */
suspend fun JoberViewModel.videoCommentList(
    body: RequestBody,
    func: (BaseResultEntity<PageEntity<CommentEntity>>) -> Unit
) {
    // A throw propagates, and func is not called.
    func(Repository.videoCommentList(body))
}
