/*
 * Share sheet for one job. It fills a card with the job's title, salary, a short info line and
 * benefit tags, and when the share button is tapped it turns that card into a bitmap for func.
 * initView only wires the buttons and fills the on-screen card. generatePosterView builds a
 * second, off-screen copy of the same card from its own layout, sizes it to a fixed square, and
 * keeps its background view in rlBg.
 */
package com.valratia.lipin.ui.popup

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.valratia.lipin.R
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.custom.tag.TagFlowLayout
import com.valratia.lipin.databinding.PopupShareBinding
import com.valratia.lipin.ui.base.popup.BaseBottomPopup
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.utils.dp2px
import com.valratia.lipin.utils.getBenefitList
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getSalaryDetail
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.ImageUtils

class SharePopup(
    context: Context,
    private var mEntity: JobInfoEntity?,
    private var func: (bitmap: Bitmap) -> Unit,
) : BaseBottomPopup<PopupShareBinding>(context) {

    /**
     * Null until generatePosterView runs; after that it holds the rl_bg view of the off-screen
     * poster.
     */
    var rlBg: RelativeLayout? = null

    override fun getViewBinding(): PopupShareBinding = PopupShareBinding.bind(popupImplView)

    override fun initView() {
        click()
    }

    private fun click() {
        binding.ivClose.addClick { dismiss() }
        binding.tvClose.addClick { dismiss() }
        binding.tvWx.addClick {
            // Captures binding.rlBg, the on-screen card, at tap time, so the bitmap shows the
            // fields that click fills below.
            val bitmap = ImageUtils.createBitmapByView(binding.rlBg)
            func(bitmap)
            dismiss()
        }
        mEntity?.apply {
            binding.tvPostTitle.setTextView(title)
            binding.tvSalary.setTextView(
                getSalaryDetail(worklableids, partprice)
            )
            // Keys 8 and 2 each read one label text out of worklableids.
            val jobType = getLabelDes(worklableids, 8)
            val cityArea = getLabelDes(worklableids, 2)
            // Blank parts are skipped, so the join gives "A·B" with both parts, "A" with one, and
            // an empty string with neither.
            val info = arrayListOf<String>()
            if (!jobType.isBlank()) {
                info.add(jobType)
            }
            if (!cityArea.isBlank()) {
                info.add(cityArea)
            }
            binding.tvInfo.setTextView(TextUtils.join("·", info))
            // A null or empty benefit list leaves the tag layout without an adapter.
            getBenefitList(worklableids)?.let {
                if (it.isNotEmpty()) {
                    val mAdapter = object : TagAdapter<DetailEntity>(it) {
                        override fun getView(
                            parent: FlowLayout?, position: Int, s: DetailEntity
                        ): View? {
                            // Inflated against binding.tag without attaching, so the item takes
                            // that parent's layout params but is not added by the inflater.
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.item_tag8, binding.tag, false)
                            view.findViewById<AppCompatTextView>(R.id.tv_tag).text = s.name
                            return view
                        }
                    }
                    binding.tag.adapter = mAdapter
                }
            }
        }
    }

    /**
     * 生成海报视图
     */
    private fun generatePosterView() {
        // With a null parent the preview has no layout params and no window, so nothing sizes it
        // until the measure and layout calls below.
        val v = LayoutInflater.from(context)
            .inflate(R.layout.layout_post_preview, null, false)
        val tvTitle: TextView = v.findViewById(R.id.tv_title)
        val tvSalary: TextView = v.findViewById(R.id.tv_salary)
        val tvInfo: TextView = v.findViewById(R.id.tv_info)
        val tag: TagFlowLayout = v.findViewById<TagFlowLayout>(R.id.tag)
        // Fills the preview the same way click fills the on-screen card; a null entity leaves the
        // preview's texts and tags as inflated.
        mEntity?.let {
            tvTitle.setTextView(it.title)
            tvSalary.setTextView(
                getSalaryDetail(it.worklableids, it.partprice)
            )
            val jobType = getLabelDes(it.worklableids, 8)
            val cityArea = getLabelDes(it.worklableids, 2)
            val info = arrayListOf<String>()
            if (!jobType.isBlank()) {
                info.add(jobType)
            }
            if (!cityArea.isBlank()) {
                info.add(cityArea)
            }
            tvInfo.setTextView(TextUtils.join("·", info))
            getBenefitList(it.worklableids)?.let {
                if (it.isNotEmpty()) {
                    val mAdapter = object : TagAdapter<DetailEntity>(it) {
                        override fun getView(
                            parent: FlowLayout?, position: Int, s: DetailEntity
                        ): View? {
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.item_tag8, tag, false)
                            view.findViewById<AppCompatTextView>(R.id.tv_tag).text = s.name
                            return view
                        }
                    }
                    tag.adapter = mAdapter
                }
            }
        }

        // EXACTLY specs force both sides to dp2px(207f), giving the detached view a fixed square
        // size.
        v.measure(
            View.MeasureSpec.makeMeasureSpec(dp2px(207f), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(dp2px(207f), View.MeasureSpec.EXACTLY)
        )
        // Places the view at the origin with that size, which gives its children positions so it
        // can be drawn off screen.
        v.layout(0, 0, dp2px(207f), dp2px(207f))

        // Looked up after layout, so rlBg points at a view that already has its size.
        rlBg = v.findViewById(R.id.rl_bg)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_share
}
