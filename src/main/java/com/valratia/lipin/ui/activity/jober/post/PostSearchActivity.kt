/*
 * Keeps a search history for post searches and opens the post list for a chosen term. Records from
 * the store created with "building" are loaded into tempList in stored order. reversedList copies
 * them newest-first into searchRecordsList, which the tag adapter shows. Searching and clearing
 * history each update the store and tempList first, then rebuild the reversed list, then refresh
 * the adapter; that order keeps the tags in step with tempList.
 */
package com.valratia.lipin.ui.activity.jober.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ActivityPostSearchBinding
import com.valratia.lipin.db.SearchListDbOperation
import com.valratia.lipin.ui.activity.common.AreaSelectActivity
import com.valratia.lipin.ui.base.BaseTitleActivity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.tip

/*搜索*/
class PostSearchActivity : BaseTitleActivity<ActivityPostSearchBinding>() {

    /**
     * History in insertion order, oldest first; only reversedList reads it for display.
     */
    private val tempList = mutableListOf<String>()
    private var searchListDbOperation: SearchListDbOperation? = null
    var searchRecordsList = mutableListOf<String>()
    var tagAdapter: TagAdapter<String>? = null

    override fun getTViewBinding(): ActivityPostSearchBinding {
        return ActivityPostSearchBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("搜索")
        mBinding.tvCity.text=Constant.cityName
        // Reacts only to the keyboard search action, but returns true for every action, so all
        // editor actions are consumed.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mBinding.etSearch.text.toString().isBlank()) {
                    showMsg("请输入搜索内容")
                } else {
                    val record = mBinding.etSearch.text.toString()
                    // A term already stored is not appended again, so it keeps its old place in
                    // the tags instead of moving to the front.
                    if (!searchListDbOperation!!.isHasRecord(record)) {
                        tempList.add(record)
                    }
                    searchListDbOperation!!.addRecords(record)
                    reversedList()
                    tagAdapter!!.refreshData(searchRecordsList)
                    setIntent(PostAllActivity::class.java,Bundle().apply {
                        putString(Constant.CONTENT,mBinding.etSearch.text.toString())
                    })
                }
            }
            true
        }

        searchListDbOperation = SearchListDbOperation(this, "building")
        // Seeds memory from the store; stored [a, b, c] is shown as [c, b, a] once reversedList
        // runs.
        tempList.addAll(searchListDbOperation!!.recordsList)
        reversedList()

        // Starts with an empty list; the real records arrive through refreshData after the adapter
        // is attached.
        tagAdapter = object : TagAdapter<String>(mutableListOf<String>()) {

            override fun getView(
                parent: FlowLayout?,
                position: Int,
                record: String?
            ): View {
                val tagView: View = LayoutInflater.from(this@PostSearchActivity)
                    .inflate(R.layout.item_tag3, mBinding.psTag, false)
                val tvTag: AppCompatTextView = tagView.findViewById(R.id.tv_tag)
                tvTag.text = record
                return tagView
            }
        }
        mBinding.psTag.setAdapter(tagAdapter, true)
        mBinding.psTag.setOnTagClickListener(object : FlowLayout.OnTagClickListener {
            override fun onTagClick(
                view: View?,
                i: Int,
                parent: FlowLayout?
            ): Boolean {
                setIntent(PostAllActivity::class.java,Bundle().apply {
                    putString(Constant.CONTENT,tagAdapter!!.data[i])
                })
                return false
            }
        })
        tagAdapter!!.refreshData(searchRecordsList)
        mBinding.tvCity.setOnClickListener {
            setIntent(AreaSelectActivity::class.java)
        }
        mBinding.ivDel.setOnClickListener {
            tip(
                this,
                "是否清空搜索历史?"
            ) {
                // Runs only after the user confirms the dialog; with tempList empty, reversedList
                // yields an empty list, so no tags remain.
                searchListDbOperation!!.deleteAllRecords()
                tempList.clear()
                reversedList()
                tagAdapter!!.refreshData(searchRecordsList)
            }
        }

    }

    /**
     * Rebuilds searchRecordsList in place by walking tempList from its last index; an empty
     * tempList leaves it empty because the loop does not run.
     */
    private fun reversedList() {
        searchRecordsList.clear()
        for (index in tempList.size - 1 downTo 0) {
            searchRecordsList.add(tempList[index])
        }
    }

    /*区域变更后刷新城市名*/
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message==Constant.refreshArea){
            mBinding.tvCity.text=Constant.cityName
        }
    }
}
