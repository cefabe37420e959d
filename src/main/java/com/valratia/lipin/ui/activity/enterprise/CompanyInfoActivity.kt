/*
 * Shows a company header above a two-tab pager, one tab for the company details and one for its
 * open positions. initData parses the CompanyEntity from the intent JSON and fills the header. It
 * then hands the entity to the detail fragment and the company id plus type to the job fragment,
 * and binds the pager and tab strip.
 */
package com.valratia.lipin.ui.activity.enterprise

import androidx.fragment.app.Fragment
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityCompanyInfoBinding
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseTitleActivity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.fragment.jober.CompanyDetailFragment
import com.valratia.lipin.ui.fragment.jober.CompanyJobFragment
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.loadImg

//公司信息 -- 在招职位数据
class CompanyInfoActivity : BaseTitleActivity<ActivityCompanyInfoBinding>() {
    private var companyId = ""
    /**
     * Titles pair with mFragments by index, so their order must match the order in which fragments
     * are added.
     */
    private val mTitles = arrayListOf("公司信息", "在招职位")
    private val mFragments = ArrayList<Fragment>()
    private var detailFragment = CompanyDetailFragment()

    override fun getTViewBinding(): ActivityCompanyInfoBinding {
        return ActivityCompanyInfoBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("公司详情")
        //data
        val strData = this.getIntentStr(Constant.JSON)
        // type defaults to 4 and is only passed through to CompanyJobFragment.
        val type = this.getIntentInt(Constant.TYPE, 4)
        val tabEntity = gsonToBean(strData, CompanyEntity::class.java)
        tabEntity?.let {
            companyId = it.id
            mBinding.tvName.text = it.companyName
            mBinding.tvNum.text = it.companyNumName
            loadImg(it.image2, mBinding.ivLogo)
        }
        // If parsing fails, the detail fragment receives null and the job fragment gets an empty
        // companyId.
        detailFragment.setData(tabEntity)
        mFragments.add(detailFragment)
        mFragments.add(CompanyJobFragment.newInstance(companyId, type))
        mBinding.ciPager.adapter = ViewPagerFragmentAdapter(supportFragmentManager, mFragments, mTitles)
        mBinding.ciTab.setViewPager(mBinding.ciPager, mTitles)
    }

}
