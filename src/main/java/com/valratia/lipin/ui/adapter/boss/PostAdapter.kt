/*
 * Binds job-post rows and switches which action buttons show according to mType. Each bind fills
 * text from bean.postrelease and then picks one refresh state: super exposure active, no earlier
 * refresh, cooldown still running, or cooldown over. A running cooldown drives a per-row
 * CountDownTimer. Timers are kept in countDownMap, keyed by the row's tvTime view, so rebinding a
 * recycled row cancels its old timer first. cancelAllTimers stops every timer the map holds.
 */
package com.valratia.lipin.ui.adapter.boss

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemPostBinding
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.utils.dateYMDHMSToTimeStamp
import com.valratia.lipin.utils.getYMDHMSServerTime
import com.valratia.lipin.utils.timeConversion
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getJobState
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getRefreshTime
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.isCanExpore
import com.valratia.lipin.utils.isCanRefresh
import java.util.Date

class PostAdapter : BaseVBindingAdapter<JobEntity, ItemPostBinding>() {

    /**
     * Mode read on every bind. 1 shows the post block, top, time, refresh and off views. 2 shows
     * modify, off and delete. 3 hides delete and off. Any other value shows only delete.
     */
    var mType = 0

    /**
     * Timers keyed by the hash code of a row's tvTime view; an entry is null when that row needed
     * no countdown.
     */
    var countDownMap: SparseArray<CountDownTimer?> = SparseArray()
    fun cancelAllTimers() {
        if (countDownMap == null) {
            return
        }

        // Cancels each stored timer but leaves the entries in place.
        val size = countDownMap!!.size()
        for (i in 0 until size) {
            val item: CountDownTimer? = countDownMap!![countDownMap!!.keyAt(i)]
            if (item != null) item.cancel()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPostBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding) //vb  返回的
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>, bean: JobEntity,
        binding: ItemPostBinding, position: Int
    ) {
        holder.addOnClickListener(R.id.tv_off)
            .addOnClickListener(R.id.tv_del)
            .addOnClickListener(R.id.tv_modify)
            .addOnClickListener(R.id.tv_refresh)
            .addOnClickListener(R.id.tv_top)
            .addOnClickListener(R.id.post_ll)

        binding.postLl.visibility = if (mType == 1) View.VISIBLE else View.GONE
        binding.postLine.visibility= if (mType == 1) View.VISIBLE else View.GONE
        binding.tvTop.visibility = if (mType == 1) View.VISIBLE else View.GONE
        binding.tvTime.visibility = if (mType == 1) View.VISIBLE else View.GONE
        binding.tvRefresh.visibility = if (mType == 1) View.VISIBLE else View.GONE
        binding.tvModify.visibility = if (mType == 2) View.VISIBLE else View.GONE
        binding.tvDel.visibility = if (mType == 1 || mType == 3) View.GONE else View.VISIBLE
        // Reset to hidden first because the exposure check only runs when postrelease exists, and
        // the refresh branch below reads this visibility.
        binding.ivSuper.visibility = View.GONE

        // Reset on every bind because the exposure branch overwrites this text and a recycled row
        // would otherwise keep it.
        binding.tvRefresh.text = "免费刷新"

        bean.postrelease?.let {
            binding.tvTitle.text = it.title
            binding.tvArea.text = getCity(it.postarea) + "·" + getSalaryDetail(
                it.worklableids,
                it.partprice
            )
            binding.tvType.text = getLabelDes(it.worklableids, 6) + " | " + "浏览" + getDes(
                it.scannum,
                "0"
            )

            binding.tvNum.text = getDes(it.resumecount)

            // 置顶
            binding.tvTop.text=if(it.toptime.isNullOrEmpty()) "置顶" else "置顶中"
            // A post that has a toptime cannot be topped again, so the button and tvType are
            // disabled and the top-state marker is shown.
            binding.tvTop.isEnabled=it.toptime.isNullOrEmpty()
            binding.tvType.isEnabled=it.toptime.isNullOrEmpty()
            binding.tvTopState.visibility= if(it.toptime.isNullOrEmpty()) View.GONE else View.VISIBLE

            // 超级曝光
            binding.ivSuper.visibility = if (isCanExpore(it.supertime)) View.VISIBLE else View.GONE
        }

        binding.tvState.text = getJobState(mType)
        binding.tvOff.visibility = if (mType == 1 || mType == 2) View.VISIBLE else View.GONE
        binding.tvOff.text = if (mType == 1) "下架" else "上架 "

        // 倒计时刷新
        var timer: CountDownTimer? = null
        if (countDownMap != null) {
            // The same tvTime view always gives the same key, so a recycled row finds the timer it
            // started for its previous item and cancels it before that timer can write to the view
            // again.
            timer = countDownMap!![binding.tvTime.hashCode()]
        }
        timer?.cancel()
        // Active exposure overrides every refresh state; no countdown starts, and the stored entry
        // becomes null.
        if (binding.ivSuper.visibility == View.VISIBLE) { // 超级曝光优先于免费刷新
            binding.tvTime.text = "今日刷新已达成"
            binding.tvRefresh.text = "刷新完成"
            binding.tvRefresh.isEnabled = false
        } else {
            if (bean.postrelease?.refreshtime.isNullOrEmpty()) {
                if (isCanRefresh()) {
                    // A missing postrelease counts as the limit reached. Otherwise refresh opens
                    // while times is below Constant.refreshNum: with refreshNum 3, times 2 enables
                    // the button and times 3 disables it.
                    if (bean.postrelease?.let { Constant.refreshNum <= it.times } ?: true) {
                        binding.tvTime.text = "今日刷新已达成"
                        binding.tvRefresh.isEnabled = false
                    } else {
                        binding.tvTime.text = "倒计时：00:00:00"
                        binding.tvRefresh.isEnabled = true
                    }
                } else {
                    binding.tvTime.text = "暂未到刷新时间"
                    binding.tvRefresh.isEnabled = false
                }
            } else {
                // Remaining cooldown in milliseconds is getRefreshTime() after the last refresh,
                // minus now. If getRefreshTime() is 3,600,000 and the refresh was 600,000 ms ago,
                // c is 3,000,000, a 50-minute countdown. The !! holds because a null postrelease
                // takes the branch above.
                val c = getRefreshTime() + dateYMDHMSToTimeStamp(getYMDHMSServerTime(bean.postrelease!!.refreshtime)) - Date().time
                // Less than one second left is treated as elapsed, so no timer is started for a
                // remainder shorter than one tick.
                if (c >= 1000) {
                    binding.tvRefresh.isEnabled = false
                    timer = object : CountDownTimer(c.toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.tvTime.text = "倒计时： " + timeConversion(millisUntilFinished)
                        }

                        // Repeats the elapsed-case check, reading times when the countdown ends
                        // rather than when the row was bound.
                        override fun onFinish() {
                            if (isCanRefresh()) {
                                if (Constant.refreshNum <= bean.postrelease!!.times) {
                                    binding.tvTime.text = "今日刷新已达成"
                                    binding.tvRefresh.isEnabled = false
                                } else {
                                    binding.tvTime.text = "倒计时：00:00:00"
                                    binding.tvRefresh.isEnabled = true
                                }
                            } else {
                                binding.tvTime.text = "暂未到刷新时间"
                                binding.tvRefresh.isEnabled = false
                            }
                        }
                    }.start()
                } else {
                    if (isCanRefresh()) {
                        if (Constant.refreshNum <= bean.postrelease!!.times) {
                            binding.tvTime.text = "今日刷新已达成"
                            binding.tvRefresh.isEnabled = false
                        } else {
                            binding.tvTime.text = "倒计时：00:00:00"
                            binding.tvRefresh.isEnabled = true
                        }
                    } else {
                        binding.tvTime.text = "暂未到刷新时间"
                        binding.tvRefresh.isEnabled = false
                    }
                }
            }
        }
        if (countDownMap != null) {
            // Null is stored too, replacing any earlier timer for this view so the map keeps only
            // the current one per row.
            countDownMap!!.put(binding.tvTime.hashCode(), timer)
        }
    }
}
