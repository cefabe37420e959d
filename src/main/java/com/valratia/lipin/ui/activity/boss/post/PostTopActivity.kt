/*
 * Screen for pinning a job posting: the user picks a duration of 1, 3 or 7 days, sees its cost and
 * expiry time, and confirms to submit. initView reads the posting from the intent JSON, builds the
 * picker entries, subscribes to the view model's cost (stringData) and submit result (anyData),
 * then requests the cost for the default day. Each picker change updates day, then re-requests the
 * cost and redraws the expiry time.
 */
package com.valratia.lipin.ui.activity.boss.post

import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityPostTopBinding
import com.valratia.lipin.ui.activity.boss.my.WalletActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.getDay
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getYMDHMDateTime
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPickerSingle
import com.valratia.lipin.utils.tip
import com.valratia.lipin.utils.toRequestBody

/**
 * 置顶
 */
class PostTopActivity : BaseMvvmActivity<ActivityPostTopBinding, BossViewModel>() {

    /**
     * Stays null if the intent JSON yields no entity; confirming then sends nothing.
     */
    var mEntity: JobEntity? = null

    /**
     * Holds one of the dayId values; it is sent as "days" and parsed as a number in getTime.
     */
    var day = "1"     //置顶天数 1:24小时    3:72小时    7:168小时

    /**
     * dayId and dayDes are parallel: index i of each becomes one picker entry, so they must keep
     * the same length.
     */
    private val dayId = arrayOf("1", "3", "7")
    private val dayDes = arrayOf("24小时(1天)", "72小时(3天)", "168小时(7天)")
    private val dayList: MutableList<DetailEntity> = mutableListOf()

    override fun getViewBinding(): ActivityPostTopBinding =
        ActivityPostTopBinding.inflate(layoutInflater)

    override fun initView() {
        mEntity = gsonToBean(this.getIntentStr(Constant.JSON), JobEntity::class.java)

        dayId.forEachIndexed { index, s ->
            val entity = DetailEntity()
            entity.id = s
            entity.name = dayDes[index]
            dayList.add(entity)
        }

        mViewModel.stringData.observe(this) {
            // A null result clears the cost text instead of showing stale data.
            if (it == null)
                binding.tvTop.text = ""
            else
                binding.tvTop.text = "${it.data}个"
        }
        mViewModel.numberCoins(day)
        mViewModel.anyData.observe(this) {
            if (it != null) {
                // Code 1000 means success: notify job lists to refresh, then close.
                if (it.code == 1000) {
                    showMsg(it.message)
                    postEvent(Constant.refreshJob)
                    finish()
                } else if (getDes(it.message).contains("置顶点不足")) {
                    tip(this, "置顶点不足", "你可以在我的钱包里进行兑换", "取消", "去兑换") { which ->
                        // 1 为“去兑换”
                        if (which == 1)
                            this.setIntent(WalletActivity::class.java)
                    }
                } else {
                    showMsg(it.message)
                }
            }
        }
        getTime()
        click()
    }

    override fun createViewModel(): BossViewModel = BossViewModel()

    private fun click() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvDay.setOnClickListener {
            showPickerSingle(
                this,
                dayList, day, "置顶天数"
            ) { position, _, _, _ ->
                val entity = dayList[position]
                day = entity.id
                binding.tvDay.text = entity.name
                mViewModel.numberCoins(day)
                getTime()
            }
        }
        binding.tvSure.setOnClickListener {
            tip(this, "确定置顶该职位吗") {
                val map = hashMapOf<String, Any>()
                map["days"] = day
                // The request is sent only when the posting has a postrelease, whose no identifies
                // it.
                mEntity?.postrelease?.let {
                    map["no"] = it.no
                    mViewModel.topJob(map.toRequestBody())
                }
            }
        }
    }

    private fun getTime() {
        // For example, day "3" becomes 3.0 and then 3, which getDay takes before the result is
        // formatted with a trailing 到期.
        binding.tvTime.text = "${getYMDHMDateTime(getDay(day.toDouble().toInt()))}到期"
    }
}
