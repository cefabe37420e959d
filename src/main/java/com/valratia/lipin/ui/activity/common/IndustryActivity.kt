/*
 * Two-level industry picker. The left list shows Constant.industryList, and the right list shows
 * the detail entries of the chosen top-level item. Tapping a left item highlights it and loads its
 * details into the right list with nothing selected. Tapping a right item returns its id and name
 * with result code 3 and closes the screen.
 */
package com.valratia.lipin.ui.activity.common

import android.content.Intent
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityIndustryBinding
import com.valratia.lipin.ui.adapter.popup.PostFilterAdapter
import com.valratia.lipin.ui.base.BaseTitleActivity
import com.valratia.lipin.utils.initRecycler

class IndustryActivity : BaseTitleActivity<ActivityIndustryBinding>() {

    private var firstAdapter = PostFilterAdapter()
    private var secondAdapter = PostFilterAdapter()


    override fun getTViewBinding(): ActivityIndustryBinding {
        return ActivityIndustryBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("所在行业")
        mBinding.rvOne.initRecycler()
        mBinding.rvOne.adapter = firstAdapter
        mBinding.rvOne.setOnItemClickListener { _, position ->
            firstAdapter.mPosition = position
            firstAdapter.notifyDataSetChanged()
            // -1 clears the right-hand highlight so no entry from the previous group looks
            // selected.
            secondAdapter.mPosition = -1
            secondAdapter.setNewData(firstAdapter.getItemData(position).detail)

        }

        mBinding.rvTwo.initRecycler()
        secondAdapter.mPosition = -1
        mBinding.rvTwo.adapter = secondAdapter
        mBinding.rvTwo.setOnItemClickListener { _, position ->
            val intent = Intent()
            intent.putExtra(Constant.ID, secondAdapter.getItemData(position).id)
            intent.putExtra(Constant.NAME, secondAdapter.getItemData(position).name)
            setResult(3, intent)
            finish()
        }

        firstAdapter.setNewData(Constant.industryList)
        // With an empty industryList the right list stays empty instead of indexing row 0.
        if (firstAdapter.data.size > 0) {
            secondAdapter.setNewData(firstAdapter.getItemData(0).detail)
        }
    }


}
