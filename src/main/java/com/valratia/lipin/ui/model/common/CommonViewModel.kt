/*
 * Exposes Repository calls for config, verification codes, phone changes, suggestions, version
 * checks and account deletion as coroutine launches. Most results land in LiveData: configData, or
 * the inherited anyData and booleanData. On failure that same LiveData is set to null, so
 * observers must treat null as the error case. getVersion instead hands its result straight to a
 * callback.
 */
package com.valratia.lipin.ui.model.common

import androidx.lifecycle.MutableLiveData
import com.valratia.lipin.api.BaseResultEntity
import com.valratia.lipin.api.Repository
import com.valratia.lipin.api.launch
import com.valratia.lipin.api.launchNoToken
import com.valratia.lipin.ui.base.BaseViewModel
import com.valratia.lipin.ui.entity.common.ConfigEntity
import com.valratia.lipin.ui.entity.common.VersionEntity
import okhttp3.RequestBody

class CommonViewModel: BaseViewModel() {

    /**
     * Null here means the dictionary request failed, not that the dictionary was empty.
     */
    var configData = MutableLiveData<BaseResultEntity<ConfigEntity>>()

    fun getGlobalDict(keyWord: String) {
        launchNoToken({
            configData.value = Repository.getGlobalDict(keyWord)
        }, {
            configData.value = null
        })
    }

    fun getVerficationCode(phone: String, type: String) {
        launchNoToken({
            anyData.value = Repository.getVerficationCode(phone, type)
        }, {
            anyData.value = null
        }, false)
    }

    /**
     * Unlike the other phone calls here, this one goes through launch rather than launchNoToken.
     */
    fun checkPhone(phone: String) {
        launch({
            booleanData.value = Repository.checkPhone(phone)
        }, {
            booleanData.value = null
        }, false)
    }

    fun modifyPhone(phone: String, auth: String) {
        launchNoToken({
            anyData.value = Repository.modifyPhone(phone, auth)
        }, {
            anyData.value = null
        })
    }

    fun addSuggestion(requestBody: RequestBody) {
        launch({
            anyData.value = Repository.addSuggestion(requestBody)
        }, {
            anyData.value = null
        })
    }

    /**
     * The error block is empty, so func is never called when the request fails.
     */
    fun getVersion(func: (entiy: BaseResultEntity<VersionEntity>)->Unit) {
        launchNoToken({
            func(Repository.getVersion())
        }, {
        }, false, false)
    }

    fun deleteUser(requestBody: RequestBody) {
        launch({
            anyData.value = Repository.deleteUser(requestBody)
        }, {
            anyData.value = null
        })
    }
}
