/*
 * Lets the user pick a publishing area from up to three linked lists and returns it to the caller.
 * The intent's type picks the setup: 1 shows one row for the given area code above a list from
 * getCityListByDistrict, 2 fills the top list from getProvinceListByDistrict with two lower lists,
 * and 3 uses the shared city data without its first entry. Each adapter's mPosition holds the
 * chosen row, and clicking a row fills the next list. The last pick builds the address from the
 * chosen titles and returns it with result code 2.
 */
package com.valratia.lipin.ui.activity.boss.release

import android.content.Intent
import android.view.View
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityReleaseCityBinding
import com.valratia.lipin.ui.adapter.common.MarkAreaAdapter
import com.valratia.lipin.ui.adapter.common.MarkAreaTypeAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.common.CityEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getCityListByDistrict
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getProvinceListByDistrict
import com.valratia.lipin.utils.initRecycler

/**
 * 发布的地区
 */
class ReleaseCityActivity : BaseMvvmTitleActivity<ActivityReleaseCityBinding, JoberViewModel>() {

    private val firstAdapter: MarkAreaAdapter by lazy { MarkAreaAdapter() }
    private val secondAdapter: MarkAreaTypeAdapter by lazy { MarkAreaTypeAdapter() }
    private val thirdAdapter: MarkAreaTypeAdapter by lazy { MarkAreaTypeAdapter() }

    /**
     * Only read in types 1 and 2; type 3 leaves it empty.
     */
    private var publishAdCode = ""
    /**
     * Any value other than 1, 2 or 3 gives the top list no data.
     */
    private var mType = 1

    override fun initData() {
        mType = getIntentInt(Constant.TYPE)
        if (mType != 3) publishAdCode = getIntentStr(Constant.AREACODE)

        getCityData()
        setTvTitle("选择发布区域")

        mBinding.fRecycler.initRecycler()
        mBinding.fRecycler.adapter = firstAdapter

        when (mType) {
            1 -> {// 只有市、区两级，不用多级显示了
                mBinding.tRecycler.visibility = View.GONE
                val list = ArrayList<CityEntity>()
                list.add(CityEntity().also {
                    it.adcode = publishAdCode
                    it.title = getCity(publishAdCode, 4)
                })
                firstAdapter.setNewData(list)

                mBinding.sRecycler.initRecycler(R.color.white, 3, 10f, 10f, true, true)
                mBinding.sRecycler.adapter = secondAdapter
                // -1 marks that no row in this list is chosen yet.
                secondAdapter.mPosition = -1
                secondAdapter.addAll(getCityListByDistrict(publishAdCode))
            }
            2 -> {// 多级

                jobCityData.addAll(getProvinceListByDistrict(publishAdCode))

                mBinding.sRecycler.initRecycler(R.color.white, 1, 25f, 10f, true, true)
                mBinding.sRecycler.adapter = secondAdapter

                mBinding.tRecycler.initRecycler(R.color.colorFCFCFC, 1, 25f, 10f, true, true)
                mBinding.tRecycler.adapter = thirdAdapter

                firstAdapter.setNewData(jobCityData)
                secondAdapter.mPosition = -1
                // With no provinces there is no first entry whose children could fill the second
                // list.
                if (jobCityData.isNotEmpty()){
                    secondAdapter.setNewData(jobCityData[0].children)
                }
            }
            3 -> {
                // No top row starts chosen in type 3, so the lower lists stay empty until a top
                // row is clicked.
                firstAdapter.mPosition = -1

                // Needs at least one entry in cityData, since index 0 is skipped.
                jobCityData.addAll(Constant.cityData.subList(1, Constant.cityData.size))

                mBinding.sRecycler.initRecycler(R.color.white, 1, 25f, 10f, true, true)
                mBinding.sRecycler.adapter = secondAdapter

                mBinding.tRecycler.initRecycler(R.color.colorFCFCFC, 1, 25f, 10f, true, true)
                mBinding.tRecycler.adapter = thirdAdapter

                firstAdapter.setNewData(jobCityData)

            }
        }

        // In types 1 and 2 a top click only moves the chosen row. In type 2 the second list keeps
        // the first province's children.
        mBinding.fRecycler.setOnItemClickListener { _, position ->
            firstAdapter.mPosition = position
            val data = firstAdapter.getItemData(position)
            if (mType == 3) {
                // Clears both lower choices so that picks made under another top row cannot be
                // joined into the result.
                secondAdapter.mPosition = -1
                secondAdapter.setNewData(data.children)
                thirdAdapter.mPosition =-1
                thirdAdapter.setNewData(null)
            }
            firstAdapter.notifyDataSetChanged()
        }

        mBinding.sRecycler.setOnItemClickListener { _, position ->

            val data = secondAdapter.getItemData(position)

            when (mType) {
                1 -> {
                    secondAdapter.mPosition = position
                    secondAdapter.notifyDataSetChanged()
                    // Type 1 finishes at once: the address is the top title plus the clicked
                    // title, and the clicked row's adcode is returned.
                    resultFinish((firstAdapter.getData()[firstAdapter.mPosition].title) + (secondAdapter.getData()[secondAdapter.mPosition].title), secondAdapter.getData()[position].adcode)
                }
                2, 3 -> {
                    secondAdapter.mPosition = position
                    // Keeps isSelected in step with mPosition, so it is true only on the clicked
                    // row.
                    for (i in 0 until secondAdapter.getData().size) {
                        secondAdapter.getItemData(i).isSelected = i == position
                    }
                    thirdAdapter.mPosition = -1
                    thirdAdapter.setNewData(data.children)
                }

            }

            secondAdapter.notifyDataSetChanged()

        }

        // Last level: titles A, B and C join to ABC, and the third row's adcode is returned.
        mBinding.tRecycler.setOnItemClickListener { _, position ->
            thirdAdapter.mPosition = position
            thirdAdapter.notifyDataSetChanged()
            resultFinish((firstAdapter.getData().get(firstAdapter.mPosition).title)
                + (secondAdapter.getData().get(secondAdapter.mPosition).title)
                + (thirdAdapter.getData().get(position).title),
                thirdAdapter.getData().get(position).adcode)

        }
    }


    /**
     * Stores the code under CCODE and the text under ADDRESS, sets result code 2 and closes the
     * activity.
     */
    private fun resultFinish(detail: String, code: String) {
        val intent = Intent()
        intent.putExtra(Constant.CCODE, code)
        intent.putExtra(Constant.ADDRESS, detail)
        setResult(2, intent)
        finish()
    }

    override fun createViewModel() = JoberViewModel()
    override fun getTViewBinding() = ActivityReleaseCityBinding.inflate(layoutInflater)

    /**
     * Although declared last, it is set up at construction, before initData fills it for types 2
     * and 3.
     */
    private val jobCityData: MutableList<CityEntity> = ArrayList()
}
