/*
 * Declares the app's HTTP endpoints as a Retrofit interface. They cover login and verification,
 * company and personal profiles, talent and résumé lookups, job publishing and listing, job fairs,
 * short videos with comments and likes, and coin recharge. Every method is a suspend function, so
 * it must be called from a coroutine and suspends until the reply arrives. Every reply is wrapped
 * in BaseResultEntity, and paged lists are further wrapped in PageEntity. Many POST methods take a
 * RequestBody the caller has already built, so field names and JSON shape are decided at the call
 * site, not here. GET methods pass their arguments as query parameters, modifyPassword sends form
 * fields, and uploadFile and uploadVideo send multipart parts.
 */
package com.valratia.lipin.api

import com.valratia.lipin.ui.entity.boss.JobDataEntity
import com.valratia.lipin.ui.entity.boss.RefreshConfigEntity
import com.valratia.lipin.ui.entity.boss.ResumeDetailEntity
import com.valratia.lipin.ui.entity.boss.StatisticsEntity
import com.valratia.lipin.ui.entity.boss.TalentDetailEntity
import com.valratia.lipin.ui.entity.boss.TalentLibraryEntity
import com.valratia.lipin.ui.entity.common.ConfigEntity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.ModuleEntity
import com.valratia.lipin.ui.entity.common.RechargeEntity
import com.valratia.lipin.ui.entity.common.VersionEntity
import com.valratia.lipin.ui.entity.jober.CommentEntity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.jober.CompanySearchListEntity
import com.valratia.lipin.ui.entity.jober.EnterpriseEntity
import com.valratia.lipin.ui.entity.jober.JobCheckEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobFairEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.entity.jober.PublishPostEntity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.entity.login.ImInfoEntity
import com.valratia.lipin.ui.entity.login.LoginEntity
import com.valratia.lipin.ui.entity.login.LoginPersonEntity
import com.valratia.lipin.ui.entity.login.UserEntity

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at run time, and each path here is relative, so it is
 * resolved against the base URL given to the Retrofit builder. A few defaults change what is sent.
 * getResumeDetail without jid sends the literal text null as postId. getCollectJob, lookMe and
 * lookMeUser leave year and lastId out of the URL entirely when they are null, because Retrofit
 * drops null query values. The upload methods accept a nullable part, which Retrofit also skips
 * when null. uploadVideo puts no, worktype and title in the URL query rather than in the multipart
 * body.
 */
interface ApiService {

    //版本检测
    @GET("app/version/check")
    suspend fun getVersion(): BaseResultEntity<VersionEntity>

    //全局字典操作
    @GET("dict/getGlobalDict")
    suspend fun getGlobalDict(@Query("keyWord") keyWord: String): BaseResultEntity<ConfigEntity>

    //字典内容
    @GET("dict/getDictApp")
    suspend fun getDictApp(): BaseResultEntity<String>

    //密码登陆
    @POST("app/loginApp/userArea")
    suspend fun pswLogin(
        @Body body: RequestBody
    ): BaseResultEntity<LoginEntity>

    //验证码登陆
    @GET("app/loginApp/userSms")
    suspend fun userSms(
        @Query("phone") phone: String,
        @Query("auth") auth: String,
        @Query("type") type: String
    ): BaseResultEntity<LoginEntity>

    //换绑身份
    @GET("app/loginApp/changeUser")
    suspend fun changeUser(
        @Query("type") type: String
    ): BaseResultEntity<LoginEntity>

    //创建/绑定公司
    @POST("app/loginApp/addCompany")
    suspend fun createCompany(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //通过名字模糊查询企业
    @GET("app/loginApp/getComopanyByName")
    suspend fun getCompanyByName(
        @Query("companyName") name: String
    ): BaseResultEntity<CompanyEntity>

    //创建/绑定个人
    @POST("app/loginApp/addCompanyUser")
    suspend fun createCompanyUser(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //获取验证码
    @GET("app/loginApp/getVerficationCode")
    suspend fun getVerficationCode(
        @Query("mobile") phone: String,
        @Query("type") type: String
    ): BaseResultEntity<Any>

    //校验验证码
    @POST("app/loginApp/checkVerificationCode")
    suspend fun checkVerificationCode(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //获取人才库数量统计
    @POST("jobManageApi/getResumeCount")
    suspend fun getResumeCount(): BaseResultEntity<StatisticsEntity>

    //获取职位数量统计
    @POST("jobManageApi/getJobCount")
    suspend fun getJobCount(): BaseResultEntity<StatisticsEntity>

    //获取个人名片
    @POST("app/userPerson/getUserInfo")
    suspend fun getUserinfo(
    ): BaseResultEntity<UserEntity>

    //人才库 查询
    @POST("talent/person/list")
    suspend fun getTalentList(
        @Body body: RequestBody
    ): BaseResultEntity<PageEntity<TalentLibraryEntity>>

    //热门推荐
    @POST("talent/person/getLatestActive6")
    suspend fun getLatestActive6(
        @Body body: RequestBody
    ): BaseResultEntity<PageEntity<TalentLibraryEntity>>

    //获取简历详情 (uid 用户id jid岗位id)
    @GET("jobManageApi/getResume")
    suspend fun getResumeDetail(
        @Query("userId") uid: String,
        @Query("postId") jid: String = "null"
    ): BaseResultEntity<ResumeDetailEntity>

    //获取人才库详情
    @POST("app/userPerson/getPostScanCount")
    suspend fun getPostScanCount(
        @Body body: RequestBody
    ): BaseResultEntity<TalentDetailEntity>

    //简历列表
    @POST("jobManageApi/resumeList")
    suspend fun getPoster(
        @Body body: RequestBody
    ): BaseResultEntity<PageEntity<JobEntity>>


    //购买金币
    @POST("app/userPerson/purchasingCoins")
    suspend fun purchasingCoins(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //意见反馈
    @POST("app/userPerson/addSuggestion")
    suspend fun addSuggestion(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //校验手机号唯一性
    @GET("app/userPerson/checkPhone")
    suspend fun checkPhone(
        @Query("phone") phone: String
    ): BaseResultEntity<Boolean>

    //绑定换绑手机
    @GET("app/userPerson/modifyPhone")
    suspend fun modifyPhone(
        @Query("phone") phone: String,
        @Query("auth") auth: String
    ): BaseResultEntity<Any>

    //修改密码
    @FormUrlEncoded
    @POST("app/loginApp/modifyPassword")
    suspend fun modifyPassword(
        @Field("phone") phone: String,
        @Field("auth") auth: String,
        @Field("password") password: String
    ): BaseResultEntity<Any>

    //获取IM存储用户信息
    @GET("app/userPerson/getIMuser")
    suspend fun getImUser(
        @Query("userId") userId: String
    ): BaseResultEntity<LoginPersonEntity>

    //我的扫码数据
    @POST("app/userPerson/addScan")
    suspend fun addScan(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //报名列表
    @POST("app/userPerson/getReportList")
    suspend fun getReportList(
        @Body body: RequestBody
    ): BaseResultEntity<List<JobEntity>>

    //充值记录
    @POST("app/userPerson/pay/log/list")
    suspend fun payList(
    ): BaseResultEntity<List<RechargeEntity>>

    //充值计算
    @GET("app/userPerson/numberCoins")
    suspend fun numberCoins(
        @Query("days") days: String
    ): BaseResultEntity<String>

    //我的收藏（包含日期查询）
    @GET("app/userPerson/getCollectList")
    suspend fun getCollectList(
        @Query("year") year: String,
        @Query("lastId") lastId: String
    ): BaseResultEntity<PageEntity<JobEntity>>

    //我的足迹（包含日期查询）
    @GET("app/userPerson/getScanList")
    suspend fun getScanList(
        @Query("year") year: String,
        @Query("lastId") lastId: String
    ): BaseResultEntity<PageEntity<JobEntity>>

    //编辑企业名片
    @POST("app/userPerson/modifyCompany")
    suspend fun modifyCompany(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //获取企业名片
    @GET("app/userPerson/myCompany")
    suspend fun getCompanyDetail(
        @Query("companyId") id: String
    ): BaseResultEntity<CompanyEntity>


    //编辑个人信息
    @POST("app/userPerson/modifyUserInfo")
    suspend fun modifyUserinfo(
        @Body body: RequestBody
    ): BaseResultEntity<Any>


    //上传头像
    @Multipart
    @POST("upload/img")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part?,
    ): BaseResultEntity<String>


    /*我的界面*/

    //上传版本信息
    @POST("dict/getDictSorted")
    suspend fun getDictSorted(
        @Body body: RequestBody
    ): BaseResultEntity<List<DetailEntity>>

    //搜索公司/公司名
    @GET("jobManageApi/companySearchList")
    suspend fun companySearchList(
        @Query("searchWord") searchWord: String
    ): BaseResultEntity<CompanySearchListEntity>

    //读取公司信息
    @POST("jobManageApi/getCompanyList")
    suspend fun getCompanyList(
        @Body body: RequestBody
    ): BaseResultEntity<List<EnterpriseEntity>>

    /*发布职位*/

    //获取数据
    @POST("jobManageApi/numList")
    suspend fun getJobData(): BaseResultEntity<JobDataEntity>

    //获取刷新次数表
    @POST("jobManageApi/getJobManage")
    suspend fun getRefreshConfig(): BaseResultEntity<List<RefreshConfigEntity>>

    //发布设置
    @POST("jobManageApi/postPostrelease")
    suspend fun postPostrelease(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //修改发布
    @POST("jobManageApi/updatePostrelease")
    suspend fun updatePostrelease(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //工种配置表获取
    @POST("jobManageApi/getWorkTypeHistoryList")
    suspend fun getWorkTypeHistoryList(): BaseResultEntity<List<PublishPostEntity>>

    //我的职位列表
    @POST("jobManageApi/getMyJobUpList")
    suspend fun getMyJobUpList(): BaseResultEntity<List<JobInfoEntity>>

    //首页

    //招聘获取
    @POST("jobManageApi/getRelease")
    suspend fun getRelease(
        @Body body: RequestBody
    ): BaseResultEntity<List<JobEntity>>

    //企业招聘（分页）
    @POST("jobManageApi/getCompanyRelease")
    suspend fun getCompanyRelease(
        @Body body: RequestBody
    ): BaseResultEntity<PageEntity<JobEntity>>

    //附近招聘
    @POST("jobManageApi/getAroundJob")
    suspend fun getAroundJob(
        @Body body: RequestBody
    ): BaseResultEntity<PageEntity<JobEntity>>

    //图集招聘
    @POST("jobManageApi/getAtlasRelease")
    suspend fun getAtlasRelease(
        @Body body: RequestBody
    ): BaseResultEntity<List<JobEntity>>

    //紧急招聘
    @POST("jobManageApi/getUrgentRelease")
    suspend fun getUrgentRelease(
        @Body body: RequestBody
    ): BaseResultEntity<PageEntity<JobEntity>>

    //招聘详情
    @POST("jobManageApi/getJobCategoryHistoryTree")
    suspend fun getJobCategoryHistoryTree(): BaseResultEntity<DetailEntity>

    //获取职位
    @GET("jobManageApi/getPost")
    suspend fun getPost(
        @Query("no") id: String
    ): BaseResultEntity<JobEntity>


    //检查是否可报名
    @POST("jobManageApi/isReport")
    suspend fun isReport(
        @Body body: RequestBody
    ): BaseResultEntity<JobCheckEntity>

    /*工具*/
    //招聘会时间取得
    @POST("job/fairs/getJobFairsDateByMonth")
    suspend fun getJobFairsDateByMonth(@Body body: RequestBody): BaseResultEntity<List<String>>

    //招聘会当月内容取得
    @POST("job/fairs/getJobFairsDetail")
    suspend fun getJobFairsDetail(@Body body: RequestBody): BaseResultEntity<JobFairEntity>

    //扫码
    @POST("jobManageApi/scanPost")
    suspend fun scanPost(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //分享
    @POST("jobManageApi/sharePost")
    suspend fun sharePost(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //报名人员
    @POST("jobManageApi/scanList")
    suspend fun scanList(
        @Body body: RequestBody
    ): BaseResultEntity<PageEntity<JobEntity>>

    //置顶
    @POST("jobManageApi/topSpecifyPost")
    suspend fun topJob(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //刷新发布
    @POST("jobManageApi/refreshPost")
    suspend fun refreshJob(
        @Query("no") id: String
    ): BaseResultEntity<Any>

    //全部删除
    @GET("jobManageApi/delPost")
    suspend fun delJob(
        @Query("no") id: String
    ): BaseResultEntity<Any>

    //状态修改
    @POST("jobManageApi/updatePostreleaseStastus")
    suspend fun modifyJobState(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //状态修改
    @POST("jobManageApi/modifyResume")
    suspend fun modifyPostJobState(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //获取聊天用户环信账号
    @GET("jobManageApi/getHxUsername")
    suspend fun getHxUsername(
        @Query("userId") userId: String,
        @Query("createType") createType: String,
        @Query("no") no: String
    ): BaseResultEntity<ImInfoEntity>

    /*个人*/
    //填加收藏
    @POST("jobManageApi/collectPost")
    suspend fun postCollect(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //简历投递
    @POST("jobManageApi/postResume")
    suspend fun postResume(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //查看我的简历
    @POST("jobManageApi/getMyPostrelease")
    suspend fun getMyPostrelease(
        @Body body: RequestBody
    ): BaseResultEntity<List<JobEntity>>

    //我收藏的
    @GET("message/collectMe")
    suspend fun getCollectJob(
        @Query("year") year: String? = null,
        @Query("lastId") lastId: String? = null
    ): BaseResultEntity<PageEntity<JobEntity>>

    //精确展示谁看了我
    @GET("message/lookMe")
    suspend fun lookMe(
        @Query("year") year: String? = null,
        @Query("lastId") lastId: String? = null
    ): BaseResultEntity<PageEntity<JobEntity>>

    //不精确展示谁看了我
    @GET("message/lookMeUser")
    suspend fun lookMeUser(
        @Query("year") year: String? = null,
        @Query("lastId") lastId: String? = null
    ): BaseResultEntity<PageEntity<JobEntity>>

    /*视频*/

    //删除用户视频
    @POST("app/video/delVideo")
    suspend fun delVideo(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    /**
     * Posts a caller-built RequestBody to app/userPerson/deleteUser. The payload is typed Any, so
     * nothing beyond the BaseResultEntity wrapper is decoded into a specific type for the caller.
     */
    @POST("app/userPerson/deleteUser")
    suspend fun deleteUser(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //招聘视频列表取得
    @POST("app/video/videoList")
    suspend fun videoList(
        @Body body: RequestBody
    ): BaseResultEntity<List<VideoEntity>>

    //招聘视频列表取得
    @POST("app/video/videoNearListPost")
    suspend fun videoNearListPost(
        @Body body: RequestBody
    ): BaseResultEntity<List<VideoEntity>>

    //招聘视频列表取得
    @POST("app/video/videoListPost")
    suspend fun videoListPost(
        @Body body: RequestBody
    ): BaseResultEntity<List<VideoEntity>>

    //一级评论数据取得
    @POST("app/video/videoRootCommentList")
    suspend fun videoRootCommentList(
        @Body body: RequestBody
    ): BaseResultEntity<PageEntity<CommentEntity>>

    //二级评论数据取得
    @POST("app/video/videoCommentList")
    suspend fun videoCommentList(
        @Body body: RequestBody
    ): BaseResultEntity<PageEntity<CommentEntity>>

    //填加评论
    @POST("app/video/addComment")
    suspend fun addComment(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //回复评论
    @POST("app/video/replyComment")
    suspend fun replyComment(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //喜欢
    @POST("app/video/addLike")
    suspend fun addLike(
        @Body body: RequestBody
    ): BaseResultEntity<Any>

    //视频上传
    @Multipart
    @POST("app/video/uploadVideo")
    suspend fun uploadVideo(
        @Part file: MultipartBody.Part?,
        @Query("no") no: String,
        @Query("worktype") worktype: String,
        @Query("title") title: String
    ): BaseResultEntity<Any>

    //我的视频
    @POST("app/video/likeList")
    suspend fun likeList(
        @Body body: RequestBody
    ): BaseResultEntity<PageEntity<VideoEntity>>


    /*我的界面*/

    @POST("ruleConfiguration/getExchangeListApp")
    suspend fun getExchangeListApp(): BaseResultEntity<List<RechargeEntity>>

    /**
     * Takes no request body and returns a plain list rather than a PageEntity. Its element type
     * RechargeEntity is shared with getExchangeListApp and payList, so a change to that entity
     * affects all three replies.
     */
    @POST("ruleConfiguration/getRechargeListApp")
    suspend fun getRechargeListApp(): BaseResultEntity<List<RechargeEntity>>

    //创建支付订单
    @POST("ali/pay/order/a/create")
    suspend fun createPayOrder(@Body body: RequestBody): BaseResultEntity<Any>

    //获取模块列表
    @GET("admin/jobManage/getMoudleList")
    suspend fun getMoudleList(@Query("keyWord") keyWord: String): BaseResultEntity<List<ModuleEntity>>

}
