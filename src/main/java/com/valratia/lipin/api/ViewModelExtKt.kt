/*
 * Starts ViewModel coroutines that toggle the shared loading indicator and route failures through
 * ExceptionUtil. Each call shows loading on BaseActivity.instance before launching, so that
 * instance must already exist. The finally block then hides the indicator and runs onComplete
 * whether block succeeds, throws or is cancelled.
 */
@file:JvmName("ViewModelExtKt")

package com.valratia.lipin.api


import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.utils.loading

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 开启协程
 * @param block 函数
 * @param error 出错回调
 */
fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    error: ((Throwable) -> Unit) = {},
    isLoading: Boolean=true,
    isToast: Boolean = true,
    onComplete: () -> Unit = {}
) {

    if (isLoading) {//是否显示加载进度条
        BaseActivity.instance.loading(true)
    }

    // Receives what block throws after the finally block has run, so loading is already hidden
    // when the toast and the error callback fire; cancellation is not reported here.
    val errorHandler = CoroutineExceptionHandler { _, throwable ->
        ExceptionUtil.catchException(throwable, isToast)
        error(throwable)
    }

    // 因为只是处理异常，所以不会抛到外部去）
    viewModelScope.launch(errorHandler) {
        try {
            block()
        } finally {
            if (isLoading) {
                BaseActivity.instance.loading(false)
            }
            onComplete()
        }
    }
}

/**
 * Runs the same steps as launch, with the same parameters and defaults.
 */
fun ViewModel.launchNoToken(
    block: suspend CoroutineScope.() -> Unit,
    error: ((Throwable) -> Unit) = {},
    isLoading: Boolean=true,
    isToast: Boolean = true,
    onComplete: () -> Unit = {}
) {
    if (isLoading) {//是否显示加载进度条
        BaseActivity.instance.loading(true)
    }

    val errorHandler = CoroutineExceptionHandler { _, throwable ->
        ExceptionUtil.catchException(throwable, isToast)
        error(throwable)
    }

    // 因为只是处理异常，所以不会抛到外部去）
    viewModelScope.launch(errorHandler) {
        try {
            block()
        } finally {
            if (isLoading) {
                BaseActivity.instance.loading(false)
            }
            onComplete()
        }
    }
}
