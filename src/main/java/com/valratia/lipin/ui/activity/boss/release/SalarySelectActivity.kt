/*
 * Edits a job's salary and returns it to the screen that opened it. The money string, salary unit
 * id and settlement method id arrive as intent extras and are loaded into the form. A money value
 * containing "-" opens range mode; any other value opens fixed mode. The unit comes from a
 * single-choice picker over Constant.unitList, and the settlement method from a grid over
 * Constant.settleList. save() checks the input and finishes with result code 6, sending back
 * MONEY, UNIT and SETTLEMETHOD in the same formats it received.
 */
package com.valratia.lipin.ui.activity.boss.release

import android.content.Intent
import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivitySalarySelectBinding
import com.valratia.lipin.ui.adapter.common.MethodAdapter
import com.valratia.lipin.ui.base.BaseTitleActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getUnitName
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPickerSingle

class SalarySelectActivity:BaseTitleActivity<ActivitySalarySelectBinding>() {
    /**
     * A blank value means nothing is chosen yet; save() refuses to finish until both ids are set.
     */
    private var unitId=""
    private var settleId=""
    private var lSalaryID=""
    override fun getTViewBinding(): ActivitySalarySelectBinding {
        return ActivitySalarySelectBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("职位薪资")
        unitId=getIntentStr(Constant.UNIT)
        settleId=getIntentStr(Constant.SETTLEMETHOD)
        val str=getIntentStr(Constant.MONEY)
        if(!str.isNullOrBlank()){
            // For example, "3000-5000" opens range mode with low "3000" and high "5000", while
            // "5000" opens fixed mode. With more than one "-", only the first two parts are used.
            if(str.contains("-")){
                // The checked-change listener is only attached later, in click(), so the
                // visibility changes are made by hand here.
                mBinding.rgWorkSalary.check(R.id.rb_salary_fanwei)
                mBinding.etGuding.visibility=View.GONE
                mBinding.rlSelectFanwei.visibility=View.VISIBLE
                mBinding.etLow.setText(str.split("-")[0])
                mBinding.etHigh.setText(str.split("-")[1])
            }else{
                mBinding.rgWorkSalary.check(R.id.rb_salary_guding)
                mBinding.etGuding.setText(str)
            }
        }
        if(unitId.isNotBlank()){
            mBinding.tvUnit.text= getUnitName(unitId)
        }
        mBinding.recycler.initRecycler(R.color.transparent,3,20f,15f,false)
        val methodAdapter=MethodAdapter()
        mBinding.recycler.adapter=methodAdapter
        methodAdapter.setId(settleId)
        // The tap updates both settleId and the adapter's highlight, so the value that is saved
        // matches the item shown as selected.
        mBinding.recycler.setOnItemClickListener { v, position ->
            settleId=methodAdapter.data[position].id
            methodAdapter.setId(methodAdapter.data[position].id)
        }
        methodAdapter.setNewData(Constant.settleList)
        click()
    }
    private fun click(){
        mBinding.rgWorkSalary.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb_salary_fanwei->{
                    mBinding.etGuding.visibility=View.GONE
                    mBinding.rlSelectFanwei.visibility=View.VISIBLE
                }
                R.id.rb_salary_guding->{
                    mBinding.etGuding.visibility=View.VISIBLE
                    mBinding.rlSelectFanwei.visibility=View.GONE
                }
            }
        }
        mBinding.tvUnit.setOnClickListener {
            showPick(1,unitId,"工资单位", Constant.unitList)
        }
        mBinding.tvSave.setOnClickListener {
            save()
        }
    }

    /**
     * Only type 1, the unit, is handled; with any other type the picked option is ignored.
     */
    private fun showPick(type:Int,id:String,title:String,list:MutableList<DetailEntity>){
        showPickerSingle(this,list,id,title,object :OnOptionsSelectListener{
            override fun onOptionsSelect(
                options1: Int,
                option2: Int,
                options3: Int,
                v: View?
            ) {
                if(type==1){
                    // options1 is an index into the same list passed to the picker, so the shown
                    // name and the stored id always match.
                    mBinding.tvUnit.text=list[options1].name
                    unitId=list[options1].id
                }
            }

        })
    }

    private fun save(){
        if(unitId.isBlank()){
            showMsg("请选择薪资单位")
            return
        }
        if(settleId.isBlank()){
            showMsg("请选择结算方式")
            return
        }
        val intent=Intent()
        // Fixed mode checks the trimmed text but saves the text exactly as typed.
        if(mBinding.rbSalaryGuding.isChecked){
            if(mBinding.etGuding.text.toString().trim().isBlank()){
                showMsg("请选择固定薪资")
                return
            }
            intent.putExtra(Constant.MONEY,mBinding.etGuding.text.toString())
        }
        if(mBinding.rbSalaryFanwei.isChecked){
            if(mBinding.etLow.text.toString().trim().isBlank()){
                showMsg("请选择最低薪资")
                return
            }
            if(mBinding.etHigh.text.toString().trim().isBlank()){
                showMsg("请选择最高薪资")
                return
            }
            if(mBinding.etHigh.text.toString().toDouble()<mBinding.etLow.text.toString().toDouble()){
                showMsg("最高薪资不能低于最低薪资")
                return
            }
            // Written as "low-high", for example "3000-5000", which is the same form that initData
            // splits when the screen is reopened.
            intent.putExtra(Constant.MONEY,"${mBinding.etLow.text}-${mBinding.etHigh.text}")
        }
        intent.putExtra(Constant.UNIT,unitId)
        intent.putExtra(Constant.SETTLEMETHOD,settleId)
        // The caller has to handle result code 6 to read these extras.
        setResult(6,intent)
        finish()
    }
}
