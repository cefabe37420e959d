/*
 * Lists talent for one post id in a paged recycler and loads the first page only once, when the
 * parent pager calls updateData. getData sends the page number and page size through
 * BossViewModel. The talentLibraryData observer replaces the list for page 1, appends later pages,
 * and advances currentPage only after a full page. Page 1 results are reported through
 * mResultListener so the parent can stop its refresh.
 */
package com.valratia.lipin.ui.fragment.boss

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.ResultListener
import com.valratia.lipin.databinding.FragmentBossTalentLibraryBinding
import com.valratia.lipin.ui.activity.boss.post.TalentDetailActivity
import com.valratia.lipin.ui.adapter.boss.BossTalentLibraryAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.changeString
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.toRequestBody

class BossTalentLibraryFragment : BaseMvvmFragment<FragmentBossTalentLibraryBinding, BossViewModel>() {
    private var mPostId = ""
    /**
     * The page the next getData requests; it starts at 1 and moves forward only when a full page
     * arrives.
     */
    private var currentPage = 1
    private val libraryAdapter = BossTalentLibraryAdapter()
    var mResultListener: ResultListener<Int>? = null
    /**
     * Set once the first page is requested, so later updateData calls from reselecting this tab do
     * nothing.
     */
    private var isPost = false
    private var mJobEntity: JobInfoEntity? = null

    companion object {
        fun newInstance(mPostId: String, jobEntity: JobInfoEntity? = null): BossTalentLibraryFragment {
            val libraryFragment = BossTalentLibraryFragment()
            libraryFragment.mPostId = mPostId
            libraryFragment.mJobEntity = jobEntity
            return libraryFragment
        }
    }

    override fun getViewBinding(): FragmentBossTalentLibraryBinding {
        return FragmentBossTalentLibraryBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        binding.recycler.initRecycler()
        binding.recycler.adapter = libraryAdapter
        // Requests currentPage, which the observer has already moved past the last full page.
        binding.recycler.setOnLoadMoreListener {
            loading(true)
             getData()
        }

        binding.recycler.setOnItemClickListener { _, position ->
            val bundle = Bundle()
            bundle.putString(Constant.JSON, gsonToString(libraryAdapter.getItemData(position)))
            // Only tabs built from a real post carry a job entity; the default tab sends the post
            // id alone.
            if(mJobEntity != null){
                bundle.putString(Constant.CONTENT, gsonToString(mJobEntity))
            }
            bundle.putString(Constant.POSTID,mPostId)
            setIntent(TalentDetailActivity::class.java,bundle)
        }




        mViewModel.talentLibraryData.observe(this@BossTalentLibraryFragment){ res->
            loading(false)
            if (res == null) {
                binding.recycler.loadFailRecycler()
                // A failed first page clears the list and still notifies the parent so its spinner
                // stops; a failed later page keeps what is shown.
                if (currentPage == 1){
                    libraryAdapter.setNewData(null)
                    mResultListener?.onResult(0)
                }
            } else {

                if (currentPage == 1){
                    libraryAdapter.setNewData(res.data?.list)
                    mResultListener?.onResult(0)
                }else{
                    libraryAdapter.addData(res.data?.list)
                }



                // Example: with a page size of N, N items on page 1 mark loading complete and set
                // currentPage to 2; fewer than N, or none, end loading and leave currentPage
                // unchanged.
                if (res.data?.list.isNullOrEmpty() || res.data.list.size < Constant.pageSize) {
                    binding.recycler.loadEndRecycler()
                } else {
                    binding.recycler.loadCompleteRecycler()
                    currentPage++
                }
            }

            binding.recycler.emptyRecycler(libraryAdapter.data.isNullOrEmpty(),R.mipmap.empty_icon1,"暂无简历")

        }



    }

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }


    // Loads the first page once, the first time this tab is shown
    fun updateData() {
        // Posting defers the load to a later pass of the current thread's looper, so this must be
        // called on a thread that has one.
        Handler(Looper.myLooper()!!).post {
            if (!isPost){
                loading(true)
                currentPage = 1
                getData()
                isPost = true
            }
        }
    }

    private fun getData() {
        val params: MutableMap<String, Any> = HashMap()
        // A blank post id sends no expectation filter, only the paging values.
        if (!mPostId.isNullOrBlank()) {
            params["expectation"] = mPostId.changeString()
        }
        params["page"] = currentPage
        params["index"] = Constant.pageSize
        mViewModel.getTalentList(params.toRequestBody(), false)
    }


    fun setResultListener(listener: ResultListener<Int>) {
        mResultListener = listener
    }


}
