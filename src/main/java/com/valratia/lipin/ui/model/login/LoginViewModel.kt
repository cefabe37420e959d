/*
 * Runs the app's login, verification-code, password-reset, dictionary, user-info and role-switch
 * requests through Repository inside coroutines and publishes each result to LiveData. Password
 * login, SMS login and role switching all write loginData. Code requests, code checks and password
 * reset write the inherited anyData, the dictionary goes to stringData, and user info goes to
 * userData. When a call fails, its target is set to null, so observers must read null as failure.
 */
package com.valratia.lipin.ui.model.login

import androidx.lifecycle.MutableLiveData
import com.valratia.lipin.api.BaseResultEntity
import com.valratia.lipin.api.Repository
import com.valratia.lipin.api.launch
import com.valratia.lipin.api.launchNoToken
import com.valratia.lipin.ui.base.BaseViewModel
import com.valratia.lipin.ui.entity.login.LoginEntity
import com.valratia.lipin.ui.entity.login.UserEntity
import com.valratia.lipin.utils.getRandomPeople
import okhttp3.RequestBody

class LoginViewModel : BaseViewModel() {

    /**
     * 用户信息
     */
    var loginData = MutableLiveData<BaseResultEntity<LoginEntity>?>()

    /**
     * 获取用户信息
     */
    var userData = MutableLiveData<BaseResultEntity<UserEntity>?>()


    /**
     * 账号密码登录
     */
    fun pswLogin(requestBody : RequestBody) {
        // Passes false as the third argument, in the slot where getDictApp forwards its isLoading
        // flag; getRandomPeople runs before the request is made.
        launchNoToken(block = {
            getRandomPeople()
            loginData.value = Repository.pswLogin(requestBody)
        }, error = {
            loginData.value = null
        }, false)
    }

    /**
     * 获取验证码
     */
    fun getVerficationCode(phone: String, type: String){
        // Writes the shared anyData, so a result from checkVerificationCode or modifyPassword on
        // the same observer can replace this one; the third argument is left at its default.
        launchNoToken(block = {
            getRandomPeople()
            anyData.value = Repository.getVerficationCode(phone,type)
        }, error = {
            anyData.value = null
        })
    }

    /**
     * 校验验证码
     */
    fun checkVerificationCode(requestBody: RequestBody) {
        launchNoToken(block = {
            anyData.value = Repository.checkVerificationCode( requestBody)
        }, error = {
            anyData.value = null
        })
    }

    /**
     * 忘记密码设置新密码
     */
    fun modifyPassword(phone: String, auth: String, password: String){
        launchNoToken(block = {
            anyData.value = Repository.modifyPassword(phone, auth, password)
        }, error = {
            anyData.value = null
        })
    }

    /**
     * 短信验证码登录
     */
    fun userSms(phone: String, auth: String, type: String){
        // Shares loginData with pswLogin and changeUser, so a single observer handles the result
        // of all three.
        launchNoToken(block = {
            loginData.value = Repository.userSms(phone, auth,type)
        }, error = {
            loginData.value = null
        }, false)
    }


    /**
     * 获取字典
     */
    fun getDictApp(isLoading : Boolean = false) {
        // isLoading defaults to false here and is forwarded unchanged as the third argument.
        launchNoToken(block = {
            stringData.value = Repository.getDictApp()
        }, error = {
            stringData.value = null
        }, isLoading)
    }

    /**
     * 获取用户信息
     */
    fun getUserinfo() {
        // Uses launch instead of launchNoToken, as changeUser also does.
        launch(block = {
            userData.value = Repository.getUserinfo()
        }, error = {
            userData.value = null
        }, false)
    }

    /**
     * 切换角色
     */
    fun changeUser(type : String){
        launch(block = {
            loginData.value = Repository.changeUser(type)
        }, error = {
            loginData.value = null
        }, false)
    }
}
