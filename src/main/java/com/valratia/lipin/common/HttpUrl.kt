/*
 * Collects the backend's request paths as compile-time string constants on one stateless
 * singleton. Every value is a relative path with no scheme, host or leading slash, so it becomes a
 * full address only once it is joined with a base elsewhere. Entries are grouped loosely by the
 * server prefix they share, such as login, user, job, message, talent and video routes, and
 * callers simply read a constant by name.
 */
package com.valratia.lipin.common

/**
 * Because every member is a const val, each reference is inlined as a literal where it is used, so
 * a changed path reaches callers only when they are recompiled.
 */
object HttpUrl {
    //获取字典
    const val GetDictApp = "dict/getDictApp"

    const val GetDictSorted = "dict/getDictSorted"
    const val GetGlobalDict = "dict/getGlobalDict"

    // 发送短信验证码
    const val GetVerficationCode = "app/loginApp/getVerficationCode"
    const val UserSms = "app/loginApp/userSms"
    /**
     * The name does not echo the path: PswLogin resolves to app/loginApp/userArea, so match server
     * routes by the string, not by the constant name.
     */
    const val PswLogin = "app/loginApp/userArea"
    const val CheckVerificationCode = "app/loginApp/checkVerificationCode"
    const val ModifyPassword = "app/loginApp/modifyPassword"
    const val GetComopanyByName = "app/loginApp/getComopanyByName"
    const val AddCompany = "app/loginApp/addCompany"
    const val AddCompanyUser = "app/loginApp/addCompanyUser"

    //查询用户信息
    const val GetUserInfo = "app/userPerson/getUserInfo"

    const val CheckPhone = "app/userPerson/checkPhone"
    const val ModifyPhone = "app/userPerson/modifyPhone"
    const val AddSuggestion = "app/userPerson/addSuggestion"

    //修改用户信息
    const val ModifyUserInfo = "app/userPerson/modifyUserInfo"

    /**
     * Uses the jobManageApi prefix although it is placed among the app/userPerson entries.
     */
    const val GetPost = "jobManageApi/getPost"
    const val UploadFile = "upload/img"

    const val MyCompany = "app/userPerson/myCompany"
    const val ModifyCompany = "app/userPerson/modifyCompany"

    //获取积分
    const val PurchasingCoins = "app/userPerson/purchasingCoins"
    const val PayList = "app/userPerson/pay/log/list"
    const val GetRechargeListApp = "ruleConfiguration/getRechargeListApp"
    /**
     * A five-segment path that sits outside the app/ prefixes around it, so it has to be kept
     * whole when entries are moved or regrouped.
     */
    const val CreatePayOrder = "ali/pay/order/a/create"
    const val NumberCoins = "app/userPerson/numberCoins"
    const val AddScan = "app/userPerson/addScan"
    const val GetReportList = "app/userPerson/getReportList"
    const val GetExchangeListApp = "ruleConfiguration/getExchangeListApp"

    //查询收藏列表
    const val GetCollectList = "app/userPerson/getCollectList"
    //获取IM用户信息
    const val GetIMuser = "app/userPerson/getIMuser"


    /**
     * The only path under the admin prefix; the neighbouring job routes use jobManageApi instead.
     */
    const val GetMoudleList = "admin/jobManage/getMoudleList"
    const val GetJobCategoryHistoryTree = "jobManageApi/getJobCategoryHistoryTree"
    const val GetWorkTypeHistoryList = "jobManageApi/getWorkTypeHistoryList"
    const val GetAroundJob = "jobManageApi/getAroundJob"
    const val CompanySearchList = "jobManageApi/companySearchList"
    const val NumList = "jobManageApi/numList"
    const val GetMyPostrelease = "jobManageApi/getMyPostrelease"
    const val GetCompanyRelease = "jobManageApi/getCompanyRelease"
    const val GetAtlasRelease = "jobManageApi/getAtlasRelease"
    const val GetRelease = "jobManageApi/getRelease"
    const val GetUrgentRelease = "jobManageApi/getUrgentRelease"
    const val ScanList = "jobManageApi/scanList"
    const val ResumeList = "jobManageApi/resumeList"
    const val GetHxUsername = "jobManageApi/getHxUsername"
    const val SharePost = "jobManageApi/sharePost"
    const val RefreshPost = "jobManageApi/refreshPost"
    const val UpdatePostrelease = "jobManageApi/updatePostrelease"
    const val UpdatePostreleaseStastus = "jobManageApi/updatePostreleaseStastus"
    const val DelPost = "jobManageApi/delPost"
    const val GetCompanyList = "jobManageApi/getCompanyList"
    const val CollectPost = "jobManageApi/collectPost"
    const val PostPostrelease = "jobManageApi/postPostrelease"
    const val GetResume = "jobManageApi/getResume"
    const val GetResumeCount = "jobManageApi/getResumeCount"
    const val IsReport = "jobManageApi/isReport"
    const val ModifyResume = "jobManageApi/modifyResume"
    /**
     * Served under app/userPerson even though it sits in the jobManageApi block.
     */
    const val GetPostScanCount = "app/userPerson/getPostScanCount"
    /**
     * Name and path differ here too: TopPost points at the topSpecifyPost route.
     */
    const val TopPost = "jobManageApi/topSpecifyPost"
    const val GetMyJobUpList = "jobManageApi/getMyJobUpList"
    const val GetJobManage = "jobManageApi/getJobManage"

    const val ScanPost = "jobManageApi/scanPost"
    const val PostResume = "jobManageApi/postResume"

    const val GetLatestActive6 = "talent/person/getLatestActive6"
    const val GetTalentList = "talent/person/list"

    const val GetScanList = "app/userPerson/getScanList"

    const val CollectMe = "message/collectMe"
    const val LookMe = "message/lookMe"
    const val LookMeUser = "message/lookMeUser"
    const val GetJobCount = "jobManageApi/getJobCount"

    //小视频
    const val CheckVersion = "app/version/check"
    const val UploadVideo = "app/video/uploadVideo"
    const val VideoList = "app/video/videoList"
    const val AddComment = "app/video/addComment"
    const val AddLike = "app/video/addLike"
    const val ReplyComment = "app/video/replyComment"
    const val LikeList = "app/video/likeList"
    const val DelVideo = "app/video/delVideo"

    /**
     * Job-fair routes use the job/fairs prefix, which only GetJobFairsDateByMonth below shares.
     */
    const val GetJobFairsDetail = "job/fairs/getJobFairsDetail"

    //招聘会列表
    const val GetJobFairsDateByMonth = "job/fairs/getJobFairsDateByMonth"
    const val VideoListPost = "app/video/videoListPost"
    const val DeleteUser = "app/userPerson/deleteUser"
    const val ChangeUser = "app/loginApp/changeUser"
    /**
     * The only constant here whose name starts in lower case, so it must be referenced with
     * exactly that spelling.
     */
    const val videoCommentList = "app/video/videoCommentList"
    const val VideoRootCommentList = "app/video/videoRootCommentList"
    const val VideoNearListPost = "app/video/videoNearListPost"
}
