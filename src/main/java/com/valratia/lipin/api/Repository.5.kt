package com.valratia.lipin.api

import com.valratia.lipin.ui.entity.boss.JobDataEntity
import com.valratia.lipin.ui.entity.boss.RefreshConfigEntity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.jober.CompanySearchListEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import okhttp3.RequestBody

/**
 * Single entry point for these server calls. Each method passes its argument unchanged to the
 * matching ApiServiceClient.apiService call and returns that result through preprocessData, so any
 * shared handling of responses belongs there rather than in callers. All methods suspend and must
 * run inside a coroutine. The object keeps no state of its own, so the calls do not depend on one
 * another's order.
 */
object Repository {

    /**
     * 获取指定年度及月份下召开的招聘会日期
     */
    suspend fun getJobFairsDateByMonth(requestBody: RequestBody): BaseResultEntity<List<String>> =
        preprocessData(ApiServiceClient.apiService.getJobFairsDateByMonth(requestBody))

    /**
     * 简历岗位类别选择列表
     */
    suspend fun getJobCategoryHistoryTree(): BaseResultEntity<DetailEntity> =
        preprocessData(ApiServiceClient.apiService.getJobCategoryHistoryTree())

    /**
     * 公司搜索
     */
    suspend fun companySearchList(searchWord: String): BaseResultEntity<CompanySearchListEntity> =
        preprocessData(ApiServiceClient.apiService.companySearchList(searchWord))

    /**
     * 根据名称查找公司
     */
    suspend fun getCompanyByName(name: String): BaseResultEntity<CompanyEntity> =
        preprocessData(ApiServiceClient.apiService.getCompanyByName(name))

    /**
     * 新增公司
     */
    suspend fun createCompany(requestBody: RequestBody): BaseResultEntity<Any> =
        preprocessData(ApiServiceClient.apiService.createCompany(requestBody))

    /**
     * 新增公司用户
     */
    suspend fun createCompanyUser(requestBody: RequestBody): BaseResultEntity<Any> =
        preprocessData(ApiServiceClient.apiService.createCompanyUser(requestBody))

    /**
     * 发布的职位列表
     */
    suspend fun getMyPostrelease(requestBody: RequestBody): BaseResultEntity<List<JobEntity>> =
        preprocessData(ApiServiceClient.apiService.getMyPostrelease(requestBody))

    /**
     * 置顶中的职位
     */
    suspend fun getMyJobUpList(): BaseResultEntity<List<JobInfoEntity>> =
        preprocessData(ApiServiceClient.apiService.getMyJobUpList())

    /**
     * 职位数据
     */
    suspend fun getJobData(): BaseResultEntity<JobDataEntity> =
        preprocessData(ApiServiceClient.apiService.getJobData())

    /**
     * 刷新配置
     */
    suspend fun getRefreshConfig(): BaseResultEntity<List<RefreshConfigEntity>> =
        preprocessData(ApiServiceClient.apiService.getRefreshConfig())
}
