/*
 * Shows one status's page of posters in a pull-to-refresh list and reports the status counts to a
 * listener. A refresh first asks the view model for the counts. When they arrive, they go to
 * mResultListener, paging resets to page 1 and the poster request is sent. Each poster response
 * fills or extends PosterAdapter and decides whether more pages can load. A list refresh runs on
 * the first resume, and again after a refreshPoster event.
 */
package com.valratia.lipin.ui.fragment.boss

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.ResultListener
import com.valratia.lipin.databinding.FragmentPostTypeBinding
import com.valratia.lipin.ui.adapter.boss.PosterAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.boss.StatisticsEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.toRequestBody

class PosterTypeFragment : BaseMvvmFragment<FragmentPostTypeBinding,BossViewModel>(){

    /**
     * Sent as "status" in each poster request; when empty, no status filter is sent.
     */
    private var mState = ""

    /**
     * Page for the next poster request; it returns to 1 after each statistics result and goes up
     * only after a full page arrives.
     */
    private var pageNo = 1

    /**
     * Starts true so the first onResume refreshes the list; the refreshPoster event sets it again.
     */
    private var isCanPost = true

    private var postAdapter = PosterAdapter()

    companion object{
        // The state is written straight onto the new instance before the fragment is attached.
        fun newInstance(state:String):PosterTypeFragment{
            val fragment = PosterTypeFragment()
            fragment.mState = state
            return fragment
        }
    }

    var mResultListener:ResultListener<StatisticsEntity>?=null

    override fun getViewBinding(): FragmentPostTypeBinding {
        return FragmentPostTypeBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        binding.ptRecycler.initRecycler()
        binding.ptRecycler.setAdapter(postAdapter)

        // A refresh fetches statistics first, and the statisticsData observer then reloads posters
        // from page 1.
        binding.ptRecycler.setOnRefreshListener {
            loading(true)
            mViewModel.getResumeCount()
        }
        // Load-more requests the current pageNo, which the previous full page already moved
        // forward.
        binding.ptRecycler.setOnLoadMoreListener {
            loading(true)
            getData()
        }

        mViewModel.statisticsData.observe(this){
            it?.data?.let { it1 -> mResultListener?.onResult(it1) }
            // Reset before getData so the response replaces the list instead of appending to it.
            pageNo = 1
            getData()
        }

        mViewModel.collectData.observe(this){
            loading(false)
            binding.ptRecycler.refreshEndRecycler()
            // A null result means the request failed; on page 1 the old rows are cleared.
            if (it == null) {
                //请求失败

                binding.ptRecycler.loadFailRecycler()

                if (pageNo == 1) {
                    postAdapter.setNewData(null)
                }

            } else {
                if (it.data == null) {
                    if (pageNo == 1) {
                        //没有数据
                        postAdapter.setNewData(null)
                    }
                    binding.ptRecycler.loadEndRecycler()
                } else {
                    if (pageNo == 1) {
                        postAdapter.setNewData(it.data.data)
                    }else{
                        postAdapter.addData(it.data.data)
                    }
                    //有数据

                    if (!it.data?.data.isNullOrEmpty() && it.data?.data!!.size >= Constant.pageSize) {
                        binding.ptRecycler.loadCompleteRecycler()
                        pageNo++
                    }else{
                        binding.ptRecycler.loadEndRecycler()
                    }
                }
            }


            // Runs after every response, so the empty view tracks whatever rows the adapter holds
            // now.
            binding.ptRecycler.emptyRecycler(postAdapter.data.isNullOrEmpty(),R.mipmap.empty_icon1,"暂无简历")


        }
    }

    override fun createViewModel(): BossViewModel {
       return BossViewModel()
    }

    private fun getData(){
        val map = HashMap<String,Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = Constant.pageSize
        if(mState.isNotEmpty()){
            map["status"] = mState
        }
        mViewModel.getPoster(map.toRequestBody(),false)
    }

    override fun onResume() {
        super.onResume()
        // The flag drops after one refresh, so later resumes keep the list until a refreshPoster
        // event arrives.
        if(isCanPost){
            //下拉刷新
            binding.ptRecycler.refreshRecycler()
            isCanPost = false
        }
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if(event.message == Constant.refreshPoster){
            isCanPost = true
        }
    }

    fun setResultListener(listener: ResultListener<StatisticsEntity>){
        mResultListener = listener
    }
}
