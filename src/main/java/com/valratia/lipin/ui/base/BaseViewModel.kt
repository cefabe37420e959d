/*
 * Base ViewModel with four LiveData holders, one for each BaseResultEntity payload type, so
 * subclasses and their observers can share the same fields.
 */
package com.valratia.lipin.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valratia.lipin.api.BaseResultEntity

import kotlinx.coroutines.cancel

open class BaseViewModel : ViewModel() {
    /**
     * These fields are var, so observers attached before a field is reassigned keep watching the
     * old instance.
     */
    var anyData = MutableLiveData<BaseResultEntity<Any>>()
    var stringData = MutableLiveData<BaseResultEntity<String>>()
    var stringListData = MutableLiveData<BaseResultEntity<List<String>>>()
    var booleanData = MutableLiveData<BaseResultEntity<Boolean>>()

    override fun onCleared() {
        super.onCleared()
        // 在ViewModel被清理时取消其下属的所有协程
        viewModelScope.cancel()
    }


}
