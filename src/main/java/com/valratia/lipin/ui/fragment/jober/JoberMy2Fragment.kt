/*
 * Shows the job seeker's profile page: name, avatar and job-search state from the shared
 * Constant.userInfo cache, plus links to related activities and a service hotline. loadData
 * registers two observers on JoberViewModel: userData refreshes the cache and redraws, while
 * anyData confirms a state change by copying the pending jobState into mState, the label and the
 * cache. Picking a state only stores it in jobState and sends modifyUserinfo, so the label changes
 * only when anyData emits. onResume fetches user info only when the cache is empty, and redraws
 * from the cache every time.
 */
package com.valratia.lipin.ui.fragment.jober

import android.os.Bundle
import android.text.Html
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentJoberMy2Binding
import com.valratia.lipin.ui.activity.common.SwitchIdentityActivity
import com.valratia.lipin.ui.activity.jober.my.CertificateActivity
import com.valratia.lipin.ui.activity.jober.my.DeliverActivity
import com.valratia.lipin.ui.activity.jober.my.EnrollActivity
import com.valratia.lipin.ui.activity.jober.my.HelpActivity
import com.valratia.lipin.ui.activity.jober.my.LikeActivity
import com.valratia.lipin.ui.activity.jober.my.PersonalInfoActivity
import com.valratia.lipin.ui.activity.jober.my.ResumeActivity
import com.valratia.lipin.ui.activity.jober.my.SetActivity
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getPostState
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPickerSingle
import com.valratia.lipin.utils.toRequestBody

/**
 * 我的
 */
class JoberMy2Fragment : BaseMvvmFragment<FragmentJoberMy2Binding, JoberViewModel>() {

    override fun getViewBinding() = FragmentJoberMy2Binding.inflate(layoutInflater)

    override fun createViewModel() = JoberViewModel()

    /**
     * mState is the confirmed state code that is shown and passed to the picker; jobState holds
     * the picked code until the server reply confirms it.
     */
    private var mState = ""
    private var jobState = ""
    /**
     * Default hotline number, replaced by getPhone when the base config has a matching entry.
     */
    private var mPhone = "4000000000"
    override fun loadData() {
        binding.tvPeople.text = "新增" + Constant.addPeople + "个同行正在求职"
        // Null emissions are ignored; a non-null reply replaces the shared cache before setData
        // reads it.
        mViewModel.userData.observe(this) { data ->
            data?.let {
                Constant.userInfo = it.data
                setData()
            }
        }
        mViewModel.anyData.observe(this) { data ->
            data?.let {
                showMsg(it.message)
                // This runs on the reply to modifyUserinfo, so the pending pick becomes the
                // confirmed state and the picker, label and cached resume all agree.
                mState = jobState
                binding.tvState.text = getPostState(mState)
                Constant.userInfo?.resume?.state = jobState

            }
        }
        // getPhone reads Constant.baseConfigData as it stands at this moment, so config loaded
        // later is not shown.
        click()
        getPhone()
    }

    /**
     * Does nothing if the cache is null, and leaves the nickname or state label untouched when
     * user or resume is missing.
     */
    private fun setData() {
        Constant.userInfo?.let {
            it.user?.let { user ->
                binding.tvNick.text = getDes(user.name, "请设置真实姓名")
                loadImg(user.imagehead, binding.ivAvatar, R.mipmap.defalt_icon3)
            }
            it.resume?.let { resume ->
                if (resume.state.isNullOrBlank()) {
                    binding.tvState.text = "请设置求职状态"
                } else {
                    mState = resume.state.toString()
                    binding.tvState.text = getPostState(resume.state)
                }
            }
        }
    }

    private fun click() {
        binding.ll1.setOnClickListener {
            setIntent(PersonalInfoActivity::class.java)
        }
        binding.tvState.setOnClickListener {
            // Passes mState as the current value; the callback's first argument is an index into
            // Constant.jobTypeList.
            showPickerSingle(requireContext(), Constant.jobTypeList,
                mState,
                "求职状态"
            ) { pos, _, _, _ ->
                jobState = Constant.jobTypeList[pos].id
                val param = HashMap<String, Any?>()
                val map = HashMap<String, Any?>()
                // The pick is dropped if the cached user info has no user or no resume. The
                // request nests the user ids under "lipinUser" and the resume fields under
                // "lipinUserVitae".
                val user = Constant.userInfo?.user ?: return@showPickerSingle
                val resume = Constant.userInfo?.resume ?: return@showPickerSingle
                map["id"] = user.id
                map["loginid"] = user.loginid
                param["lipinUser"] = map

                val map2 = HashMap<String, Any?>()
                map2["id"] = resume.id
                map2["userid"] = resume.userid
                map2["state"] = jobState
                param["lipinUserVitae"] = map2
                mViewModel.modifyUserinfo(param.toRequestBody())
            }
        }

        binding.llOnline.setOnClickListener {
            setIntent(ResumeActivity::class.java)
        }

        binding.llDoudi.setOnClickListener {
            setIntent(EnrollActivity::class.java)
        }

        binding.llCollect.setOnClickListener {
            intentDeliver("我的收藏", 2)
        }

        binding.llZan.setOnClickListener {
            setIntent(LikeActivity::class.java)
        }

        binding.llSwitch.setOnClickListener {
            setIntent(SwitchIdentityActivity::class.java)
        }

        binding.llCertificate.setOnClickListener {
            setIntent(CertificateActivity::class.java)
        }

        binding.llHelp.setOnClickListener {
            setIntent(HelpActivity::class.java)
        }

        binding.llSet.setOnClickListener {
            setIntent(SetActivity::class.java)
        }

        binding.ivPhone.setOnClickListener {
            requireContext().callPhone(mPhone)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching only on an empty cache avoids a request on every return; setData draws what is
        // cached now, and the userData observer redraws when the fetch completes.
        if (Constant.userInfo == null){
            mViewModel.getUserinfo()
        }
        setData()
    }

    private fun intentDeliver(title:String,type:Int){
        val bundle = Bundle()
        bundle.putString(Constant.TITLE, title)
        // Type 2 is the code sent for the favourites list.
        bundle.putInt(Constant.TYPE, type)
        setIntent(DeliverActivity::class.java, bundle)
    }

    private fun getPhone(){
        // If several entries carry the hotline name, the last one wins; its HTML content is turned
        // into plain text.
        Constant.baseConfigData.forEach {
            if (it.name=="服务热线"){
                mPhone = Html.fromHtml(it.content).toString()
            }
        }
        // The label and its listener are set only for a non-blank number, while the ivPhone
        // listener reads mPhone when clicked.
        if (mPhone.isNotBlank()){
            binding.tvPhone.text = mPhone
            binding.tvPhone.setOnClickListener {
                requireContext().callPhone(mPhone)
            }
        }
    }
}
