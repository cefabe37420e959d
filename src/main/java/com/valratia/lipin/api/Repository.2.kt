package com.valratia.lipin.api

import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.login.LoginEntity
import com.valratia.lipin.ui.entity.login.UserEntity
import okhttp3.RequestBody

/**
 * Every call returns through preprocessData, so callers only ever see its result; a new endpoint
 * should be wrapped the same way.
 */
object Repository {
    suspend fun getDictApp(): BaseResultEntity<String> {
        // This is the only call that uses apiNoTokenService; every other one uses apiService, so
        // switching it changes which client sends the request.
        return preprocessData(ApiServiceClient.apiNoTokenService.getDictApp())
    }

    suspend fun getUserinfo(): BaseResultEntity<UserEntity> {
        return preprocessData(ApiServiceClient.apiService.getUserinfo())
    }

    suspend fun changeUser(type: String): BaseResultEntity<LoginEntity> {
        return preprocessData(ApiServiceClient.apiService.changeUser(type))
    }

    suspend fun getDictSorted(requestBody: RequestBody): BaseResultEntity<List<DetailEntity>> {
        return preprocessData(ApiServiceClient.apiService.getDictSorted(requestBody))
    }

    suspend fun getAtlasRelease(requestBody: RequestBody): BaseResultEntity<List<JobEntity>> {
        return preprocessData(ApiServiceClient.apiService.getAtlasRelease(requestBody))
    }

    suspend fun getRelease(requestBody: RequestBody): BaseResultEntity<List<JobEntity>> {
        return preprocessData(ApiServiceClient.apiService.getRelease(requestBody))
    }

    /**
     * These three return PageEntity pages, while getAtlasRelease and getRelease return plain
     * lists.
     */
    suspend fun getAroundJob(requestBody: RequestBody): BaseResultEntity<PageEntity<JobEntity>> {
        return preprocessData(ApiServiceClient.apiService.getAroundJob(requestBody))
    }

    suspend fun getUrgentRelease(requestBody: RequestBody): BaseResultEntity<PageEntity<JobEntity>> {
        return preprocessData(ApiServiceClient.apiService.getUrgentRelease(requestBody))
    }

    suspend fun getCompanyRelease(requestBody: RequestBody): BaseResultEntity<PageEntity<JobEntity>> {
        return preprocessData(ApiServiceClient.apiService.getCompanyRelease(requestBody))
    }

    suspend fun postResume(requestBody: RequestBody): BaseResultEntity<Any> {
        return preprocessData(ApiServiceClient.apiService.postResume(requestBody))
    }
}
