package com.valratia.lipin.api

import com.valratia.lipin.ui.entity.common.ModuleEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobFairEntity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import okhttp3.RequestBody

// Suspending request methods that call the API service and pass each response
// through the shared preprocessing step.
object Repository {
    /**
     * Both arguments default to null, so callers may omit them. The service call finishes before
     * preprocessData receives its result, as in every method here.
     */
    suspend fun lookMe(year: String? = null, lastId: String? = null): BaseResultEntity<PageEntity<JobEntity>> =
        preprocessData(ApiServiceClient.apiService.lookMe(year, lastId))

    /**
     * The caller builds the RequestBody; this layer passes it on without change.
     */
    suspend fun modifyUserinfo(requestBody: RequestBody): BaseResultEntity<Any> =
        preprocessData(ApiServiceClient.apiService.modifyUserinfo(requestBody))
    suspend fun getReportList(requestBody: RequestBody): BaseResultEntity<List<JobEntity>> =
        preprocessData(ApiServiceClient.apiService.getReportList(requestBody))

    /**
     * Unlike lookMe, year and lastId have no defaults and must be passed explicitly, null
     * included; they are forwarded unchanged.
     */
    suspend fun getCollectList(year: String?, lastId: String?): BaseResultEntity<PageEntity<JobEntity>> =
        preprocessData(ApiServiceClient.apiService.getCollectList(year,lastId))
    suspend fun getScanList(year: String?, lastId: String?): BaseResultEntity<PageEntity<JobEntity>> =
        preprocessData(ApiServiceClient.apiService.getScanList(year, lastId))
    suspend fun getPost(id: String?): BaseResultEntity<JobEntity> =
        preprocessData(ApiServiceClient.apiService.getPost(id))
    suspend fun likeList( requestBody: RequestBody): BaseResultEntity<PageEntity<VideoEntity>> =
        preprocessData(ApiServiceClient.apiService.likeList(requestBody))
    suspend fun addComment( requestBody: RequestBody): BaseResultEntity<Any> =
        preprocessData(ApiServiceClient.apiService.addComment(requestBody))
    suspend fun replyComment( requestBody: RequestBody): BaseResultEntity<Any> =
        preprocessData(ApiServiceClient.apiService.replyComment(requestBody))
    /**
     * keyWord may be null and is forwarded as given.
     */
    suspend fun getMoudleList(keyWord:String?): BaseResultEntity<List<ModuleEntity>> =
        preprocessData(ApiServiceClient.apiService.getMoudleList(keyWord))
    suspend fun getJobFairsDetail(requestBody: RequestBody): BaseResultEntity<JobFairEntity> =
        preprocessData(ApiServiceClient.apiService.getJobFairsDetail(requestBody))
}
