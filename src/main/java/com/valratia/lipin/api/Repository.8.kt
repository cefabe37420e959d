package com.valratia.lipin.api

import com.valratia.lipin.ui.entity.boss.StatisticsEntity
import com.valratia.lipin.ui.entity.boss.TalentDetailEntity
import com.valratia.lipin.ui.entity.boss.TalentLibraryEntity
import com.valratia.lipin.ui.entity.common.RechargeEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import okhttp3.RequestBody

// Suspend request functions that fetch data from the API and pass each response
// through preprocessData.
object Repository {


    /**
     * The request body is built by the caller and passed through untouched. The payload is typed
     * Any?, so callers get no typed data from it.
     */
    suspend fun createPayOrder(
        requestBody: RequestBody
    ): BaseResultEntity<Any?> {
        try {
            // The API call and preprocessData both sit inside the try, so a failure in either one
            // propagates to the caller as-is.
            val baseBean = ApiServiceClient.apiService.createPayOrder(requestBody)
            return preprocessData(baseBean)
        } catch (throwable: Throwable) {
            // The caught throwable is rethrown unchanged, so network, parsing and coroutine
            // cancellation exceptions all reach the caller; every function here handles errors
            // this way.
            throw throwable
        }
    }

    suspend fun payList(): BaseResultEntity<List<RechargeEntity>> {
        try {
            val baseBean = ApiServiceClient.apiService.payList()
            return preprocessData(baseBean)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    suspend fun purchasingCoins(
        requestBody: RequestBody
    ): BaseResultEntity<Any?> {
        try {
            val baseBean = ApiServiceClient.apiService.purchasingCoins(requestBody)
            return preprocessData(baseBean)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    /**
     * days is forwarded as a String, with no parsing or range check here.
     */
    suspend fun numberCoins(days: String): BaseResultEntity<String> {
        try {
            val baseBean = ApiServiceClient.apiService.numberCoins(days)
            return preprocessData(baseBean)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }


    /**
     * Both arguments default to null and are forwarded to lookMeUser unchanged, so callers may
     * omit either one.
     */
    suspend fun lookMeUser(
        year: String? = null,
        lastId: String? = null
    ): BaseResultEntity<PageEntity<JobEntity>> {
        try {
            val baseBean = ApiServiceClient.apiService.lookMeUser(year, lastId)
            return preprocessData(baseBean)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }


    suspend fun getTalentList(requestBody: RequestBody): BaseResultEntity<PageEntity<TalentLibraryEntity>> {
        try {
            val baseBean = ApiServiceClient.apiService.getTalentList(requestBody)
            return preprocessData(baseBean)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    suspend fun getLatestActive6(requestBody: RequestBody): BaseResultEntity<PageEntity<TalentLibraryEntity>> {
        try {
            val baseBean = ApiServiceClient.apiService.getLatestActive6(requestBody)
            return preprocessData(baseBean)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }


    suspend fun getPostScanCount(requestBody: RequestBody): BaseResultEntity<TalentDetailEntity> {
        try {
            val baseBean = ApiServiceClient.apiService.getPostScanCount(requestBody)
            return preprocessData(baseBean)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    suspend fun getResumeCount(): BaseResultEntity<StatisticsEntity> {
        try {
            val baseBean = ApiServiceClient.apiService.getResumeCount()
            return preprocessData(baseBean)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    suspend fun getJobCount(): BaseResultEntity<StatisticsEntity> {
        try {
            val baseBean = ApiServiceClient.apiService.getJobCount()
            return preprocessData(baseBean)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }


}
