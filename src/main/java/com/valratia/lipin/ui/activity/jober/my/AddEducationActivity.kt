/*
 * Lets the user add, edit or delete one education entry on the cached resume. initData parses the
 * cached resume's educational JSON into allList. If an entry JSON was passed in, it fills the form
 * and offers a delete action. save checks the fields, then modify sends a changed copy of the list
 * together with the user and resume ids through the view model. The anyData observer commits that
 * copy locally, posts a refresh event and closes the screen.
 */
package com.valratia.lipin.ui.activity.jober.my

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityAddEducationBinding
import com.valratia.lipin.ui.base.BaseMvvmTitle2Activity
import com.valratia.lipin.ui.entity.jober.ResumeEduEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getEditStr
import com.valratia.lipin.utils.getRemoveFirstList
import com.valratia.lipin.utils.getTextStr
import com.valratia.lipin.utils.getTextViewBlank
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.setEditText
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPickerSingle
import com.valratia.lipin.utils.showYM
import com.valratia.lipin.utils.tip
import com.valratia.lipin.utils.toRequestBody

class AddEducationActivity : BaseMvvmTitle2Activity<ActivityAddEducationBinding, JoberViewModel>() {
    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun getTViewBinding(): ActivityAddEducationBinding {
        return ActivityAddEducationBinding.inflate(layoutInflater)
    }
    /**
     * Set before each modify call so the response observer can tell a delete from a save.
     */
    private var isDel = false
    private var eduId = ""
    /**
     * Index of the edited entry within allList; the default of -1 means the form creates a new
     * entry that gets appended.
     */
    private var mPosition=-1
    private var allList: MutableList<ResumeEduEntity> = ArrayList()
    /**
     * The list most recently sent by modify, which becomes allList once a response arrives.
     */
    private var mPending: MutableList<ResumeEduEntity> = ArrayList()

    override fun initData() {
        setTvTitle("教育经历")
        mPosition =intent.getIntExtra(Constant.POSITION,-1)
        val mJson=intent.getStringExtra(Constant.JSON)
        if (!Constant.userInfo?.resume?.educational.isNullOrBlank()){
            // If the resume has no educational JSON, allList stays empty.
            allList= Gson().fromJson(Constant.userInfo?.resume?.educational,object :TypeToken<MutableList<ResumeEduEntity>>(){}.type)
        }
        if (!mJson.isNullOrBlank()){
           val mEntity=gsonToBean(mJson,ResumeEduEntity::class.java)
            mEntity?.let {
                eduId= getDes(it.educationId)
                mBinding.tvEdu.setTextView(it.educationName)
                mBinding.etName.setEditText(it.schoolName)
                mBinding.etSubject.setEditText(it.specializedSubject)
                // The date is shown only when both ends exist, in the "start至end" form that click
                // and modify later split.
                if(!it.joinDate.isNullOrBlank()&&!it.leaveDate.isNullOrBlank()){
                    mBinding.tvDate.setTextView(it.joinDate+"至"+it.leaveDate)
                }
            }
            // The delete action is offered only when an entry JSON was passed in; confirming it
            // reuses modify with isDel set.
            setTvRightListener("删除"){
                tip(this,"是否确认删除此教育经历"){
                    isDel=true
                    modify()
                }
            }
        }
        mViewModel.anyData.observe(this){res->
            res?.let {
                if (isDel){
                    showMsg("删除成功")
                }else{
                    if (mPosition==-1){
                        showMsg("创建成功")
                    }else{
                        showMsg("修改成功")
                    }
                }
                // modify() changed and sent a copy of allList. allList and the cached resume are
                // updated only here, after a non-null response.
                allList = mPending
                // The list is stored back as a JSON string, so the next initData parses the
                // updated entries.
                Constant.userInfo?.resume!!.educational= gsonToString(allList)
                postEvent(Constant.refreshResume)
                finish()
            }
        }
        click()
    }

    private fun click() {
        mBinding.tvEdu.addClick(fun() {
            // The picker preselects the current eduId and returns the index into newList, from
            // which both name and id are taken.
            val newList= Constant.eduList.getRemoveFirstList()
            showPickerSingle(this,newList ,eduId,"学历"){index,_,_,_->
                mBinding.tvEdu.text=newList[index].name
                eduId=newList[index].id
            }
        })
        mBinding.tvSave.addClick(fun(){
            save()
        })
        mBinding.tvDate.addClick(fun() {
            var startTime = ""
            val endTime: String
            // For example, "2015-09至2019-06" gives startTime "2015-09" and endTime "2019-06".
            // Empty text leaves both blank for the picker.
            if (mBinding.tvDate.getTextStr().isNotBlank()) {
                startTime = mBinding.tvDate.getTextStr().split("至")[0]
                endTime = mBinding.tvDate.getTextStr().split("至")[1]
            } else {
                endTime = ""
            }
            showYM(this@AddEducationActivity, startTime, endTime) { startDate, endDate ->
                mBinding.tvDate.setTextView("${startDate}至${endDate}")
            }
        })
    }

    private fun save() {
        when {
            mBinding.tvEdu.text.toString().isBlank() -> {
                showMsg("请完善学历")
            }
            mBinding.etName.text.toString().isBlank() -> {
                showMsg("请完善学校名称")
            }
            mBinding.etSubject.text.toString().isBlank() -> {
                showMsg("请完善所学专业")
            }
            // The branch body is empty; whenever getTextViewBlank returns true, save ends here
            // without sending.
            mBinding.tvDate.getTextViewBlank("请完善在校时间") -> {}
            else -> {
                // Cleared so that a save after an earlier delete attempt is not treated as a
                // delete.
                isDel=false
                modify()
            }
        }
    }
    private fun modify(){
        // Edits go to a copy, so allList stays unchanged until the request answers.
        val list = allList.toMutableList()
        if (isDel){
            list.removeAt(mPosition)
        }else{
            val mEntity= ResumeEduEntity()
            mEntity.educationId=eduId
            mEntity.educationName=mBinding.tvEdu.getTextStr()
            mEntity.schoolName=mBinding.etName.getEditStr()
            // Splitting on "至" depends on tvDate holding the "start至end" text written by initData
            // or the date picker.
            mEntity.joinDate=mBinding.tvDate.getTextStr().split("至")[0]
            mEntity.leaveDate=mBinding.tvDate.getTextStr().split("至")[1]
            mEntity.specializedSubject=mBinding.etSubject.getEditStr()
            if (mPosition==-1){
                list.add(mEntity)
            }else{
                list[mPosition]=mEntity
            }
        }
        // The request body nests lipinUser with the user's id and loginid, and lipinUserVitae with
        // the resume's id, userid and the whole educational list as JSON.
        val mMap = HashMap<String, Any?>()
        val map = HashMap<String, Any?>().apply {
            put("id", Constant.userInfo?.user!!.id)
            put("loginid", Constant.userInfo?.user!!.loginid)
        }
        mMap["lipinUser"] = map
        val map2 = HashMap<String, Any?>().apply {
            put("id", Constant.userInfo?.resume!!.id)
            put("userid", Constant.userInfo?.resume!!.userid)
            put("educational", gsonToString(list))
        }
        mMap["lipinUserVitae"] = map2
        // Stored before sending so that the observer commits exactly the list in this request.
        mPending = list
        mViewModel.modifyUserinfo(mMap.toRequestBody())
    }

}
