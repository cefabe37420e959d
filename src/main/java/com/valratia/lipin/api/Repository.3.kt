package com.valratia.lipin.api

import com.valratia.lipin.ui.entity.jober.CommentEntity
import com.valratia.lipin.ui.entity.jober.EnterpriseEntity
import com.valratia.lipin.ui.entity.jober.JobCheckEntity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.entity.login.ImInfoEntity
import okhttp3.RequestBody

// Suspending network calls: each fetches a result from the API service and passes it
// through the shared preprocessing step.
object Repository {

    /**
     * Only this call accepts a null body. The value is forwarded to the service unchanged.
     */
    suspend fun getCompanyList(
        body: RequestBody?
    ): BaseResultEntity<List<EnterpriseEntity>> {

        return preprocessData(ApiServiceClient.apiService.getCompanyList(body))
    }

    /**
     * A null no is passed through as is. userId and createType are forwarded in the same argument
     * order.
     */
    suspend fun getHxUsername(userId:String, createType:String, no:String?): BaseResultEntity<ImInfoEntity> {

        return preprocessData(ApiServiceClient.apiService.getHxUsername(userId,createType,no ))
    }

    suspend fun scanPost(
        body: RequestBody
    ): BaseResultEntity<Any> {

        // The call suspends until the service returns, and only then runs preprocessData. If the
        // service call throws, preprocessing is skipped and the exception reaches the caller.
        val data = ApiServiceClient.apiService.scanPost(body)

        return preprocessData(data)
    }

    suspend fun isReport(
        body: RequestBody
    ): BaseResultEntity<JobCheckEntity> {

        val data = ApiServiceClient.apiService.isReport(body)


        return preprocessData(data)
    }

    suspend fun postCollect(
        body: RequestBody
    ): BaseResultEntity<Any> {

        val data = ApiServiceClient.apiService.postCollect(body)

        return preprocessData(data)
    }

    suspend fun sharePost(
        body: RequestBody
    ): BaseResultEntity<Any> {

        val data = ApiServiceClient.apiService.sharePost(body)
        return preprocessData(data)
    }


    suspend fun videoListPost(
        body: RequestBody
    ): BaseResultEntity<List<VideoEntity>> {

        val data = ApiServiceClient.apiService.videoListPost(body)
        return preprocessData(data)
    }


    suspend fun videoNearListPost(
        body: RequestBody
    ): BaseResultEntity<List<VideoEntity>> {

        val data = ApiServiceClient.apiService.videoNearListPost(body)
        return preprocessData(data)
    }



    suspend fun addLike(
        body: RequestBody
    ): BaseResultEntity<Any> {

        val data = ApiServiceClient.apiService.addLike(body)
        return preprocessData(data)
    }


    suspend fun videoRootCommentList(
        body: RequestBody
    ): BaseResultEntity<PageEntity<CommentEntity>> {

        val data = ApiServiceClient.apiService.videoRootCommentList(body)
        return preprocessData(data)
    }


    /**
     * This has the same body and result type as videoRootCommentList. Only the service endpoint
     * differs.
     */
    suspend fun videoCommentList(
        body: RequestBody
    ): BaseResultEntity<PageEntity<CommentEntity>> {

        val data = ApiServiceClient.apiService.videoCommentList(body)
        return preprocessData(data)
    }

}
