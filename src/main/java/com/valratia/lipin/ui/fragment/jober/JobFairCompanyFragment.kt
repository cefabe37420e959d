/*
 * Lists the companies of a job fair and opens a company's detail screen when one is tapped. The
 * list is filled from outside through setData, not by a request of its own. The click handler
 * turns the tapped company into JSON plus a type code and passes both to CompanyInfo2Activity.
 */
package com.valratia.lipin.ui.fragment.jober

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentJobFairCompanyBinding
import com.valratia.lipin.ui.activity.enterprise.CompanyInfo2Activity
import com.valratia.lipin.ui.adapter.jober.JobFairCompanyAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.jober.JobFairCompanyEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler

class JobFairCompanyFragment : BaseMvvmFragment<FragmentJobFairCompanyBinding, JoberViewModel>() {
    override fun getViewBinding(): FragmentJobFairCompanyBinding {
        return FragmentJobFairCompanyBinding.inflate(layoutInflater)
    }

    private var companyAdapter = JobFairCompanyAdapter()

    override fun loadData() {
        binding.recycler.initRecycler()
        binding.recycler.adapter = companyAdapter
        binding.recycler.setOnItemClickListener { view, position ->
            val entity = companyAdapter.getItemData(position)
            // Rows without a company do nothing on tap.
            if (entity != null && entity.company != null) {
                val bundle = Bundle()
                bundle.putString(Constant.JSON, gsonToString(entity.company!!))
                // Each createtype maps to a different TYPE value: "0" gives 4, "1" gives 1, "2"
                // gives 3 and "3" gives 2. Any other value passes no TYPE at all.
                when (getDes(entity.company!!.createtype)) {
                    "0" -> {
                        bundle.putInt(
                            Constant.TYPE,
                            4
                        )
                    }
                    "1" -> {
                        bundle.putInt(
                            Constant.TYPE,
                            1
                        )
                    }
                    "2" -> {
                        bundle.putInt(
                            Constant.TYPE,
                            3
                        )
                    }
                    "3" -> {
                        bundle.putInt(
                            Constant.TYPE,
                            2
                        )
                    }
                }
                setIntent(CompanyInfo2Activity::class.java, bundle)
            }
        }
    }


    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }


    fun setData(list: List<JobFairCompanyEntity>) {
        // The update is posted to the calling thread's looper, so it runs on a later turn of that
        // loop. myLooper() returns null, and the !! throws, when the caller's thread has no
        // looper.
        Handler(Looper.myLooper()!!).post {
            companyAdapter.setNewData(list)
        }

    }
}
