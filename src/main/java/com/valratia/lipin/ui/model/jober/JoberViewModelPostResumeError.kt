package com.valratia.lipin.ui.model.jober

import com.valratia.lipin.api.BaseResultEntity

/**
 * 投放简历错误
 */
fun JoberViewModel.postResumeError(func: (BaseResultEntity<Any>) -> Unit): (Throwable) -> Unit = {
    func(BaseResultEntity(-1, "error", ""))
}
