/*
 * Binds job-post rows from a JobEntity into ItemPost2Binding views, and mType picks which controls
 * each row shows. Each bind resets the recycled row to defaults and fills its text from the
 * entity's postrelease. For mType 1 it then sets the exposure button from four inputs: the super
 * flag, the last refresh time, isCanRefresh, and the post's times compared with
 * Constant.refreshNum. While a cooldown remains, a CountDownTimer writes the remaining time into
 * tvTime each second and repeats the checks when it finishes. Timers are kept in countDownMap
 * under the tvTime view's hash code, and cancelAllTimers stops every stored one.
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
import com.valratia.lipin.databinding.ItemPost2Binding
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getRefreshTime
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.getYMDHMSServerTime
import com.valratia.lipin.utils.dateYMDHMSToTimeStamp
import com.valratia.lipin.utils.timeConversion
import com.valratia.lipin.utils.isCanExpore
import com.valratia.lipin.utils.isCanRefresh
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewBackground
import com.valratia.lipin.utils.setViewEnabled
import com.valratia.lipin.utils.setViewVisible
import java.util.Date

/**
 岗位列表，mType 决定各条目显示哪些控件
 * */
class Post2Adapter(): BaseVBindingAdapter<JobEntity, ItemPost2Binding>() {
    /**
     * Row mode: 1 shows the exposure controls, countdown and more button; 2 shows the bottom bar
     * with modify and off buttons; 4 shows the bottom bar without them; any other value hides all
     * of these.
     */
    var mType = 0;

    //按 tvTime 的 hashCode 保存各条目的倒计时
    var countDownMap: SparseArray<CountDownTimer> = SparseArray()

    //取消所有计时器
    fun cancelAllTimers() {
        if (countDownMap == null) {
            return
        }
        val size =
            countDownMap.size()
        // Timers are cancelled but stay in the map; a later bind of the same view cancels and
        // replaces its entry.
        for (i in 0 until size) {
            val timer = countDownMap[countDownMap.keyAt(i)]
            timer?.cancel()
        }
    }

    /**
     * The second parameter receives the view type and is not read, so every row uses the same
     * layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        val binding =
            ItemPost2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: JobEntity,
        binding: ItemPost2Binding,
        position: Int
    ) {
        // Clicks on these child views are registered again on every bind, so a recycled holder
        // keeps the same set.
        holder.addOnClickListener(R.id.iv_more)
            .addOnClickListener(R.id.tv_off)
            .addOnClickListener(R.id.tv_del)
            .addOnClickListener(R.id.tv_modify)
            .addOnClickListener(R.id.tv_refresh)
            .addOnClickListener(R.id.post_ll)
        binding.postLl.setViewVisible(mType == 1)
        binding.postLine.setViewVisible(mType == 1)
        binding.tvRefresh.setViewVisible(mType == 1)
        binding.tvTip.setViewVisible(mType == 1)
        binding.ivMore.setViewVisible(mType == 1)
        // A recycled view may still show another post's state, so every value changed
        // conditionally below is reset first: ivSuper, tvTopState and tvTime start hidden, and the
        // refresh button starts enabled, opaque and with its normal background.
        binding.ivSuper.setViewVisible(false)
        binding.tvTopState.setViewVisible(false)
        binding.tvTime.setViewVisible(false)
        binding.tvRefresh.setViewEnabled(true)
        binding.tvRefresh.alpha = 1f
        binding.tvRefresh.setViewBackground(R.drawable.shape_ff5733_6)
        binding.line.setViewVisible(mType == 1 || mType == 2 || mType == 4)
        binding.llBottom.setViewVisible(mType == 2 || mType ==4)
        binding.tvModify.setViewVisible(mType == 2)
        binding.tvOff.setViewVisible(mType == 2)

        // These are the default texts; the mType 1 branch replaces them for the finished and
        // cooldown cases.
        binding.tvRefresh.setTextView("一键曝光")
        binding.tvTime.setTextView("+2曝光")
        binding.tvTip.setTextView("曝光后可让更多求职者看到哦~")

        bean.postrelease?.let { it ->
            binding.tvTitle.setTextView(it.title)
            binding.tvArea.setTextView(
                "${getLabelDes(it.worklableids, 6)} | ${getCity(it.postarea)} | ${
                    getSalaryDetail(
                        it.worklableids,
                        it.partprice
                    )
                }"
            )
            binding.tvType.setTextView("浏览${getDes(it.scannum,"0")}")
            binding.tvNum.setTextView(getDes(it.resumecount))
            // ivSuper's visibility is read again in the mType 1 branch to choose the button state,
            // so this must run first; with a null postrelease it stays hidden from the reset
            // above.
            binding.ivSuper.setViewVisible(isCanExpore(it.supertime))
            binding.tvTopState.setViewVisible(!(it.toptime.isNullOrEmpty()))

            binding.tvExposureNum.setTextView("曝光${it.times}")
        }


        // Mode 1 gets one label and every other mode the other.
        binding.tvOff.setText(
            if (
                mType == 1
            ) "下架" else "上架 "
        )
        // This replaces the tvOff visibility set above, so the button shows in modes 1 and 2.
        binding.tvOff.visibility = if (mType == 1 || mType == 2) View.VISIBLE else View.GONE
        if (mType == 1) {
            // The same tvTime view gives the same key on each bind. A recycled row therefore finds
            // the timer it started for its previous post and cancels it, so an old onTick or
            // onFinish cannot write into this row.
            var timer = countDownMap?.get(binding.tvTime.hashCode())

            timer?.cancel()
            // For a super-exposed post the button is disabled and the tip reports the task done,
            // and no timer is started.
            if (binding.ivSuper.visibility == View.VISIBLE) {
                binding.tvRefresh.setViewEnabled(false)
                binding.tvRefresh.alpha = 0.5f
                binding.tvTip.setTextView("太棒了！今日曝光任务已完成")
            } else {
                // With no refresh time, the state depends only on isCanRefresh and the remaining
                // count. A null postrelease also lands here, because the safe call yields null.
                if (bean.postrelease?.refreshtime.isNullOrEmpty()) {
                    if (!isCanRefresh()){
                        binding.tvRefresh.setViewEnabled(false)
                        binding.tvRefresh.alpha = 0.5f
                    }else{
                        // Exposure stays possible only while times is below Constant.refreshNum.
                        // For example, with refreshNum 3, times 3 disables the button, while times
                        // 2 shows the "+2曝光" tag and leaves it enabled.
                        if (bean.postrelease == null || Constant.refreshNum <= bean.postrelease!!.times) {
                            binding.tvRefresh.setViewEnabled(false)
                            binding.tvRefresh.alpha = 0.5f
                            binding.tvTip.setTextView("太棒了！今日曝光任务已完成")

                        } else {
                            binding.tvTime.setViewVisible(true)

                        }
                    }

                } else {
                    // refreshtime is non-empty here, so postrelease is non-null and the !! below
                    // cannot fail.
                    val refreshTime = getRefreshTime()
                    val refreshStamp =
                        dateYMDHMSToTimeStamp(getYMDHMSServerTime(bean.postrelease!!.refreshtime))
                    val now = Date().time
                    // The remaining cooldown is last refresh plus interval minus now, and it is
                    // used as milliseconds. For example, refreshStamp 1,000,000, refreshTime
                    // 600,000 and now 1,500,000 give 100,000, a 100 s countdown; now 1,599,500
                    // gives 500.
                    val last = (refreshStamp + refreshTime - now).toDouble()
                    // Less than one second left counts as elapsed, because the timer only ticks in
                    // whole seconds. The ready state is then set directly with the same checks
                    // that onFinish uses.
                    if (last < 1000) {
                        //时间差为0
                        if (isCanRefresh()){
                            if (Constant.refreshNum <= bean.postrelease!!.times) {
                                binding.tvTime.setViewVisible(false)
                                binding.tvRefresh.setViewEnabled(false)
                                binding.tvRefresh.alpha = 0.5f
                                binding.tvTip.setTextView("太棒了！今日曝光任务已完成")
                                binding.tvRefresh.setTextView("一键曝光")
                                binding.tvRefresh.setViewBackground(R.drawable.shape_ff5733_6)
                            } else {
                                binding.tvTime.setTextView("+2曝光")
                                //可以刷新了
                                binding.tvTime.setViewVisible(true)
                                binding.tvRefresh.setViewEnabled(true)
                                binding.tvRefresh.alpha = 1f
                                binding.tvRefresh.setTextView("一键曝光")
                                binding.tvRefresh.setViewBackground(R.drawable.shape_ff5733_6)
                            }
                        }else{
                            binding.tvTime.setViewVisible(false)
                            binding.tvRefresh.setViewEnabled(false)
                            binding.tvRefresh.alpha = 0.5f
                            binding.tvRefresh.setTextView("一键曝光")
                            binding.tvRefresh.setViewBackground(R.drawable.shape_ff5733_6)
                        }

                    } else {
                        // While the cooldown runs, the button is disabled but kept at full alpha
                        // with its charging text, and tvTime shows the time left.
                        binding.tvRefresh.setViewEnabled(false)

                        binding.tvRefresh.setTextView("曝光充能中")

                        binding.tvTip.setTextView("等等倒计时结束可曝光~")
                        binding.tvRefresh.alpha = 1f
                        //有时间差
                        binding.tvTime.setViewVisible(true)
                        binding.tvRefresh.setViewBackground(R.drawable.shape_ff5733_6)
                        // last is truncated to a Long; the timer calls onTick every 1000 ms and
                        // onFinish once at the end. It holds this binding and bean, so it depends
                        // on the cancel above when the view is bound to another post.
                        timer = object : CountDownTimer(last.toLong(), 1000) {
                            override fun onFinish() {
                                // The limit and isCanRefresh are checked again here because they
                                // may have changed during the countdown.
                                if (isCanRefresh()){
                                    if (Constant.refreshNum <= bean.postrelease!!.times) {
                                        //不可刷新
                                        binding.tvTime.setViewVisible(false)
                                        binding.tvRefresh.setViewEnabled(false)
                                        binding.tvRefresh.alpha = 0.5f
                                        binding.tvTip.setTextView("太棒了！今日曝光任务已完成")
                                        binding.tvRefresh.setTextView("一键曝光")
                                        binding.tvRefresh.setViewBackground(R.drawable.shape_ff5733_6)
                                    } else {
                                        //可刷新
                                        binding.tvTime.setTextView("+2曝光")
                                        //可以刷新了
                                        binding.tvTime.setViewVisible(true)
                                        binding.tvRefresh.setViewEnabled(true)
                                        binding.tvRefresh.alpha = 1f
                                        binding.tvTip.setTextView("曝光后可让更多求职者看到哦~")
                                        binding.tvRefresh.setTextView("一键曝光")
                                        binding.tvRefresh.setViewBackground(R.drawable.shape_ff5733_6)
                                    }
                                }else{
                                    binding.tvTime.setViewVisible(false)
                                    binding.tvRefresh.setViewEnabled(false)
                                    binding.tvRefresh.alpha = 0.5f
                                    binding.tvTip.setTextView("曝光后可让更多求职者看到哦~")
                                    binding.tvRefresh.setTextView("一键曝光")
                                    binding.tvRefresh.setViewBackground(R.drawable.shape_ff5733_6)
                                }

                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // The remaining milliseconds are formatted by timeConversion for
                                // display.
                                binding.tvTime.setTextView(timeConversion(millisUntilFinished))
                            }
                        }.start()
                    }
                }
            }
            // This stores the new timer, or else puts back whatever was found under this key
            // (possibly null), so the key always maps to this view's latest timer.
            countDownMap?.put(binding.tvTime.hashCode(), timer)
        }

    }
}
