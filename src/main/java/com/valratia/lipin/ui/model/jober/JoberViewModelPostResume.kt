/*
 * Submits a resume body through Repository, suspending until the call returns.
 */
package com.valratia.lipin.ui.model.jober

import com.valratia.lipin.api.BaseResultEntity
import com.valratia.lipin.api.Repository
import okhttp3.RequestBody

/**
 * 投放简历
 */
suspend fun JoberViewModel.postResume(body: RequestBody, func: (BaseResultEntity<Any>) -> Unit) {
    // Exceptions propagate without calling func.
    func(Repository.postResume(body))
}
