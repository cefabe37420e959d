/*
 * Gives the app one place to make its server calls. Each suspend method hands its arguments
 * unchanged to a call on `ApiServiceClient.apiNoTokenService` or `ApiServiceClient.apiService` and
 * returns that call's `BaseResultEntity`. Most results first pass through `preprocessData`, which
 * throws `ApiException` unless the response code is 1000, so callers get either a success envelope
 * or an exception. Three methods skip that check and return the raw envelope, so their callers
 * must read the code themselves: `pswLogin`, `userSms` and `topJob`. The object holds no state, so
 * the calls need no set order beyond what the server expects, and each must run inside a
 * coroutine.
 */
package com.valratia.lipin.api

import com.valratia.lipin.ui.entity.common.ConfigEntity
import com.valratia.lipin.ui.entity.common.VersionEntity
import com.valratia.lipin.ui.entity.login.LoginEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.login.UserEntity
import com.valratia.lipin.ui.entity.jober.CommentEntity
import com.valratia.lipin.ui.entity.jober.EnterpriseEntity
import com.valratia.lipin.ui.entity.jober.JobCheckEntity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.entity.login.ImInfoEntity
import com.valratia.lipin.ui.entity.common.ModuleEntity
import com.valratia.lipin.ui.entity.jober.JobFairEntity
import com.valratia.lipin.ui.entity.boss.JobDataEntity
import com.valratia.lipin.ui.entity.boss.RefreshConfigEntity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.jober.CompanySearchListEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.entity.jober.PublishPostEntity
import com.valratia.lipin.ui.entity.boss.ResumeDetailEntity
import com.valratia.lipin.ui.entity.common.RechargeEntity
import com.valratia.lipin.ui.entity.login.LoginPersonEntity
import com.valratia.lipin.ui.entity.boss.StatisticsEntity
import com.valratia.lipin.ui.entity.boss.TalentDetailEntity
import com.valratia.lipin.ui.entity.boss.TalentLibraryEntity

/**
 * The object declares no fields, so each method's result depends only on its arguments and on the
 * service objects that `ApiServiceClient` exposes.
 */
@Suppress("UNCHECKED_CAST")
object Repository {
    /**
     * 预处理
     */
    private suspend fun <T : Any> preprocessData(baseBean: BaseResultEntity<T>): BaseResultEntity<T> {
        // Only a code of exactly 1000 counts as success. For example, a response with code 1001
        // throws `ApiException(1001, message)`, and its data never reaches the caller.
        if (baseBean.code != 1000) {
            throw ApiException(baseBean.code, baseBean.message)
        }
        // The same envelope instance is returned on success, so the caller reads data from the
        // object the service call produced.
        return baseBean
    }

    /**
     * 获取全局配置
     */
    suspend fun getGlobalDict(keyWord: String): BaseResultEntity<ConfigEntity> {
        // This call uses `apiNoTokenService` rather than `apiService`, like `getVersion`,
        // `getDictApp`, the two login calls and the verification-code and password calls.
        return preprocessData(ApiServiceClient.apiNoTokenService.getGlobalDict(keyWord))
    }
    /**
     * 上传单文件
     */
    suspend fun uploadFile(file: MultipartBody.Part?): BaseResultEntity<String> {
        // The part may be null and is forwarded as is. What the service does with a null part is
        // decided there, not here.
        return preprocessData(ApiServiceClient.apiService.uploadFile(file))
    }

    /**
     * 检查手机是否重复
     * */
    suspend fun checkPhone(phone: String): BaseResultEntity<Boolean> {
        // The Boolean payload is returned inside the envelope. A failed code throws before the
        // caller can read it.
        return preprocessData(ApiServiceClient.apiService.checkPhone(phone))
    }

    /**
     * 修改手机修改
     */
    suspend fun modifyPhone(phone:String, auth: String): BaseResultEntity<Any>{
        // Phone comes first and auth second; both are forwarded in that order, with no checks
        // here.
        return preprocessData(ApiServiceClient.apiService.modifyPhone(phone,auth))
    }

    /**
     * 意见反馈
     * */
    suspend fun addSuggestion(requestBody: RequestBody): BaseResultEntity<Any> {
        // The request body is built by the caller and forwarded untouched.
        return preprocessData(ApiServiceClient.apiService.addSuggestion(requestBody))
    }

    /**
     * 获取版本信息
     */
    suspend fun getVersion(): BaseResultEntity<VersionEntity> {
        // This call goes through `apiNoTokenService`, the same service used for the login and
        // verification-code calls.
        return preprocessData(ApiServiceClient.apiNoTokenService.getVersion())
    }

    /**
     * 注销
     * */
    suspend fun deleteUser(requestBody: RequestBody): BaseResultEntity<Any> {
        // This is the account removal request. A non-1000 reply throws, so a caller that catches
        // nothing will not continue as if the account were gone.
        return preprocessData(ApiServiceClient.apiService.deleteUser(requestBody))
    }

    /**
     * 密码登录
     * */
    suspend fun pswLogin(requestBody: RequestBody): BaseResultEntity<LoginEntity> {
        // `preprocessData` is skipped here, so a failed login comes back as a normal return with
        // its own code and message instead of an `ApiException`. The caller must check the code
        // before using the `LoginEntity`.
        return ApiServiceClient.apiNoTokenService.pswLogin(requestBody)
    }
    /**
     * 获取验证码
     * @param phone    手机号
     * @param type    类型
     * */
    suspend fun getVerficationCode(phone: String, type: String): BaseResultEntity<Any> {
        // Phone and type are passed in that order. Any non-1000 reply throws, so a normal return
        // means the server accepted the request.
        return preprocessData(ApiServiceClient.apiNoTokenService.getVerficationCode(phone, type))
    }


    /**
     * 验证验证码
     * */
    suspend fun checkVerificationCode(requestBody: RequestBody): BaseResultEntity<Any> {
        // This call is preprocessed, so a rejected code surfaces as `ApiException` rather than as
        // a returned envelope.
        return preprocessData(ApiServiceClient.apiNoTokenService.checkVerificationCode(requestBody))
    }

    /*忘记密码*/
    suspend fun modifyPassword(phone: String, auth: String, password: String): BaseResultEntity<Any> {
        // The three strings must keep the order phone, auth, password to match the service call.
        // The reply is checked by `preprocessData`, unlike the SMS login below.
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
        // Like `pswLogin`, this returns the raw envelope without the code check, so callers must
        // handle failure codes themselves.
        return ApiServiceClient.apiNoTokenService.userSms(phone, auth,type)
    }

    suspend fun getDictApp(): BaseResultEntity<String> {
        // The string payload comes back only after the code check passes.
        return preprocessData(ApiServiceClient.apiNoTokenService.getDictApp())
    }

    suspend fun getUserinfo(): BaseResultEntity<UserEntity> {
        // This call runs through `apiService` rather than the no-token service used by the login
        // calls.
        return preprocessData(ApiServiceClient.apiService.getUserinfo())
    }

    suspend fun changeUser(type: String): BaseResultEntity<LoginEntity> {
        // This returns a `LoginEntity` like the login calls, but it is preprocessed, so a failure
        // throws instead of being returned.
        return preprocessData(ApiServiceClient.apiService.changeUser(type))
    }

    /**
     * The caller's body is forwarded and a plain list is returned, not a page.
     */
    suspend fun getDictSorted(requestBody: RequestBody): BaseResultEntity<List<DetailEntity>> {
        return preprocessData(ApiServiceClient.apiService.getDictSorted(requestBody))
    }

    /**
     * This returns a plain list, whereas `getAroundJob` and the other page calls below wrap
     * results in `PageEntity`.
     */
    suspend fun getAtlasRelease(requestBody: RequestBody): BaseResultEntity<List<JobEntity>> {
        return preprocessData(ApiServiceClient.apiService.getAtlasRelease(requestBody))
    }

    /**
     * The request body is forwarded as is, and the result is a plain list, not a page.
     */
    suspend fun getRelease(requestBody: RequestBody): BaseResultEntity<List<JobEntity>> {
        return preprocessData(ApiServiceClient.apiService.getRelease(requestBody))
    }

    /**
     * Paging values travel inside the caller's request body, and the reply is unwrapped only after
     * the code check.
     */
    suspend fun getAroundJob(requestBody: RequestBody): BaseResultEntity<PageEntity<JobEntity>> {
        return preprocessData(ApiServiceClient.apiService.getAroundJob(requestBody))
    }

    /**
     * This call has the same shape as `getAroundJob`: the body goes in and a paged job result
     * comes out.
     */
    suspend fun getUrgentRelease(requestBody: RequestBody): BaseResultEntity<PageEntity<JobEntity>> {
        return preprocessData(ApiServiceClient.apiService.getUrgentRelease(requestBody))
    }

    /**
     * The caller's body is forwarded, and the result is a paged job list.
     */
    suspend fun getCompanyRelease(requestBody: RequestBody): BaseResultEntity<PageEntity<JobEntity>> {
        return preprocessData(ApiServiceClient.apiService.getCompanyRelease(requestBody))
    }

    /**
     * This returns an untyped payload, so success is signalled only by the absence of an
     * exception.
     */
    suspend fun postResume(requestBody: RequestBody): BaseResultEntity<Any> {
        return preprocessData(ApiServiceClient.apiService.postResume(requestBody))
    }

    // Suspending network calls: each fetches a result from the API service and passes it
    // through the shared preprocessing step.

    suspend fun getCompanyList(
        body: RequestBody
    ): BaseResultEntity<List<EnterpriseEntity>> {

        // The caller's body is passed straight through, and a list of `EnterpriseEntity` comes
        // back.
        return preprocessData(ApiServiceClient.apiService.getCompanyList(body))
    }

    /**
     * userId and createType are forwarded in the same argument order.
     */
    suspend fun getHxUsername(userId:String, createType:String, no:String): BaseResultEntity<ImInfoEntity> {

        // The third argument, `no`, is forwarded after `userId` and `createType`, with no checks
        // here.
        return preprocessData(ApiServiceClient.apiService.getHxUsername(userId,createType,no ))
    }

    suspend fun scanPost(
        body: RequestBody
    ): BaseResultEntity<Any> {

        // The result is untyped; a normal return means the code was 1000.
        return preprocessData(ApiServiceClient.apiService.scanPost(body))
    }

    suspend fun isReport(
        body: RequestBody
    ): BaseResultEntity<JobCheckEntity> {

        // A `JobCheckEntity` is returned, but only after `preprocessData` accepts the code.
        return preprocessData(ApiServiceClient.apiService.isReport(body))
    }

    suspend fun postCollect(
        body: RequestBody
    ): BaseResultEntity<Any> {

        // This call follows the same pattern as `sharePost` and `addLike`: body in, untyped
        // envelope out, throwing on any other code.
        return preprocessData(ApiServiceClient.apiService.postCollect(body))
    }

    suspend fun sharePost(
        body: RequestBody
    ): BaseResultEntity<Any> {

        // The caller's body is forwarded, and the untyped reply is returned after the code check.
        return preprocessData(ApiServiceClient.apiService.sharePost(body))
    }


    suspend fun videoListPost(
        body: RequestBody
    ): BaseResultEntity<List<VideoEntity>> {

        // This returns a plain list of videos, while `likeList` returns a page.
        return preprocessData(ApiServiceClient.apiService.videoListPost(body))
    }


    suspend fun videoNearListPost(
        body: RequestBody
    ): BaseResultEntity<List<VideoEntity>> {

        // This call has the same shape as `videoListPost`: body in, list of `VideoEntity` out.
        return preprocessData(ApiServiceClient.apiService.videoNearListPost(body))
    }



    suspend fun addLike(
        body: RequestBody
    ): BaseResultEntity<Any> {

        // The result is untyped; success is known only because no `ApiException` was thrown.
        return preprocessData(ApiServiceClient.apiService.addLike(body))
    }


    suspend fun videoRootCommentList(
        body: RequestBody
    ): BaseResultEntity<PageEntity<CommentEntity>> {

        // Top-level comments come back as a page. `videoCommentList` has the same shape for its
        // own request body.
        return preprocessData(ApiServiceClient.apiService.videoRootCommentList(body))
    }


    suspend fun videoCommentList(
        body: RequestBody
    ): BaseResultEntity<PageEntity<CommentEntity>> {

        // The caller's body is forwarded, and a page of `CommentEntity` is returned after the code
        // check.
        return preprocessData(ApiServiceClient.apiService.videoCommentList(body))
    }

    // Suspending request methods that call the API service and pass each response
    // through the shared preprocessing step.
    suspend fun lookMe(year: String? = null, lastId: String? = null): BaseResultEntity<PageEntity<JobEntity>> =
        preprocessData(ApiServiceClient.apiService.lookMe(year, lastId))

    /**
     * The caller's body is sent as is, and the reply is untyped.
     */
    suspend fun modifyUserinfo(requestBody: RequestBody): BaseResultEntity<Any> =
        preprocessData(ApiServiceClient.apiService.modifyUserinfo(requestBody))
    /**
     * This returns a plain list of jobs, not a page.
     */
    suspend fun getReportList(requestBody: RequestBody): BaseResultEntity<List<JobEntity>> =
        preprocessData(ApiServiceClient.apiService.getReportList(requestBody))

    /**
     * Unlike lookMe, year and lastId have no defaults and must be passed explicitly; they are
     * forwarded unchanged.
     */
    suspend fun getCollectList(year: String, lastId: String): BaseResultEntity<PageEntity<JobEntity>> =
        preprocessData(ApiServiceClient.apiService.getCollectList(year,lastId))
    /**
     * Unlike `getCollectJob` and `lookMeUser`, both strings are required here, with no null
     * defaults.
     */
    suspend fun getScanList(year: String, lastId: String): BaseResultEntity<PageEntity<JobEntity>> =
        preprocessData(ApiServiceClient.apiService.getScanList(year, lastId))
    /**
     * The id is forwarded unchanged, and a single `JobEntity` is returned.
     */
    suspend fun getPost(id: String): BaseResultEntity<JobEntity> =
        preprocessData(ApiServiceClient.apiService.getPost(id))
    /**
     * This returns a page of `VideoEntity`, unlike the plain lists from the other video calls.
     */
    suspend fun likeList( requestBody: RequestBody): BaseResultEntity<PageEntity<VideoEntity>> =
        preprocessData(ApiServiceClient.apiService.likeList(requestBody))
    /**
     * `addComment` and `replyComment` share this shape: body in, untyped envelope out.
     */
    suspend fun addComment( requestBody: RequestBody): BaseResultEntity<Any> =
        preprocessData(ApiServiceClient.apiService.addComment(requestBody))
    /**
     * The caller's body is forwarded, and the reply is checked like `addComment`.
     */
    suspend fun replyComment( requestBody: RequestBody): BaseResultEntity<Any> =
        preprocessData(ApiServiceClient.apiService.replyComment(requestBody))
    /**
     * The keyword is forwarded unchanged, and a list of `ModuleEntity` is returned.
     */
    suspend fun getMoudleList(keyWord:String): BaseResultEntity<List<ModuleEntity>> =
        preprocessData(ApiServiceClient.apiService.getMoudleList(keyWord))
    /**
     * One `JobFairEntity` is returned for the caller's request body.
     */
    suspend fun getJobFairsDetail(requestBody: RequestBody): BaseResultEntity<JobFairEntity> =
        preprocessData(ApiServiceClient.apiService.getJobFairsDetail(requestBody))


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

    /**
     * The caller's body is forwarded, and the untyped reply passes the code check before being
     * returned.
     */
    suspend fun modifyJobState(requestBody: RequestBody): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.modifyJobState(requestBody))

    /**
     * Only the id is sent, and any non-1000 reply throws.
     */
    suspend fun refreshJob(id: String): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.refreshJob(id))

    // Returned as is, without preprocessData
    suspend fun topJob(requestBody: RequestBody): BaseResultEntity<Any> = ApiServiceClient.apiService.topJob(requestBody)

    /**
     * The id goes through unchanged. A normal return means the server reported code 1000.
     */
    suspend fun delJob(id: String): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.delJob(id))

    /**
     * The caller's body is forwarded, and a page of `JobEntity` is returned.
     */
    suspend fun getPoster(requestBody: RequestBody): BaseResultEntity<PageEntity<JobEntity>> = preprocessData(ApiServiceClient.apiService.getPoster(requestBody))

    /**
     * `postPostrelease` and `updatePostrelease` differ only in the service method they call; both
     * return an untyped payload.
     */
    suspend fun postPostrelease(requestBody: RequestBody): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.postPostrelease(requestBody))

    /**
     * The caller's body is forwarded to the update call, and the reply is checked the same way.
     */
    suspend fun updatePostrelease(requestBody: RequestBody): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.updatePostrelease(requestBody))

    /**
     * The nullable file part and the three strings are passed in the order `file`, `no`,
     * `worktype`, `title`. A null part is forwarded as is.
     */
    suspend fun uploadVideo(file: MultipartBody.Part?, no: String, worktype: String, title: String): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.uploadVideo(file, no, worktype, title))

    /**
     * This returns a list of `VideoEntity` for the caller's request body.
     */
    suspend fun videoList(requestBody: RequestBody): BaseResultEntity<List<VideoEntity>> = preprocessData(ApiServiceClient.apiService.videoList(requestBody))

    /**
     * The caller's body is forwarded, and the reply is untyped.
     */
    suspend fun delVideo(requestBody: RequestBody): BaseResultEntity<Any> = preprocessData(ApiServiceClient.apiService.delVideo(requestBody))
    /**
     * This takes no arguments and returns a list of `PublishPostEntity`.
     */
    suspend fun getWorkTypeHistoryList(): BaseResultEntity<List<PublishPostEntity>> = preprocessData(ApiServiceClient.apiService.getWorkTypeHistoryList())

    /**
     * 数据仓库
     */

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

    // Suspend request functions that fetch data from the API and pass each response
    // through preprocessData.


    /**
     * The request body is built by the caller and passed through untouched. The payload is typed
     * Any, so callers get no typed data from it.
     */
    suspend fun createPayOrder(
        requestBody: RequestBody
    ): BaseResultEntity<Any> {
        // The catch rethrows the same throwable. An `ApiException` from `preprocessData`, or
        // anything thrown by the service call, reaches the caller unchanged.
        try {
            return preprocessData(ApiServiceClient.apiService.createPayOrder(requestBody))
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    /**
     * The try/catch rethrows as is, so this method behaves like the plain one-line wrappers above.
     */
    suspend fun payList(): BaseResultEntity<List<RechargeEntity>> {
        try {
            return preprocessData(ApiServiceClient.apiService.payList())
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    /**
     * The caller's body is forwarded, and failures propagate to the caller unchanged.
     */
    suspend fun purchasingCoins(
        requestBody: RequestBody
    ): BaseResultEntity<Any> {
        try {
            return preprocessData(ApiServiceClient.apiService.purchasingCoins(requestBody))
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    /**
     * `days` is passed as a string and forwarded unchanged. The result is a string payload read
     * only after the code check.
     */
    suspend fun numberCoins(days: String): BaseResultEntity<String> {
        try {
            return preprocessData(ApiServiceClient.apiService.numberCoins(days))
        } catch (throwable: Throwable) {
            throw throwable
        }
    }


    /**
     * Both values default to null, as in `lookMe`, so a caller may omit them. Nulls are forwarded
     * to the service as they are.
     */
    suspend fun lookMeUser(
        year: String? = null,
        lastId: String? = null
    ): BaseResultEntity<PageEntity<JobEntity>> {
        try {
            return preprocessData(ApiServiceClient.apiService.lookMeUser(year, lastId))
        } catch (throwable: Throwable) {
            throw throwable
        }
    }


    /**
     * A page of `TalentLibraryEntity` is returned. The catch only rethrows, so errors reach the
     * caller unchanged.
     */
    suspend fun getTalentList(requestBody: RequestBody): BaseResultEntity<PageEntity<TalentLibraryEntity>> {
        try {
            return preprocessData(ApiServiceClient.apiService.getTalentList(requestBody))
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    /**
     * This has the same request and result types as `getTalentList` but calls a different service
     * method.
     */
    suspend fun getLatestActive6(requestBody: RequestBody): BaseResultEntity<PageEntity<TalentLibraryEntity>> {
        try {
            return preprocessData(ApiServiceClient.apiService.getLatestActive6(requestBody))
        } catch (throwable: Throwable) {
            throw throwable
        }
    }


    /**
     * A single `TalentDetailEntity` comes back for the caller's body.
     */
    suspend fun getPostScanCount(requestBody: RequestBody): BaseResultEntity<TalentDetailEntity> {
        try {
            return preprocessData(ApiServiceClient.apiService.getPostScanCount(requestBody))
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    /**
     * `getResumeCount` and `getJobCount` take no arguments and both return a `StatisticsEntity`.
     */
    suspend fun getResumeCount(): BaseResultEntity<StatisticsEntity> {
        try {
            return preprocessData(ApiServiceClient.apiService.getResumeCount())
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    /**
     * Exceptions pass through as in the methods above, with the same code check.
     */
    suspend fun getJobCount(): BaseResultEntity<StatisticsEntity> {
        try {
            return preprocessData(ApiServiceClient.apiService.getJobCount())
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

}
