/*
 * Shows a job fair's description, organizers and notice, which are filled in from outside through
 * setData; loadData sets up nothing.
 */
package com.valratia.lipin.ui.fragment.jober

import android.os.Handler
import android.os.Looper
import com.valratia.lipin.databinding.FragmentJobFairInfoBinding
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.jober.JobFairInfoEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.setTextView

class JobFairInfoFragment : BaseMvvmFragment<FragmentJobFairInfoBinding, JoberViewModel>() {
    override fun getViewBinding(): FragmentJobFairInfoBinding {
        return FragmentJobFairInfoBinding.inflate(layoutInflater)
    }

    override fun loadData() {

    }

    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }


    fun setData(entity: JobFairInfoEntity?) {
        // Posted to the calling thread's looper, so the text is set on a later turn of that loop.
        // The !! throws on a thread without a looper, and binding is read only when the post runs.
        Handler(Looper.myLooper()!!).post {
            // A null entity leaves the views unchanged.
            if (entity != null) {

                // Builds the description, then the organizer's contact name and phone on a new
                // line, separated by two spaces. description, organizer and coorganizer pass
                // through getDes, while contactname, contactphone and meetingnotice are used as
                // they are.
                var content = ""
                content += getDes(entity.description)
                content += "\n活动组织人："
                content += entity.contactname
                content += "  "
                content += entity.contactphone
                binding.tvDescription.setTextView(
                    content
                )
                binding.tvCompany.setTextView(
                    "主办单位：" +
                            getDes(entity.organizer)
                )
                binding.tvCooperatedCompany.setTextView(
                    "协办单位：" +
                            getDes(entity.coorganizer)
                )
                binding.tvNotice.setTextView(
                    entity.meetingnotice
                )

            }
        }
    }
}
