/*
 * Sends recruiter-side requests through launch, one wrapper method per Repository call, and
 * publishes each result into a MutableLiveData field that screens observe. In most methods the
 * first lambda stores the Repository result and a second lambda sets the same field to null, so
 * observers must treat null as the failed or cleared state. Several fields are written by more
 * than one method, so an observer sees whichever call finished last and cannot tell which request
 * produced the value. Each method picks the Boolean it passes as launch's third argument, either
 * fixed or from a caller default.
 */
package com.valratia.lipin.ui.model.boss

import androidx.lifecycle.MutableLiveData
import com.valratia.lipin.api.BaseResultEntity
import com.valratia.lipin.api.PageEntity
import com.valratia.lipin.api.Repository
import com.valratia.lipin.api.launch
import com.valratia.lipin.ui.base.BaseViewModel
import com.valratia.lipin.ui.entity.boss.JobDataEntity
import com.valratia.lipin.ui.entity.boss.RefreshConfigEntity
import com.valratia.lipin.ui.entity.boss.ResumeDetailEntity
import com.valratia.lipin.ui.entity.boss.StatisticsEntity
import com.valratia.lipin.ui.entity.boss.TalentDetailEntity
import com.valratia.lipin.ui.entity.boss.TalentLibraryEntity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.RechargeEntity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.jober.CompanySearchListEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.entity.jober.PublishPostEntity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.entity.login.LoginEntity
import com.valratia.lipin.ui.entity.login.LoginPersonEntity
import com.valratia.lipin.ui.entity.login.UserEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BossViewModel() : BaseViewModel() {
    //数据字典 - 分类排序
    var detailData = MutableLiveData<BaseResultEntity<List<DetailEntity>>>()
    /**
     * Written only by changeUser.
     */
    var loginData = MutableLiveData<BaseResultEntity<LoginEntity>>()
    //查询用户信息(公司)
    var companyData = MutableLiveData<BaseResultEntity<CompanyEntity>>()
    var companyListData = MutableLiveData<BaseResultEntity<CompanySearchListEntity>>()

    /**
     * These fields are var, so assigning a new MutableLiveData to one would leave existing
     * observers attached to the old instance; callers should change .value instead.
     */
    var jobData = MutableLiveData<BaseResultEntity<List<JobEntity>>>()
    var jobInfoData = MutableLiveData<BaseResultEntity<List<JobInfoEntity>>>()
    var jobDataData = MutableLiveData<BaseResultEntity<JobDataEntity>>()
    var refreshConfigData = MutableLiveData<BaseResultEntity<List<RefreshConfigEntity>>>()

    /**
     * Shared by getPoster, scanList, getVisitedJob and getCollectJob, which all return a
     * PageEntity of JobEntity, so if two of them overlap the later result replaces the earlier
     * one.
     */
    var collectData = MutableLiveData<BaseResultEntity<PageEntity<JobEntity>>>()
    var videoData = MutableLiveData<BaseResultEntity<List<VideoEntity>>>()
    var publishPostData = MutableLiveData<BaseResultEntity<List<PublishPostEntity>>>()
    var imData = MutableLiveData<BaseResultEntity<LoginPersonEntity>>()
    var resumeData = MutableLiveData<BaseResultEntity<ResumeDetailEntity>>()
    var userData = MutableLiveData<BaseResultEntity<UserEntity>>()
    /**
     * Shared by getRechargeListApp, getExchangeListApp and payList, so a screen showing more than
     * one of these lists has to take each result before starting the next call.
     */
    var rechargeData = MutableLiveData<BaseResultEntity<List<RechargeEntity>>>()
    /**
     * Shared by getTalentList and getLatestActive6.
     */
    var talentLibraryData = MutableLiveData<BaseResultEntity<PageEntity<TalentLibraryEntity>>>()
    var talentDetailData = MutableLiveData<BaseResultEntity<TalentDetailEntity>>()
    /**
     * Shared by getResumeCount and getJobCount, so which counts it holds depends on which call
     * completed last.
     */
    var statisticsData = MutableLiveData<BaseResultEntity<StatisticsEntity>>()

    //上传文件
    fun uploadFile(file: MultipartBody.Part?,isLoading:Boolean=true) {
        // Assigning .value directly assumes launch runs these lambdas on the main thread, as
        // MutableLiveData.setValue requires. Here isLoading defaults to true, and the result goes
        // to stringData, the same field numberCoins writes.
        launch({
            stringData.value = Repository.uploadFile(file)
        }, {
            stringData.value = null
        },isLoading)
    }

    fun getDictSorted(requestBody: RequestBody) {
        launch({
            detailData.value = Repository.getDictSorted(requestBody)
        }, {
            detailData.value = null
        })
    }

    fun changeUser(type: String) {
        launch({
            // Passes false as launch's third argument whatever the caller does.
            loginData.value = Repository.changeUser(type)
        }, {
            loginData.value = null
        }, false)
    }

    fun getCompanyByName(name: String) {
        launch({
            // companyData is also written by getCompanyDetail, so a lookup by name and a lookup by
            // id overwrite each other.
            companyData.value = Repository.getCompanyByName(name)
        }, {
            companyData.value = null
        })
    }

    fun companySearchList(searchWord: String) {
        launch({
            companyListData.value = Repository.companySearchList(searchWord)
        }, {
            companyListData.value = null
        })
    }

    fun createCompany(requestBody: RequestBody) {
        launch({
            // createCompany and createCompanyUser both write anyData, so a screen calling both in
            // a row receives two updates on one field and must match each update to its request
            // itself.
            anyData.value = Repository.createCompany(requestBody)
        }, {
            anyData.value = null
        }, false)
    }

    fun createCompanyUser(requestBody: RequestBody) {
        launch({
            anyData.value = Repository.createCompanyUser(requestBody)
        }, {
            anyData.value = null
        }, false)
    }

    //我的招聘列表
    fun getMyPostrelease(requestBody: RequestBody,isLoading:Boolean=false) {
        launch({
            // isLoading defaults to false here, while getPoster and getTalentList default to true.
            jobData.value = Repository.getMyPostrelease(requestBody)
        }, {
            jobData.value = null
        },isLoading)
    }

    //我的招聘列表
    fun getMyJobUpList(isLoading:Boolean=false) {
        launch({
            jobInfoData.value = Repository.getMyJobUpList()
        }, {
            jobInfoData.value = null
        },isLoading)
    }

    //招聘数据
    fun getJobData() {
        launch({
            jobDataData.value = Repository.getJobData()
        }, {
            jobDataData.value = null
        }, false)
    }

    fun getRefreshConfig() {
        launch({
            refreshConfigData.value = Repository.getRefreshConfig()
        }, {
            refreshConfigData.value = null
        }, false)
    }

    //修改招聘状态
    fun modifyJobState(requestBody: RequestBody) {
        launch({
            anyData.value = Repository.modifyJobState(requestBody)
        }, {
            anyData.value = null
        })
    }

    //刷新招聘
    fun refreshJob(id: String) {
        launch({
            anyData.value = Repository.refreshJob(id)
        }, {
            anyData.value = null
        })
    }

    //置顶招聘
    fun topJob(requestBody: RequestBody) {
        launch({
            anyData.value = Repository.topJob(requestBody)
        }, {
            anyData.value = null
        })
    }

    //删除招聘
    fun delJob(id: String) {
        launch({
            anyData.value = Repository.delJob(id)
        }, {
            anyData.value = null
        })
    }

    //招聘页列表
    fun getPoster(
        requestBody: RequestBody,isLoading: Boolean=true,
    ) {
        launch({
            collectData.value = Repository.getPoster(requestBody)
        }, {
            collectData.value = null
        },isLoading)
    }

    //招聘视频
    fun videoList(
        requestBody: RequestBody
    ) {
        launch({
            videoData.value = Repository.videoList(requestBody)
        }, {
            videoData.value = null
        })
    }

    //发布招聘
    fun postPostrelease(
        requestBody: RequestBody
    ) {
        launch({
            anyData.value = Repository.postPostrelease(requestBody)
        }, {
            anyData.value = null
        }, false)
    }

    //修改招聘
    fun updatePostrelease(
        requestBody: RequestBody
    ) {
        launch({
            anyData.value = Repository.updatePostrelease(requestBody)
        }, {
            anyData.value = null
        }, false)
    }

    //上传视频
    fun uploadVideo(
        file: MultipartBody.Part?, no: String,worktype: String,title: String
    ) {
        launch({
            // No second lambda is passed, so a failed upload does not reset anyData to null here
            // and it keeps whatever an earlier call stored.
            anyData.value = Repository.uploadVideo(file, no,worktype,title)
        })
    }

    //删除作品中心
    fun delVideo(
        requestBody: RequestBody
    ) {
        launch({
            // Like uploadVideo, this passes no clearing lambda.
            anyData.value = Repository.delVideo(requestBody)
        })
    }

    //工种历史记录
    fun getWorkTypeHistoryList() {
        launch({
            publishPostData.value = Repository.getWorkTypeHistoryList()
        }, {
            publishPostData.value = null
        })
    }

    /** 添加点赞 */
    fun addLike(
         requestBody: RequestBody
    ) {
        launch({
            // No clearing lambda, so failure leaves anyData unchanged here.
            anyData.value = Repository.addLike(requestBody)
        })
    }

    /** 查询IM用户信息 */
    fun getImUser(
        userId: String
    ) {
        launch({
            imData.value = Repository.getImUser(userId)
        }, {
            imData.value = null
        })
    }

    fun getImUser(
        userId: String,func:(BaseResultEntity<LoginPersonEntity>)->Unit
    ) {
        launch({
            // This overload hands the result to func instead of imData, so imData observers see
            // nothing from it; if Repository.getImUser throws, func is never reached, and no
            // clearing lambda is given.
            func(Repository.getImUser(userId))
        })
    }

    fun scanList(
        requestBody: RequestBody
    ) {
        launch({
            // Writes collectData, the field getPoster also fills.
            collectData.value = Repository.scanList(requestBody)
        }, {
            collectData.value = null
        })
    }

    //简历详情
    fun getResumeDetail(
        uid: String,jid:String="null"
    ) {
        // jid defaults to the four-character string "null", not a Kotlin null, and that text is
        // what Repository.getResumeDetail receives when the caller omits it.
        launch({
            resumeData.value = Repository.getResumeDetail(uid,jid)
        }, {
            resumeData.value = null
        }, false)
    }

    //添加查看信息
    fun addScan(
        requestBody: RequestBody
    ) {
        launch({
            anyData.value = Repository.addScan(requestBody)
        }, {
            anyData.value = null
        }, false)
    }

    //修改招聘状态
    fun modifyPostJobState(
        requestBody: RequestBody
    ) {
        launch({
            anyData.value = Repository.modifyPostJobState(requestBody)
        }, {
            anyData.value = null
        })
    }

    //谁看过我  返回 招聘数据
    fun getVisitedJob(
        year:String?=null,
        lastId:String?=null) {
        launch({
            // Calls Repository.lookMeUser. year and lastId default to null and are forwarded
            // unchanged.
            collectData.value = Repository.lookMeUser(year,lastId)
        }, {
            collectData.value = null
        })
    }

    //收藏我的  返回 招聘数据
    fun getCollectJob(
        year:String?=null,
        lastId:String?=null
        ) {
        launch({
            // Same shape as getVisitedJob and writes the same collectData field, so the two lists
            // cannot both be observed from this field at once.
            collectData.value = Repository.getCollectJob(year,lastId)
        }, {
            collectData.value = null
        })
    }

    //查询用户信息
    fun getUserinfo(isLoading: Boolean=true) {
        launch({
            userData.value = Repository.getUserinfo()
        }, {
            userData.value = null
        },isLoading)
    }

    //查询公司用户信息
    fun getCompanyDetail(id: String,isLoading: Boolean=false) {
        launch({
            companyData.value = Repository.getCompanyDetail(id)
        }, {
            companyData.value = null
        },isLoading)
    }

    //修改公司用户信息
    fun modifyCompany(
        requestBody: RequestBody
    ) {
        launch({
            anyData.value = Repository.modifyCompany(requestBody)
        }, {
            anyData.value = null
        })
    }

    //修改个人信息
    fun modifyUserinfo(
        requestBody: RequestBody,isLoading: Boolean=true
    ) {
        launch({
            anyData.value = Repository.modifyUserinfo(requestBody)
        }, {
            anyData.value = null
        },isLoading)
    }

    //充值列表
    fun getRechargeListApp() {
        launch({
            // Omits the third argument, so launch's own default applies, whereas
            // getExchangeListApp passes false.
            rechargeData.value = Repository.getRechargeListApp()
        }, {
            rechargeData.value = null
        })
    }

    //兑换列表
    fun getExchangeListApp() {
        // Writes rechargeData, the field getRechargeListApp and payList also use.
        launch({
            rechargeData.value = Repository.getExchangeListApp()
        }, {
            rechargeData.value = null
        }, false)
    }

    //创建支付订单
    fun createPayOrder(requestBody: RequestBody) {
        launch({
            // No clearing lambda, so a failed order request leaves anyData unchanged here.
            anyData.value = Repository.createPayOrder(requestBody)
        })
    }

    //支付选项
    fun payList() {
        launch({
            // Overwrites rechargeData, so a recharge list loaded earlier is replaced by the pay
            // options once this call completes.
            rechargeData.value = Repository.payList()
        }, {
            rechargeData.value = null
        })
    }

    //购买金币
    fun purchasingCoins(requestBody: RequestBody) {
        launch({
            // No clearing lambda, as with createPayOrder.
            anyData.value = Repository.purchasingCoins(requestBody)
        })
    }

    //兑换金币
    fun numberCoins(days: String) {
        launch({
            // Writes stringData, which uploadFile also uses, so an observer waiting for an upload
            // result also receives this value.
            stringData.value = Repository.numberCoins(days)
        }, {
            stringData.value = null
        })
    }

    //人才库列表
    fun getTalentList(requestBody: RequestBody,isLoading: Boolean=true) {
        launch({
            // getLatestActive6 writes this same field, so a screen that calls both sees only the
            // later list.
            talentLibraryData.value = Repository.getTalentList(requestBody)
        }, {
            talentLibraryData.value = null
        },isLoading)
    }

    //最近活跃人才
    fun getLatestActive6(requestBody: RequestBody,isLoading: Boolean=true) {
        launch({
            talentLibraryData.value = Repository.getLatestActive6(requestBody)
        }, {
            talentLibraryData.value = null
        },isLoading)
    }

    //简历统计/招聘浏览量
    fun getPostScanCount(requestBody: RequestBody) {
        launch({
            // Despite the method name, the result goes into talentDetailData, which no other
            // method writes.
            talentDetailData.value = Repository.getPostScanCount(requestBody)
        }, {
            talentDetailData.value = null
        }, false)
    }

    //各简历状态的简历数量
    fun getResumeCount() {
        launch({
            // Writes statisticsData with false as the third argument, the same as getJobCount.
            statisticsData.value = Repository.getResumeCount()
        }, {
            statisticsData.value = null
        }, false)
    }

    //招聘信息数量
    fun getJobCount() {
        launch({
            // Overwrites the counts getResumeCount stored if it finishes later.
            statisticsData.value = Repository.getJobCount()
        }, {
            statisticsData.value = null
        }, false)
    }

}
