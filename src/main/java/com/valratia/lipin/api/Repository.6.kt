package com.valratia.lipin.api

import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.PublishPostEntity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every call here except topJob passes the service result through preprocessData, so topJob
 * callers get the raw service response. All calls suspend and must run inside a coroutine.
 */
object Repository {
    suspend fun modifyJobState(requestBody: RequestBody): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.modifyJobState(requestBody))

    suspend fun refreshJob(id: String): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.refreshJob(id))

    // Returned as is, without preprocessData
    suspend fun topJob(requestBody: RequestBody): BaseResultEntity<Any> = ApiServiceClient.apiService.topJob(requestBody)

    suspend fun delJob(id: String): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.delJob(id))

    /**
     * Returns a paged result, unlike videoList and getWorkTypeHistoryList, which return plain
     * lists.
     */
    suspend fun getPoster(requestBody: RequestBody): BaseResultEntity<PageEntity<JobEntity>> = preprocessData(ApiServiceClient.apiService.getPoster(requestBody))

    suspend fun postPostrelease(requestBody: RequestBody): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.postPostrelease(requestBody))

    suspend fun updatePostrelease(requestBody: RequestBody): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.updatePostrelease(requestBody))

    /**
     * Arguments are forwarded by position, so file, no, worktype and title must stay in the order
     * the service method declares.
     */
    suspend fun uploadVideo(file: MultipartBody.Part, no: String, worktype: String, title: String): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.uploadVideo(file, no, worktype, title))

    suspend fun videoList(requestBody: RequestBody): BaseResultEntity<List<VideoEntity>> = preprocessData(ApiServiceClient.apiService.videoList(requestBody))

    suspend fun delVideo(requestBody: RequestBody): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.delVideo(requestBody))
    suspend fun getWorkTypeHistoryList(): BaseResultEntity<List<PublishPostEntity>> = preprocessData(ApiServiceClient.apiService.getWorkTypeHistoryList())
}
