/*
 * Lists collected or visited jobs, chosen by mType, and pages through them with a year and lastId
 * cursor instead of page numbers. Refresh resets the cursor to "null" and "0", and each non-empty
 * response moves it forward. year == "null" marks the first load, which replaces rows instead of
 * appending them. newInstance must set mType before loadData copies it into the adapter.
 */
package com.valratia.lipin.ui.fragment.boss

import com.valratia.lipin.R
import com.valratia.lipin.databinding.FragmentCollectBinding
import com.valratia.lipin.ui.adapter.boss.CollectAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.refreshRecycler

class CollectFragment : BaseMvvmFragment<FragmentCollectBinding, BossViewModel>() {
    companion object {
        fun newInstance(type: Int): CollectFragment {
            val fragment = CollectFragment()
            fragment.mType = type
            return fragment
        }
    }

    var mType = 0
    override fun getViewBinding(): FragmentCollectBinding =
        FragmentCollectBinding.inflate(layoutInflater)

    private val collectAdapter = CollectAdapter()

    /**
     * The literal string "null", not a null reference, marks that no page has been loaded yet.
     */
    private var year = "null"
    private var lastId = "0"

    override fun loadData() {

        binding.collectRecycler.initRecycler()
        collectAdapter.mType = mType
        binding.collectRecycler.adapter = collectAdapter
        binding.collectRecycler.setOnRefreshListener {
            year = "null"
            lastId = "0"
            getData()
        }
        binding.collectRecycler.setOnLoadMoreListener { getData() }
        mViewModel.collectData.observe(this) {
            binding.collectRecycler.isRefreshing = false
            if (it == null) {
                binding.collectRecycler.loadEndRecycler()
            } else {
                // An empty first page clears old rows, while an empty later page only stops
                // loading.
                if (it.data.data.isNullOrEmpty()) {
                    if (year == "null") {
                        collectAdapter.setNewData(null)
                    }
                    binding.collectRecycler.loadEndRecycler()
                } else {
                    if (year == "null") {
                        collectAdapter.setNewData(it.data.data)
                    } else {
                        collectAdapter.addData(it.data.data)
                    }
                    year = it.data.year
                    // The next cursor is the history id of the last row now in the adapter. The !!
                    // throws if that row's history is null.
                    lastId = collectAdapter.data[collectAdapter.data.size - 1].history!!.id
                    binding.collectRecycler.loadCompleteRecycler()
                }
            }
            binding.collectRecycler.emptyRecycler(
                collectAdapter.data.isNullOrEmpty(), R.mipmap.empty_icon2, "暂无消息"
            )
        }

        // This is called after the observer is registered, so the first response is handled.
        binding.collectRecycler.refreshRecycler()
    }

    override fun createViewModel(): BossViewModel = BossViewModel()

    private fun getData() {
        // An mType of 1 requests visited jobs, and any other value requests collected jobs.
        if (mType == 1){
            mViewModel.getVisitedJob(year, lastId)
        }else{
            mViewModel.getCollectJob(year, lastId)
        }
    }
}
