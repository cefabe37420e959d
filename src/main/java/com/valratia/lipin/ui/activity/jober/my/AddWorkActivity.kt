/*
 * Lets the user add, edit or delete one work-experience entry of the cached resume, then sends the
 * whole updated list to the server. initData reads the entry's index and JSON from the intent and
 * fills the fields, adding a delete action only when JSON is given. click wires picker screens
 * whose results fill the fields, and save validates them before calling modify. modify builds the
 * new list, keeps it in mPending and posts it through the view model; the anyData observer then
 * adopts mPending, writes it to the cached resume as JSON and closes the screen. isDel, mPosition
 * and mPending are shared between modify and that observer.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityAddWorkBinding
import com.valratia.lipin.ui.activity.common.CompanyNameSearchActivity
import com.valratia.lipin.ui.activity.common.DescribeActivity
import com.valratia.lipin.ui.activity.common.IndustryActivity
import com.valratia.lipin.ui.activity.common.SelectPost2Activity
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmTitle2Activity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.ResumeWorkEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getTextStr
import com.valratia.lipin.utils.getTextViewBlank
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.setEditText
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showYM
import com.valratia.lipin.utils.tip
import com.valratia.lipin.utils.toRequestBody

class AddWorkActivity : BaseMvvmTitle2Activity<ActivityAddWorkBinding, JoberViewModel>() {

    /**
     * Marks the pending request as a deletion for both modify and the anyData observer; the delete
     * confirmation sets it true and save sets it false.
     */
    var isDel = false
    private var mPostId = ""
    private var mIndustryId = ""
    /**
     * Index of the edited entry in allList, or -1 for a new entry; -1 makes modify append, any
     * other value is the index it replaces or removes.
     */
    private var mPosition = -1

    /**
     * Entries parsed from the cached resume, replaced by mPending only after a successful request.
     */
    private var allList = mutableListOf<ResumeWorkEntity>()
    private var mPending = mutableListOf<ResumeWorkEntity>()
    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun getTViewBinding(): ActivityAddWorkBinding {
        return ActivityAddWorkBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("工作经历")
        mPosition = this.getIntentInt(Constant.POSITION, -1)
        val json = this.getIntentStr(Constant.JSON)
        // Parsing only a non-blank cached string leaves allList empty for a resume without work
        // history.
        if (!Constant.userInfo?.resume?.workexperience.isNullOrBlank()) {
            allList = Gson().fromJson(
                Constant.userInfo?.resume?.workexperience,
                object : TypeToken<List<ResumeWorkEntity>>() {}.type
            )
        }
        // JSON present means an existing entry is being edited, so the fields are prefilled and
        // the title bar gets a delete action; without it the screen creates a new entry.
        if (!json.isNullOrBlank()) {
            gsonToBean(json, ResumeWorkEntity::class.java)?.let {
                mPostId = it.postId
                mIndustryId = it.industryId
                mBinding.etPost.setTextView(it.postName)
                mBinding.etCompany.setTextView(it.companyName)
                mBinding.etIndustry.setTextView(it.industryName)
                mBinding.tvContent.setTextView(it.jobContent)
                mBinding.etSalary.setEditText(it.salary)
                // Both dates share one field joined by 至, for example "2020-01至2022-06"; it is
                // filled only when both exist, because later code splits it and reads both halves.
                if (!it.joinDate.isNullOrBlank() && !it.leaveDate.isNullOrBlank()) {
                    mBinding.tvDate.setTextView(it.joinDate + "至" + it.leaveDate)
                }
            }
            setTvRightListener("删除") {
                tip(this, "是否确认删除此工作经历") {
                    isDel = true
                    modify()
                }
            }

        }

        // A copy of allList is changed and sent, and the cached resume is only overwritten
        // once the server returns a non-null result.
        mViewModel.anyData.observe(this) {
            if (it != null) {
                if (isDel) {
                    showMsg("删除成功")
                } else {
                    // The create or modify message is chosen by mPosition, where -1 means a new
                    // entry was appended.
                    if (mPosition == -1) {
                        showMsg("创建成功")
                    } else {
                        showMsg("修改成功")
                    }
                }
                allList = mPending
                Constant.userInfo?.resume?.workexperience = gsonToString(allList)
                // Posting refreshResume after the cache is updated lets other screens reload the
                // changed resume.
                postEvent(Constant.refreshResume)
                finish()
            }
        }
        click()
    }

    private fun click() {
        // Result codes: 3 industry, 4 post, 5 job content, 9 company name
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                when (result.resultCode) {
                    3 -> {
                        mIndustryId = result.data!!.getStringExtra(Constant.ID).toString()
                        mBinding.etIndustry.setText(result.data!!.getStringExtra(Constant.NAME).toString())
                    }

                    4 -> {

                        // The post picker returns a DetailEntity as JSON; its id is kept for the
                        // request and its name is shown.
                        val detailEntity = gsonToBean(
                            result.data!!.getStringExtra(Constant.JSON).toString(),
                            DetailEntity::class.java
                        )
                        mPostId = detailEntity!!.id
                        mBinding.etPost.setText(detailEntity.name)
                    }

                    5 -> {
                        mBinding.tvContent.setText(result.data!!.getStringExtra(Constant.CONTENT))
                    }

                    9 -> {
                        mBinding.etCompany.setText(result.data!!.getStringExtra(Constant.NAME))

                    }


                }
            }
        })

        mBinding.etPost.addClick {
            val bundle = Bundle()
            bundle.putInt(Constant.TYPE, 2)

            setIntentResult(SelectPost2Activity::class.java, bundle)
        }
        mBinding.etIndustry.addClick {
            setIntentResult(IndustryActivity::class.java, null)
        }

        mBinding.tvContent.addClick {
            val bundle = Bundle()
            bundle.putString(Constant.CONTENT, mBinding.tvContent.text.toString())
            setIntentResult(DescribeActivity::class.java, bundle)
        }
        mBinding.tvSave.addClick {
            save()

        }
        mBinding.etCompany.addClick {
            val bundle = Bundle()
            bundle.putString(Constant.NAME, mBinding.etCompany.text.toString())
            setIntentResult(CompanyNameSearchActivity::class.java, bundle)
        }
        mBinding.tvDate.addClick {

            // The current text is split on 至 to preset start and end in the year-month picker,
            // with empty strings when the field is blank; the picked values are written back in
            // the same "start至end" form.
            showYM(
                this,
                if (mBinding.tvDate.getTextStr().isNotBlank()) mBinding.tvDate.getTextStr()
                    .split("至")[0] else "",
                if (mBinding.tvDate.getTextStr().isNotBlank()) mBinding.tvDate.getTextStr()
                    .split("至")[1] else ""
            ) { start, end ->
                mBinding.tvDate.setTextView(start + "至" + end)
            }

        }
    }

    /**
     * Checks post, company, industry, dates and content in that order, stops at the first empty
     * one with its message, and does not require salary.
     */
    private fun save() {
        if (mBinding.etPost.text.toString().isBlank()) {
            showMsg("请完善职位名称")
            return
        }
        if (mBinding.etCompany.text.toString().isBlank()) {
            showMsg("请完善公司名称")
            return
        }
        if (mBinding.etIndustry.text.toString().isBlank()) {
            showMsg("请完善所属行业")
            return
        }
        if (mBinding.tvDate.getTextViewBlank("请完善在职时间")) {
            return
        }
        if (mBinding.tvContent.text.toString().isBlank()) {
            showMsg("请完善工作内容")
            return
        }
        // Clearing isDel means a save after an earlier delete attempt whose request did not
        // succeed is sent and reported as a create or edit.
        isDel = false
        modify()
    }

    fun modify() {
        // Changes a copy, so allList keeps the last confirmed state if the request fails.
        val list = allList.toMutableList()
        if (isDel) {
            list.removeAt(mPosition)
        } else {
            val add = ResumeWorkEntity()
            add.postName = mBinding.etPost.text.toString()
            add.postId = mPostId
            add.industryId = mIndustryId
            add.industryName = mBinding.etIndustry.text.toString()
            add.salary = mBinding.etSalary.text.toString()
            add.companyName = mBinding.etCompany.text.toString()
            add.jobContent = mBinding.tvContent.text.toString()
            // Index 0 becomes the join date and index 1 the leave date; save has already required
            // the date field to be non-blank.
            add.joinDate = mBinding.tvDate.getTextStr().split("至")[0]
            add.leaveDate = mBinding.tvDate.getTextStr().split("至")[1]
            // A new entry goes to the end of the list; an edit replaces the entry at mPosition in
            // place.
            if (mPosition == -1) {
                list.add(add)
            } else
                list[mPosition] = add
        }

        // The body nests the user's id and loginid under lipinUser, and the resume's id, userid
        // and the full work list as JSON under lipinUserVitae, so adding a third entry sends all
        // three.
        val body = HashMap<String, Any>()
        val lipinUser = HashMap<String, Any>()
        lipinUser["id"] = Constant.userInfo?.user!!.id
        lipinUser["loginid"] = Constant.userInfo?.user!!.loginid
        body["lipinUser"] = lipinUser
        val lipinUserVitae = HashMap<String, Any>()
        lipinUserVitae["id"] = Constant.userInfo?.resume!!.id
        lipinUserVitae["userid"] = Constant.userInfo?.resume!!.userid
        // Stored before the request so the observer adopts exactly the list that was sent.
        mPending = list
        lipinUserVitae["workexperience"] = gsonToString(list)
        body["lipinUserVitae"] = lipinUserVitae
        mViewModel.modifyUserinfo(body.toRequestBody())
    }

}
