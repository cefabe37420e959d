/*
 * Binds a RecyclerView list of job items, picking one of five row layouts from each item's
 * mItemType. The full row shows the job, the user, the company and a "viewed your résumé" time
 * line. When the live job or user is missing, it falls back to JSON snapshots kept in the item's
 * history. The hot row shows the job with its apply state; the tip row and the two empty rows bind
 * nothing. Both job rows look up the city asynchronously from the stored coordinate and store the
 * bean in the city view's tag, so a callback that arrives after the row is recycled is dropped.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.valratia.lipin.R
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.custom.tag.TagFlowLayout
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.entity.login.LipinUserEntity
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setTextColor
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.setViewEnabled
import com.valratia.lipin.utils.setViewBackground
import com.valratia.lipin.utils.getIfInt
import com.valratia.lipin.utils.getIfText
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.loadSexImg
import com.valratia.lipin.utils.calculateTimeInterval
import com.valratia.lipin.utils.dateToTimeStamp
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.getCooperateDes
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getNameDes
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.getCityByLatLng

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter
import me.jingbin.library.adapter.BaseByViewHolder

class SeeMeAdapter : BaseByRecyclerViewAdapter<JobEntity, BaseByViewHolder<JobEntity>>() {
    /**
     * Types 0 to 4 each have their own holder and layout; any other type falls back to the full
     * row holder and layout of type 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseByViewHolder<JobEntity> {
        return when (viewType) {
            0 -> SeeMeViewHolder(parent, R.layout.item_see_me)
            1 -> SeeMeEmptyViewHolder(parent, R.layout.item_see_me_empty)
            2 -> SeeMeHotTipViewHolder(parent, R.layout.item_see_me_hot_tip)
            3 -> SeeMeHotViewHolder(parent, R.layout.item_see_me_hot)
            4 -> SeeMeHotEmptyViewHolder(parent, R.layout.item_see_me_hot_empty)
            else -> SeeMeViewHolder(parent, R.layout.item_see_me)
        }
    }

    /**
     * The view type is read straight from the item's mItemType, so each item's data alone decides
     * which holder from onCreateViewHolder is used.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemData(position).mItemType
    }

    /**
     * A static row whose layout needs no data, so its bind is empty.
     */
    private class SeeMeHotTipViewHolder(viewGroup: ViewGroup, layoutId: Int) :
        BaseByViewHolder<JobEntity>(
            viewGroup,
            layoutId
        ) {
        override fun onBaseBindView(holder: BaseByViewHolder<JobEntity>, bean: JobEntity?, position: Int) {

        }
    }

    /**
     * Layout-only placeholder row; nothing is bound.
     */
    private class SeeMeEmptyViewHolder(viewGroup: ViewGroup, layoutId: Int) : BaseByViewHolder<JobEntity>(viewGroup, layoutId) {
        override fun onBaseBindView(holder: BaseByViewHolder<JobEntity>, bean: JobEntity?, position: Int) {

        }
    }

    /**
     * Layout-only placeholder for the hot section; nothing is bound.
     */
    private class SeeMeHotEmptyViewHolder(viewGroup: ViewGroup, layoutId: Int) : BaseByViewHolder<JobEntity>(viewGroup, layoutId) {
        override fun onBaseBindView(holder: BaseByViewHolder<JobEntity>, bean: JobEntity?, position: Int) {

        }
    }

    /**
     * Hot row: job title, company, city, salary, benefit tags and the user's avatar and name, plus
     * an apply button that reflects bean.flag.
     */
    class SeeMeHotViewHolder(viewGroup: ViewGroup, layoutId: Int) : BaseByViewHolder<JobEntity>(viewGroup, layoutId) {
        override fun onBaseBindView(holder: BaseByViewHolder<JobEntity>, bean: JobEntity?, position: Int) {
            // Registers tv_apply with the adapter's child-click mechanism on each bind, so clicks
            // are handled outside the holder.
            holder.addOnClickListener(R.id.tv_apply)
            val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val tvCity = holder.getView<AppCompatTextView>(R.id.tv_city)
            val tvCompany = holder.getView<AppCompatTextView>(R.id.tv_company)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val tvSalary = holder.getView<TextView>(R.id.tv_salary)
            val tvApply = holder.getView<TextView>(R.id.tv_apply)
            val flTag = holder.getView<TagFlowLayout>(R.id.fl_tag)
            // Starts at 0 so that if the bean or job is null, the drawable call at the end clears
            // any badge left on the recycled row.
            var resource = 0
            // The city callback below compares this tag by identity, so a late result for an
            // earlier bean is ignored.
            tvCity.tag = bean
            bean?.let {
                // flag true disables the button and shows the grey shape with "已报名"; false enables
                // it with the other shape and "立即报名".
                tvApply.setViewEnabled(!bean.flag)
                tvApply.setViewBackground(getIfInt(bean.flag, R.drawable.shape_c2c2c2_3, R.drawable.shape_ff5733_3))
                tvApply.setTextView(getIfText(bean.flag, "已报名", "立即报名"))
                val jobInfo = bean.job
                jobInfo?.let {
                    tvTitle.setTextView(jobInfo.title)
                    // Cooperation-mode badge shown beside the company name
                    resource = if (jobInfo.createtype != 4) {
                        // Jobs with createtype 4 never get a badge; otherwise the description
                        // derived from worklableids picks one of three images, or 0 for none.
                        when (getCooperateDes(jobInfo.worklableids)) {
                            "代招模式" -> R.mipmap.post_type1
                            "外包模式" -> R.mipmap.post_type3
                            "派遣模式" -> R.mipmap.post_type2
                            else -> 0
                        }
                    } else {
                        0
                    }
                    tvCompany.setTextView(jobInfo.companyname)
                    val depart = getDes(jobInfo.coordinate).split(",")
                    if (depart.size > 1) {
                        // Only writes the result if the tag still holds this bean when the lookup
                        // finishes.
                        getCityByLatLng(tvCity.context, depart[1].toDouble(), depart[0].toDouble()) { if (tvCity.tag === bean) tvCity.setTextView(it) }
                    } else {
                        tvCity.setTextView("")
                    }
                    tvSalary.getSalaryDetail(jobInfo.worklableids, jobInfo.partprice, R.dimen.sp_12)
                    val benefitList = getBenefitList(jobInfo.worklableids)
                    // With no benefits the tag layout is hidden, and its previous adapter is left
                    // in place rather than rebuilt.
                    flTag.visibility = if (benefitList.isNotEmpty()) View.VISIBLE else View.GONE
                    if (benefitList.isNotEmpty()) {
                        flTag.adapter = object : TagAdapter<DetailEntity>(benefitList) {
                            override fun getView(parent: FlowLayout?, position: Int, entity: DetailEntity?): View {
                                // Inflates with attachToRoot false, because the returned view is
                                // added by the flow layout itself.
                                val tvTagView = LayoutInflater.from(flTag.context).inflate(R.layout.item_tag11, flTag, false)
                                val tvTag = tvTagView.findViewById<AppCompatTextView>(R.id.tv_tag)
                                tvTag.text = entity?.name
                                return tvTagView
                            }
                        }
                    }
                }
                val userInfo = bean.user
                // Without a user, the row shows the default avatar and an empty name.
                if (userInfo == null) {
                    loadImg(R.mipmap.defalt_icon3, ivAvatar)
                    tvName.setTextView("")
                } else {
                    userInfo.let {
                        tvName.setTextView(getNameDes(it.name, it.sex))
                        loadSexImg(it.imagehead, ivAvatar, it.sex)
                    }
                }
            }
            // Runs even when the bean is null, so the badge always matches this bind.
            tvCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, resource, 0)
        }
    }
    /**
     * Full row: shows who viewed and when, with the job, user and company, and handles a job that
     * is no longer present.
     */
    class SeeMeViewHolder(viewGroup: ViewGroup, layoutId: Int) : BaseByViewHolder<JobEntity>(viewGroup, layoutId) {
        override fun onBaseBindView(holder: BaseByViewHolder<JobEntity>, bean: JobEntity?, position: Int) {
            holder.addOnClickListener(R.id.tv_apply)

            val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val tvCity = holder.getView<AppCompatTextView>(R.id.tv_city)
            val tvCompany = holder.getView<AppCompatTextView>(R.id.tv_company)
            val tvTime = holder.getView<TextView>(R.id.tv_time)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val tvSalary = holder.getView<TextView>(R.id.tv_salary)
            val tvApply = holder.getView<TextView>(R.id.tv_apply)
            val tvTip = holder.getView<View>(R.id.tv_tip)
            val ivMask = holder.getView<View>(R.id.iv_mask)
            // Every view is reset to its default state first, because holders are recycled; the
            // branches below only override these defaults.
            tvApply.setViewVisible(true)
            ivMask.setViewVisible(false)
            setTextColor(tvName, R.color.color2A2B2E)
            setTextColor(tvTitle, R.color.color101214)
            setTextColor(tvSalary, R.color.colorFF5733)
            tvTip.setViewVisible(false)
            tvTime.setTextView("")
            var resource = 0
            // Kept in locals so the history snapshots can stand in for a missing job or user
            // without changing the bean.
            var jobInfo: JobInfoEntity? = null
            var userInfo: LipinUserEntity? = null
            var companyInfo: CompanyEntity? = null
            tvCity.tag = bean
            bean?.let {
                jobInfo = bean.job
                userInfo = bean.user
                companyInfo = bean.company

                // A null job means the post was taken down: the button is disabled, and the mask
                // and tip are shown over the row.
                if (bean.job == null) {
                    //职位下架
                    tvApply.setViewEnabled(false)
                    ivMask.setViewVisible(true)
                    tvTip.setViewVisible(true)
                } else {
                    tvApply.setViewEnabled(!bean.flag)
                    tvApply.setViewBackground(getIfInt(bean.flag, R.drawable.shape_c2c2c2_3, R.drawable.shape_ff5733_3))
                    tvApply.setTextView(getIfText(bean.flag, "已报名", "立即报名"))
                }
                // The snapshots are parsed only when the live entity is null, so live data always
                // wins. The time text is built by passing updatetime and createtime to getDes,
                // turning the result into a timestamp and then into an interval.
                bean.history?.let { history ->
                    if (!history.jobjson.isNullOrEmpty() && bean.job == null) {
                        jobInfo = gsonToBean(history.jobjson, JobInfoEntity::class.java)
                    }
                    if (!history.userjson.isNullOrEmpty() && bean.user == null) {
                        userInfo = gsonToBean(history.userjson, LipinUserEntity::class.java)
                    }
                    tvTime.setTextView("查看了你的简历·${calculateTimeInterval(dateToTimeStamp(getDes(history.updatetime, history.createtime)))}")
                }
            }
            // The info here may come from a history snapshot, so a removed job still shows its
            // title, company, city and salary.
            jobInfo?.let { info ->
                tvTitle.setTextView(info.title)
                tvCompany.setTextView(info.companyname)
                // Same coordinate handling as the hot row: the second comma field is passed first,
                // and a value without a comma clears the city.
                val depart = getDes(info.coordinate).split(",")
                if (depart.size > 1) {
                    getCityByLatLng(tvCity.context, depart[1].toDouble(), depart[0].toDouble()) { if (tvCity.tag === bean) tvCity.setTextView(it) }
                } else {
                    tvCity.setTextView("")
                }
                tvSalary.getSalaryDetail(info.worklableids,info.partprice,R.dimen.sp_12)
                // Cooperation-mode badge shown beside the company name
                resource = if (info.createtype != 4) {
                    when (getCooperateDes(info.worklableids)) {
                        "代招模式" -> R.mipmap.post_type1
                        "外包模式" -> R.mipmap.post_type3
                        "派遣模式" -> R.mipmap.post_type2
                        else -> 0
                    }
                } else {
                    0
                }
            }
            // Always applied; resource stays 0 when there is no job info or createtype is 4.
            tvCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, resource, 0)
            // A user missing both live and in history gets the default avatar and "--" as the
            // name.
            if (userInfo == null) {
                loadImg(R.mipmap.defalt_icon3, ivAvatar)
                tvName.setTextView("--")
            } else {
                userInfo?.let {
                    tvName.setTextView(getNameDes(it.name, it.sex))
                    loadSexImg(it.imagehead, ivAvatar, it.sex)
                }
            }
            // Runs after the job info, so a present company entity's name replaces the companyname
            // set from the job.
            companyInfo?.let {
                tvCompany.setTextView(it.companyName)
            }
        }
    }
}
