package com.valratia.lipin.api

import com.valratia.lipin.ui.entity.common.ConfigEntity
import com.valratia.lipin.ui.entity.common.VersionEntity
import com.valratia.lipin.ui.entity.login.LoginEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody

object Repository {
    /**
     * 预处理
     */
    private suspend fun <T : Any> preprocessData(baseBean: BaseResultEntity<T>): BaseResultEntity<T> {
        // Only code 1000 counts as success; any other code throws ApiException carrying the
        // server's code and message, so callers catch that instead of inspecting the result.
        if (baseBean.code != 1000) {
            throw ApiException(baseBean.code, baseBean.message)
        }
        // The same object is returned unchanged, so on success callers get code 1000 and its data.
        return baseBean
    }

    /**
     * 获取全局配置
     */
    suspend fun getGlobalDict(keyWord: String?): BaseResultEntity<ConfigEntity> {
        val globalCfg = ApiServiceClient.apiNoTokenService.getGlobalDict(keyWord)
        return preprocessData(globalCfg)
    }
    /**
     * 上传单文件
     */
    suspend fun uploadFile(file: MultipartBody.Part): BaseResultEntity<String> {
        val baseResultEntity = ApiServiceClient.apiService.uploadFile(file)
        return preprocessData(baseResultEntity)
    }

    /**
     * 检查手机是否重复
     * */
    suspend fun checkPhone(phone: String): BaseResultEntity<Boolean> {
        val flag = ApiServiceClient.apiService.checkPhone(phone)
        return preprocessData(flag)
    }

    /**
     * 修改手机修改
     */
    suspend fun modifyPhone(phone:String, auth: String): BaseResultEntity<Any>{
        return preprocessData(ApiServiceClient.apiService.modifyPhone(phone,auth))
    }

    /**
     * 意见反馈
     * */
    suspend fun addSuggestion(requestBody: RequestBody): BaseResultEntity<Any> {
        val obj = ApiServiceClient.apiService.addSuggestion(requestBody)
        return preprocessData(obj)
    }

    /**
     * 获取版本信息
     */
    suspend fun getVersion(): BaseResultEntity<VersionEntity> {
        return preprocessData(ApiServiceClient.apiNoTokenService.getVersion())
    }

    /**
     * 注销
     * */
    suspend fun deleteUser(requestBody: RequestBody?): BaseResultEntity<Any> {
        return preprocessData(ApiServiceClient.apiService.deleteUser(requestBody))
    }

    /**
     * 密码登录
     * */
    suspend fun pswLogin(requestBody: RequestBody?): BaseResultEntity<LoginEntity> {
        // The result is returned without preprocessData, so a code other than 1000 reaches the
        // caller instead of throwing; callers must check the code themselves.
        return ApiServiceClient.apiNoTokenService.pswLogin(requestBody)
    }
    /**
     * 获取验证码
     * @param phone    手机号
     * @param type    类型
     * */
    suspend fun getVerficationCode(phone: String, type: String): BaseResultEntity<Any> {
        return preprocessData(ApiServiceClient.apiNoTokenService.getVerficationCode(phone, type))
    }


    /**
     * 验证验证码
     * */
    suspend fun checkVerificationCode(requestBody: RequestBody): BaseResultEntity<Any> {
        return preprocessData(ApiServiceClient.apiNoTokenService.checkVerificationCode(requestBody))
    }

    /*忘记密码*/
    suspend fun modifyPassword(phone: String, auth: String, password: String): BaseResultEntity<Any> {
        return preprocessData(
            ApiServiceClient.apiNoTokenService.modifyPassword(
                phone,
                auth,
                password
            )
        )
    }
    //手机登录
    suspend fun userSms(phone:String, auth:String,type:String): BaseResultEntity<LoginEntity> {
        // Like pswLogin, this skips preprocessData, so the caller sees the raw code and message on
        // failure.
        return ApiServiceClient.apiNoTokenService.userSms(phone, auth,type)
    }

}
