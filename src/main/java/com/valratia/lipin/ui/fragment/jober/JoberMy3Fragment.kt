/*
 * Builds the job seeker's "my" page: a grid of five shortcut entries, a profile header and a
 * job-state label. The header and state are drawn from the shared Constant.userInfo. It is fetched
 * on resume only when nothing is cached, and each userData result replaces it. Picking a job state
 * sends a modifyUserinfo request. The anyData observer then treats the reply as success and
 * commits the pick to the label and to the cached resume. The pick is kept in jobState until then,
 * so it must be assigned before the request is sent.
 */
package com.valratia.lipin.ui.fragment.jober

import android.os.Bundle
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentJoberMy3Binding
import com.valratia.lipin.ui.activity.common.SwitchIdentityActivity
import com.valratia.lipin.ui.activity.jober.my.CertificateActivity
import com.valratia.lipin.ui.activity.jober.my.DeliverActivity
import com.valratia.lipin.ui.activity.jober.my.EnrollActivity
import com.valratia.lipin.ui.activity.jober.my.HelpActivity
import com.valratia.lipin.ui.activity.jober.my.LikeActivity
import com.valratia.lipin.ui.activity.jober.my.PersonalInfoActivity
import com.valratia.lipin.ui.activity.jober.my.ResumeActivity
import com.valratia.lipin.ui.activity.jober.my.SetActivity
import com.valratia.lipin.ui.activity.jober.my.VideoActivity
import com.valratia.lipin.ui.adapter.jober.JoberMyTypeAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.common.ResEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getPostState
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPickerSingle
import com.valratia.lipin.utils.toRequestBody
import java.util.ArrayList
import java.util.HashMap

/**
 * 求职者-我的
 */
class JoberMy3Fragment :
    BaseMvvmFragment<FragmentJoberMy3Binding, JoberViewModel>() {

    /**
     * The confirmed state code, preselected in the picker. It changes only when loaded from the
     * resume or after an update reply arrives.
     */
    private var mState = ""//原状态
    /**
     * The picked but not yet confirmed state code. The anyData observer copies it into mState once
     * the server answers.
     */
    private var jobState = ""

    private var typeAdapter = JoberMyTypeAdapter()

    override fun getViewBinding() = FragmentJoberMy3Binding.inflate(layoutInflater)

    override fun createViewModel() = JoberViewModel()

    override fun loadData() {
        binding.recycler.initRecycler(3)
        binding.recycler.adapter = typeAdapter

        // The ids 1 to 5 are the keys matched in the click handler below. A new entry needs a
        // matching branch there, or tapping it does nothing.
        val list = ArrayList<ResEntity>()
        list.add(ResEntity(1, "在线简历", R.mipmap.my_icon21))
        list.add(ResEntity(2, "我的报名", R.mipmap.my_icon22))
        list.add(ResEntity(3, "视频找工作", R.mipmap.my_icon23))
        list.add(ResEntity(4, "我的收藏", R.mipmap.my_icon24))
        list.add(ResEntity(5, "我的点赞", R.mipmap.my_icon25))

        typeAdapter.setNewData(list)
        // The item is resolved through the adapter's data by position, so the mapping follows the
        // id rather than the list order.
        binding.recycler.setOnItemClickListener { view, i ->
            when (typeAdapter.getItemData(i).id) {
                1 -> {
                    //在线简历
                    setIntent(ResumeActivity::class.java)
                }
                2 -> {
                    //我的报名
                    setIntent(EnrollActivity::class.java)
                }
                3 -> {
                    //视频找工作
                    setIntent(VideoActivity::class.java)
                }
                4 -> {
                    //我的收藏
                    intentDeliver("我的收藏", 2)
                }
                5 -> {
                    //我的点赞
                    setIntent(LikeActivity::class.java)
                }
            }
        }


        // The fetched data replaces the shared Constant.userInfo, so later reads of the cache see
        // it. A null result leaves the cache and the header unchanged.
        mViewModel.userData.observe(this) {
            it?.let {
                Constant.userInfo = it.data
                setData()
            }
        }
        // Any non-null reply is taken as the result of the state update. It moves jobState into
        // mState, redraws the label and patches the cached resume so the next setData shows the
        // new state.
        mViewModel.anyData.observe(this) {
            it?.let {
                showMsg(it.message)
                mState = jobState
                binding.tvState.text = getPostState(mState)
                //刷新本地存储
                Constant.userInfo?.resume?.state = jobState
            }
        }

        click()
    }

    /**
     * 设置数据
     */
    private fun setData() {
        Constant.userInfo?.let {
            it.user?.let {
                binding.tvNick.text = getDes(it.name, "请设置真实姓名")
                loadImg(it.imagehead, binding.ivAvatar, R.mipmap.defalt_icon3)
            }

            it.resume?.let {
                // A null or blank state shows the prompt and leaves mState as it was, so the
                // picker keeps its previous preselection.
                if (it.state.isNullOrBlank()) {
                    binding.tvState.text = "请设置求职状态"
                } else {
                    mState = it.state
                    binding.tvState.text = getPostState(it.state)
                }
            }
        }

    }

    /**
     * 点击事件
     */
    private fun click() {
        binding.rl.addClick {
            //个人资料
            setIntent(PersonalInfoActivity::class.java)
        }
        binding.tvState.addClick {
            //求职状态
            showPickerSingle(requireContext(), Constant.jobTypeList, mState, "求职状态") { options1, option2, options3, v ->
                jobState = Constant.jobTypeList[options1].id

                val map = HashMap<String, Any?>()
                val map2 = HashMap<String, Any?>()
                // Needs user info with both user and resume loaded; the pick is dropped if either
                // is still null when a state is picked.
                val user = Constant.userInfo?.user ?: return@showPickerSingle
                map2["id"] = user.id
                map2["loginid"] = user.loginid
                map["lipinUser"] = map2
                val map6 = HashMap<String, Any?>()
                val resume = Constant.userInfo?.resume ?: return@showPickerSingle
                map6["id"] = resume.id
                map6["userid"] = resume.userid

                map6["state"] = jobState
                map["lipinUserVitae"] = map6
                // The body nests two objects: lipinUser carries id and loginid, and lipinUserVitae
                // carries id, userid and the new state. Only the state field differs from the
                // cached data.
                mViewModel.modifyUserinfo(map.toRequestBody())

            }
        }
        binding.tvSwitch.addClick {
            //切换身份
            setIntent(SwitchIdentityActivity::class.java)
        }
        binding.tvCertificate.addClick {
            //证书
            setIntent(CertificateActivity::class.java)
        }
        binding.tvHelp.addClick {
            //帮助中心
            setIntent(HelpActivity::class.java)
        }
        binding.tvSet.addClick {
            //设置
            setIntent(SetActivity::class.java)
        }
    }


    /**
     * The fetch runs only when the cache is empty. setData draws whatever is cached right away,
     * and the userData observer draws again when a fetch returns.
     */
    override fun onResume() {
        super.onResume()
        if (Constant.userInfo == null) {
            mViewModel.getUserinfo()
        }
        setData()
    }


    /**
     * 跳转,我的
     */
    private fun intentDeliver(title: String, type: Int) {
        // DeliverActivity receives the title and the list type under the Constant.TITLE and
        // Constant.TYPE keys.
        val bundle = Bundle()
        bundle.putString(Constant.TITLE, title)
        bundle.putInt(Constant.TYPE, type)
        setIntent(DeliverActivity::class.java, bundle)
    }
}
