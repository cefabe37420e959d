/*
 * Sends a like body through Repository, suspending until it returns.
 */
package com.valratia.lipin.ui.model.jober

import com.valratia.lipin.api.BaseResultEntity
import com.valratia.lipin.api.Repository
import okhttp3.RequestBody

/**
 * 用户点赞
 */
suspend fun JoberViewModel.addLike(body: RequestBody, func: (BaseResultEntity<Any>) -> Unit) {
    // If Repository throws, func is never called.
    func(Repository.addLike(body))
}
