/*
 * Popup with four single-choice grids: sex, experience, education and activity. Each adapter's
 * mPosition holds its selected row. The selections are restored from the FilterEntity's position1
 * to position4, and tapping a row moves mPosition and redraws the grid. On confirm, the positions
 * and derived ids and ranges are written back into that same entity object, which is then passed
 * to func. Because the caller's object is changed in place, it carries the new values after
 * confirm.
 */
package com.valratia.lipin.ui.popup

import android.annotation.SuppressLint
import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.PopupTalentSearchMoreBinding
import com.valratia.lipin.ui.adapter.boss.PublishJobRequireAdapter
import com.valratia.lipin.ui.base.popup.BasePartPopup
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.FilterEntity
import com.valratia.lipin.utils.initRecycler

@SuppressLint("ViewConstructor")
class TalentSearchMorePopup(context: Context, entity: FilterEntity?, private val func: (FilterEntity?) -> Unit) : BasePartPopup<PopupTalentSearchMoreBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_talent_search_more
    }

    override fun getViewBinding(): PopupTalentSearchMoreBinding {
        return PopupTalentSearchMoreBinding.bind(popupImplView)
    }

    /**
     * This is the caller's object, not a copy. Every access uses !!, so it must be non-null by the
     * time initView runs.
     */
    private var mEntity: FilterEntity? = entity
    private var sexAdapter = PublishJobRequireAdapter()
    private var experienceAdapter = PublishJobRequireAdapter()
    private var educationAdapter = PublishJobRequireAdapter()
    private var activeAdapter = PublishJobRequireAdapter()
    /**
     * Each title's index must line up with the joinworkdate branches in the confirm handler. Index
     * 3 gives the range [3, 5].
     */
    private val mExperienceTitles =
        arrayOf("不限", "1年内", "1-2年", "3-5年", "6-10年", "10年以上")
    /**
     * Each title's index lines up with the activitytime branches in the confirm handler. Index 2
     * gives [0, 3].
     */
    private val mActiveTitles = arrayOf("不限", "1天内", "3天内", "7天内")

    override fun initView() {
        //性别
        binding.sexRecycler.initRecycler(R.color.transparent, 3, 8f, 12f, false, false)
        binding.sexRecycler.adapter = sexAdapter
        // This single instance is the first row of both the sex and education lists. Its id is
        // what sexId or eduId receive when row 0 is chosen.
        val itemNoLimit = DetailEntity().apply {
            name = "不限"
            id = ""
        }
        val list1 = arrayListOf<DetailEntity>()
        list1.add(itemNoLimit)
        // Only the two matching entries of Constant.sexList are kept, so the grid has at most
        // three rows.
        Constant.sexList.forEach {
            if (it.name == "男" || it.name == "女")
                list1.add(it)
        }
        // The saved selection is set before the data, so the first draw already shows it.
        sexAdapter.mPosition = mEntity!!.position1
        sexAdapter.setNewData(list1)
        binding.sexRecycler.setOnItemClickListener { view, position ->
            sexAdapter.mPosition = position
            sexAdapter.notifyDataSetChanged()
        }
        //经验
        binding.experienceRecycler.initRecycler(R.color.transparent, 3, 8f, 12f, false, false)
        binding.experienceRecycler.adapter = experienceAdapter
        val list2 = arrayListOf<DetailEntity>()
        mExperienceTitles.forEach {
            val entity = DetailEntity().apply {
                name = it
            }
            list2.add(entity)
        }
        experienceAdapter.mPosition = mEntity!!.position2
        experienceAdapter.setNewData(list2)
        binding.experienceRecycler.setOnItemClickListener { view, position ->
            experienceAdapter.mPosition = position
            experienceAdapter.notifyDataSetChanged()
        }
        //学历
        binding.educationRecycler.initRecycler(R.color.transparent, 3, 8f, 12f, false, false)
        binding.educationRecycler.adapter = educationAdapter
        val list3 = arrayListOf<DetailEntity>()
        list3.add(itemNoLimit)
        // The list's own no-limit entry is skipped, so the shared item at index 0 is the only such
        // row.
        Constant.eduList.forEach {
            if (it.name != "学历不限") {
                list3.add(it)
            }
        }
        educationAdapter.mPosition = mEntity!!.position3
        educationAdapter.setNewData(list3)
        binding.educationRecycler.setOnItemClickListener { view, position ->
            educationAdapter.mPosition = position
            educationAdapter.notifyDataSetChanged()
        }
        //活跃度
        binding.activeRecycler.initRecycler(R.color.transparent, 3, 8f, 12f, false, false)
        binding.activeRecycler.adapter = activeAdapter
        val list4 = arrayListOf<DetailEntity>()
        mActiveTitles.forEach {
            val entity = DetailEntity().apply {
                name = it
            }
            list4.add(entity)
        }
        activeAdapter.mPosition = mEntity!!.position4
        activeAdapter.setNewData(list4)
        binding.activeRecycler.setOnItemClickListener { view, position ->
            activeAdapter.mPosition = position
            activeAdapter.notifyDataSetChanged()
        }
        binding.tvSure.addClick {
            // The positions are saved so the next popup built from this entity reopens with the
            // same choices.
            mEntity!!.position1 = sexAdapter.mPosition
            mEntity!!.position2 = experienceAdapter.mPosition
            mEntity!!.position3 = educationAdapter.mPosition
            mEntity!!.position4 = activeAdapter.mPosition
            // The id of whichever row is selected in each list is read here.
            mEntity!!.sexId = sexAdapter.getItemData(sexAdapter.mPosition).id
            mEntity!!.eduId = educationAdapter.getItemData(educationAdapter.mPosition).id
            // The experience index becomes a [min, max] pair, for example position 4 becomes [6,
            // 10]. Index 0 clears the existing list instead of assigning a new one, and any index
            // outside 0 to 5 leaves joinworkdate unchanged.
            when (experienceAdapter.mPosition) {
                0 -> {
                    mEntity!!.joinworkdate.clear()
                }
                1 -> {//一年内
                    mEntity!!.joinworkdate = arrayListOf(0, 1)
                }
                2 -> {//1-2
                    mEntity!!.joinworkdate = arrayListOf(1, 2)
                }
                3 -> {//3-5
                    mEntity!!.joinworkdate = arrayListOf(3, 5)
                }
                4 -> {//6-10年
                    mEntity!!.joinworkdate = arrayListOf(6, 10)
                }
                5 -> {//10年以上
                    mEntity!!.joinworkdate = arrayListOf(10, 70)
                }
            }
            // The activity index becomes [0, days], for example position 3 becomes [0, 7]. Index 0
            // clears the list.
            when (activeAdapter.mPosition) {
                0 -> {
                    mEntity!!.activitytime.clear()
                }
                1 -> {//一天内
                    mEntity!!.activitytime = arrayListOf(0, 1)
                }
                2 -> {//3天内
                    mEntity!!.activitytime = arrayListOf(0, 3)
                }
                3 -> {//7天内
                    mEntity!!.activitytime = arrayListOf(0, 7)
                }
            }
            // The same mutated object is handed back, not a fresh one.
            func(mEntity)
            dismiss()
        }
    }
}
