/*
 * Holds one LiveData per kind of server reply used by the job-seeker screens and fills them
 * through Repository calls. Each public method hands launch a success block that awaits one
 * Repository call and writes the result into a field here or into the shared anyData, stringData
 * or stringListData. Most methods also pass an error block that writes null. Screens observe the
 * fields and trigger the methods; several methods write the same field, so the last value set wins
 * and an observer cannot tell which request produced it. A few methods hand the result to a
 * callback instead of storing it.
 */
package com.valratia.lipin.ui.model.jober

import androidx.lifecycle.MutableLiveData
import com.valratia.lipin.api.BaseResultEntity
import com.valratia.lipin.api.PageEntity
import com.valratia.lipin.api.Repository
import com.valratia.lipin.api.launch
import com.valratia.lipin.ui.base.BaseViewModel
import com.valratia.lipin.ui.entity.boss.ResumeDetailEntity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.ModuleEntity
import com.valratia.lipin.ui.entity.jober.CommentEntity
import com.valratia.lipin.ui.entity.jober.CompanySearchListEntity
import com.valratia.lipin.ui.entity.jober.EnterpriseEntity
import com.valratia.lipin.ui.entity.jober.JobCheckEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobFairEntity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.entity.login.ImInfoEntity
import com.valratia.lipin.ui.entity.login.LoginPersonEntity
import com.valratia.lipin.ui.entity.login.UserEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody

class JoberViewModel:BaseViewModel() {
    /**
     * Every field is a var holding one MutableLiveData; assigning a new instance would leave
     * observers attached to the old one, so only the value should change. A field becomes null
     * when the error block of a method writing it runs.
     */
    var detailData:MutableLiveData<BaseResultEntity<List<DetailEntity>>> =  MutableLiveData()
    /**
     * getAtlasRelease, getRelease and getReportList all write jobData, so if two of them run at
     * once, the one that sets its value last decides what observers see.
     */
    var jobData:MutableLiveData<BaseResultEntity<List<JobEntity>>> =  MutableLiveData()
    /**
     * getAroundJob, getCompanyRelease and getUrgentRelease all write job2Data, which carries a
     * PageEntity rather than the plain list in jobData.
     */
    var job2Data:MutableLiveData<BaseResultEntity<PageEntity<JobEntity>>> =  MutableLiveData()
    var companyData:MutableLiveData<BaseResultEntity<List<EnterpriseEntity>>> =  MutableLiveData()
    var imData:MutableLiveData<BaseResultEntity<ImInfoEntity>> =  MutableLiveData()
    var checkData:MutableLiveData<BaseResultEntity<JobCheckEntity>> =  MutableLiveData()
    /**
     * Written by both videoListPost and videoNearListPost, so observers receive either kind of
     * list through this one field.
     */
    var videoData:MutableLiveData<BaseResultEntity<List<VideoEntity>>> =  MutableLiveData()
    var commentData:MutableLiveData<BaseResultEntity<PageEntity<CommentEntity>>> =  MutableLiveData()
    /**
     * lookMe, getCollectList and getScanList all write collectData with the same paged JobEntity
     * shape.
     */
    var collectData:MutableLiveData<BaseResultEntity<PageEntity<JobEntity>>> =  MutableLiveData()
    var userData:MutableLiveData<BaseResultEntity<UserEntity>> =  MutableLiveData()
    var resumeData:MutableLiveData<BaseResultEntity<ResumeDetailEntity>> =  MutableLiveData()
    var imPersonData:MutableLiveData<BaseResultEntity<LoginPersonEntity>> =  MutableLiveData()
    var jobDetailData:MutableLiveData<BaseResultEntity<JobEntity>> =  MutableLiveData()
    /**
     * Only likeList writes video2Data; it is paged, unlike the plain list in videoData.
     */
    var video2Data:MutableLiveData<BaseResultEntity<PageEntity<VideoEntity>>> =  MutableLiveData()
    var moduleData:MutableLiveData<BaseResultEntity<List<ModuleEntity>>> =  MutableLiveData()
    var companyListData:MutableLiveData<BaseResultEntity<CompanySearchListEntity>> =  MutableLiveData()
    var jobFairData:MutableLiveData<BaseResultEntity<JobFairEntity>> =  MutableLiveData()
    /**
     * Holds the single DetailEntity from getJobCategoryHistoryTree, unlike the list that
     * getDictSorted puts in detailData.
     */
    var detail2Data:MutableLiveData<BaseResultEntity<DetailEntity>> =  MutableLiveData()
    /**
     * The file part may be null and is passed to Repository.uploadFile unchanged; the reply lands
     * in stringData, and isLoading is forwarded as launch's third argument.
     */
    fun uploadFile(file: MultipartBody.Part?, isLoading: Boolean = true) {
        launch(
            {
                stringData.value = Repository.uploadFile(file)
            },
            error = {
                stringData.value = null
            },
            isLoading
        )
    }

    /**
     * No loading flag is passed, so launch's own default for it applies; the same holds for every
     * method here that ends its launch call after the error block.
     */
    fun getDictSorted(requestBody: RequestBody){
        launch(
            {
                detailData.value = Repository.getDictSorted(requestBody)
            },
            error = {
                detailData.value = null
            }
        )
    }

    fun getAtlasRelease(requestBody: RequestBody){
        launch(
            {
                jobData.value = Repository.getAtlasRelease(requestBody)
            },
            error = {
                jobData.value = null
            }
        )
    }

    /**
     * Shares jobData with getAtlasRelease, but unlike it lets the caller choose the loading flag,
     * defaulting to true.
     */
    fun getRelease(requestBody: RequestBody,  isLoading: Boolean = true){
        launch(
            {
                jobData.value = Repository.getRelease(requestBody)
            },
            error = {
                jobData.value = null
            },
            isLoading
        )
    }

    fun getAroundJob(requestBody: RequestBody,  isLoading: Boolean = true){
        launch(
            {
                job2Data.value = Repository.getAroundJob(requestBody)
            },
            error = {
                job2Data.value = null
            },
            isLoading
        )
    }

    /**
     * The only job2Data writer without a loading argument, so launch's default applies.
     */
    fun getCompanyRelease(requestBody: RequestBody){
        launch(
            {
                job2Data.value = Repository.getCompanyRelease(requestBody)
            },
            error = {
                job2Data.value = null
            }
        )
    }

    fun getUrgentRelease(requestBody: RequestBody,  isLoading: Boolean = true){
        launch(
            {
                job2Data.value = Repository.getUrgentRelease(requestBody)
            },
            error = {
                job2Data.value = null
            },
            isLoading
        )
    }

    /**
     * The reply goes to anyData, which scanPost, postCollect, sharePost, addComment, replyComment,
     * modifyUserinfo and the job-state methods also write, so a screen watching anyData must track
     * which of these it called last.
     */
    fun postResume(requestBody: RequestBody,isLoading: Boolean = true){
        launch(
            {
                anyData.value = Repository.postResume(requestBody)
            },
            error = {
                anyData.value = null
            },isLoading
        )
    }


    /**
     * This callback form of postResume leaves anyData untouched. func gets the response on success
     * and, through postResumeError, a result with code -1 on failure.
     */
    fun postResume(requestBody: RequestBody, isLoading:Boolean, func:(BaseResultEntity<Any>) -> Unit){
        launch(
            {
                func(Repository.postResume(requestBody))
            },
            error = postResumeError(func),isLoading
        )
    }

    /**
     * Writes companyData, a list of EnterpriseEntity, which is a separate field from the
     * CompanySearchListEntity that companySearchList stores in companyListData.
     */
    fun getCompanyList(requestBody: RequestBody){
        launch(
            {
                companyData.value = Repository.getCompanyList(requestBody)
            },
            error = {
                companyData.value = null
            }
        )
    }

    /**
     * Unlike most methods here, the loading flag defaults to false; the three strings are
     * forwarded in the order userId, createType, no.
     */
    fun getHxUsername(userId: String, createType: String,no:String,isLoading: Boolean =false){
        launch(
            {
                imData.value = Repository.getHxUsername(userId , createType,no)
            },
            error = {
                imData.value = null
            },isLoading
        )
    }

    /**
     * The loading flag is fixed at false, so callers cannot turn it on; postCollect, sharePost,
     * videoNearListPost, lookMe, getResumeDetail, modifyPostJobState, getPost and the two job-fair
     * methods do the same.
     */
    fun scanPost(requestBody: RequestBody){
        launch(
            {
                anyData.value = Repository.scanPost(requestBody)
            },
            error = {
                anyData.value = null
            },false
        )
    }

    /**
     * The JobCheckEntity reply goes to checkData, which no other method writes.
     */
    fun isReport(requestBody: RequestBody,isLoading: Boolean = true){
        launch(
            {
                checkData.value = Repository.isReport(requestBody)
            },
            error = {
                checkData.value = null
            },isLoading
        )
    }

    fun postCollect(requestBody: RequestBody){
        launch(
            {
                anyData.value = Repository.postCollect(requestBody)
            },
            error = {
                anyData.value = null
            },false
        )
    }

    fun sharePost(requestBody: RequestBody){
        launch(
            {
                anyData.value = Repository.sharePost(requestBody)
            },
            error = {
                anyData.value = null
            },false
        )
    }

    fun videoListPost(requestBody: RequestBody){
        launch(
            {
                videoData.value = Repository.videoListPost(requestBody)
            },
            error = {
                videoData.value = null
            }
        )
    }

    fun videoNearListPost(requestBody: RequestBody){
        launch(
            {
                videoData.value = Repository.videoNearListPost(requestBody)
            },
            error = {
                videoData.value = null
            },false
        )
    }
    /**
     * Only a success block is passed, so func runs only after Repository.addLike returns; if that
     * call throws, func is never invoked and nothing here signals the failure to the caller.
     */
    fun addLike(requestBody: RequestBody,func:(BaseResultEntity<Any>) -> Unit){
        launch(
            {
                func(Repository.addLike(requestBody))
            }
        )
    }

    /**
     * Stores the page in commentData, while videoCommentList returns its page through a callback
     * and leaves commentData alone.
     */
    fun videoRootCommentList(requestBody: RequestBody){
        launch(
            {
                commentData.value = Repository.videoRootCommentList(requestBody)
            },
            error = {
                commentData.value = null
            }
        )
    }

    /**
     * As with addLike, func is skipped entirely if Repository.videoCommentList throws.
     */
    fun videoCommentList(requestBody: RequestBody,func:(BaseResultEntity<PageEntity<CommentEntity>>) -> Unit){
        launch(
            {
                func(Repository.videoCommentList(requestBody))
            }
        )
    }

    /**
     * With no error block, anyData keeps its previous value if the call throws, instead of
     * becoming null as it does for the other anyData writers; replyComment behaves the same way.
     */
    fun addComment(requestBody: RequestBody){
        launch(
            {
                anyData.value = Repository.addComment(requestBody)
            }
        )
    }
    fun replyComment(requestBody: RequestBody){
        launch(
            {
                anyData.value = Repository.replyComment(requestBody)
            }
        )
    }

    /**
     * Both arguments default to null and reach Repository.lookMe as null; getCollectList and
     * getScanList take the same pair but require non-null strings.
     */
    fun lookMe(year:String? = null,lastId:String? = null){
        launch(
            {
                collectData.value = Repository.lookMe(year,lastId)
            },
            error = {
                collectData.value = null
            },false
        )
    }

    /**
     * Takes no request body; the UserEntity reply goes to userData, which only this method writes.
     */
    fun getUserinfo(isLoading: Boolean = true){
        launch(
            {
                userData.value = Repository.getUserinfo()
            },
            error = {
                userData.value = null
            },isLoading
        )
    }

    fun modifyUserinfo(requestBody: RequestBody,isLoading: Boolean = true){
        launch(
            {
                anyData.value = Repository.modifyUserinfo(requestBody)
            },
            error = {
                anyData.value = null
            },isLoading
        )
    }

    fun getReportList(requestBody: RequestBody){
        launch(
            {
                jobData.value = Repository.getReportList(requestBody)
            },
            error = {
                jobData.value = null
            }
        )
    }

    /**
     * Writes collectData, so a pending lookMe or getScanList can overwrite this page or be
     * overwritten by it.
     */
    fun getCollectList(year: String, lastId: String){
        launch(
            {
                collectData.value = Repository.getCollectList(year, lastId)
            },
            error = {
                collectData.value = null
            }
        )
    }

    fun getScanList(year: String, lastId: String){
        launch(
            {
                collectData.value = Repository.getScanList(year, lastId)
            },
            error = {
                collectData.value = null
            }
        )
    }

    /**
     * jid defaults to the four-letter string "null", not to Kotlin null, so
     * Repository.getResumeDetail receives that text whenever no jid is given.
     */
    fun getResumeDetail(uid: String,jid:String = "null"){
        launch(
            {
                resumeData.value = Repository.getResumeDetail(uid,jid)
            },
            error = {
                resumeData.value = null
            },false
        )
    }

    /**
     * Writes anyData with the loading flag fixed at false, whereas modifyJobState writes the same
     * field with launch's default flag.
     */
    fun modifyPostJobState(requestBody: RequestBody){
        launch(
            {
                anyData.value = Repository.modifyPostJobState(requestBody)
            },
            error = {
                anyData.value = null
            },false
        )
    }

    /**
     * Fills imPersonData with a LoginPersonEntity, separate from the ImInfoEntity that
     * getHxUsername stores in imData.
     */
    fun getImUser(userId: String){
        launch(
            {
                imPersonData.value = Repository.getImUser(userId)
            },
            error = {
                imPersonData.value = null
            }
        )
    }

    /**
     * The single job goes to jobDetailData rather than to the list fields, so it does not disturb
     * jobData or job2Data observers.
     */
    fun getPost(id: String){
        launch(
            {
                jobDetailData.value = Repository.getPost(id)
            },
            error = {
                jobDetailData.value = null
            },false
        )
    }

    fun modifyJobState(requestBody: RequestBody){
        launch(
            {
                anyData.value = Repository.modifyJobState(requestBody)
            },
            error = {
                anyData.value = null
            }
        )
    }

    fun likeList(requestBody: RequestBody){
        launch(
            {
                video2Data.value = Repository.likeList(requestBody)
            },
            error = {
                video2Data.value = null
            }
        )
    }

    /**
     * No error block is passed, so moduleData keeps its previous value if the call throws, and
     * observers never see null from this method.
     */
    fun getMoudleList(keyWord:String){
        launch(
            {
                moduleData.value = Repository.getMoudleList(keyWord)
            }
        )
    }
    fun companySearchList(searchWord:String){
        launch(
            {
                companyListData.value = Repository.companySearchList(searchWord)
            },
            error = {
                companyListData.value = null
            }
        )
    }

    /**
     * Both job-fair methods keep the loading flag off; the detail goes to jobFairData.
     */
    fun getJobFairsDetail(requestBody: RequestBody) {
        launch(
            {
                jobFairData.value = Repository.getJobFairsDetail(requestBody)
            },
            error = {
                jobFairData.value = null
            },false
        )
    }

    /**
     * The reply goes to the shared stringListData, and the error block sets it to null.
     */
    fun getJobFairsDateByMonth(requestBody: RequestBody) {
        launch(
            {
                stringListData.value = Repository.getJobFairsDateByMonth(requestBody)
            },
            error = {
                stringListData.value = null
            },false
        )
    }

    /**
     * Takes no arguments, so every call repeats the same request and replaces detail2Data with the
     * latest reply.
     */
    fun getJobCategoryHistoryTree(){
        launch(
            {
                detail2Data.value = Repository.getJobCategoryHistoryTree()
            },
            error = {
                detail2Data.value = null
            }
        )
    }
}
