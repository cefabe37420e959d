package com.valratia.lipin.api

import com.valratia.lipin.ui.entity.boss.ResumeDetailEntity
import com.valratia.lipin.ui.entity.common.RechargeEntity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.login.LoginPersonEntity
import okhttp3.RequestBody

/**
 * 数据仓库
 */
@Suppress("UNCHECKED_CAST")
object Repository {

    /**
     * 获取IM用户信息
     * @return LoginPersonEntity
     */
    suspend fun getImUser(userId:String): BaseResultEntity<LoginPersonEntity> =preprocessData(ApiServiceClient.apiService.getImUser(userId))

    /**
     * 扫描列表
     * @return PageEntity<JobEntity>
     */
    suspend fun scanList(requestBody: RequestBody): BaseResultEntity<PageEntity<JobEntity>> =preprocessData(ApiServiceClient.apiService.scanList(requestBody))


    /**
     * 获取简历详情
     */
    suspend fun getResumeDetail(uid: String,jid: String = "null"): BaseResultEntity<ResumeDetailEntity> =preprocessData(ApiServiceClient.apiService.getResumeDetail(uid,jid))

    /**
     *添加扫描记录
     */
    suspend fun addScan(requestBody: RequestBody):BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.addScan(requestBody))

    /**
     *关闭或开启职位
     */
    suspend fun modifyPostJobState(requestBody: RequestBody) =preprocessData(ApiServiceClient.apiService.modifyPostJobState(requestBody))

    /**
     *关注职位列表
     */
    suspend fun getCollectJob(year: String? = null,lastId: String? = null): BaseResultEntity<PageEntity<JobEntity>> =preprocessData(ApiServiceClient.apiService.getCollectJob(year,lastId))

    /**
     *获取企业详情
     */
    suspend fun getCompanyDetail(id:String) =preprocessData(ApiServiceClient.apiService.getCompanyDetail(id))

    /**
     * 修改企业信息
     */
    suspend fun modifyCompany(requestBody: RequestBody): BaseResultEntity<Any> =preprocessData(ApiServiceClient.apiService.modifyCompany(requestBody))

    /**
     *获取充值套餐列表
     */
    suspend fun getRechargeListApp():BaseResultEntity<List<RechargeEntity>> =preprocessData(ApiServiceClient.apiService.getRechargeListApp())

    /**
     *获取兑换列表
     */
    suspend fun getExchangeListApp():BaseResultEntity<List<RechargeEntity>> =preprocessData(ApiServiceClient.apiService.getExchangeListApp())

}
