/*
 * Lets the user pick job positions from a two-level category list or by text search, in one of
 * several modes read from the intent. A single-pick mode either returns the chosen item or opens
 * PostAllActivity. The multi-pick modes collect entries in the shared Constant.selectList.
 * initData loads any saved selection for the mode, then wires the search field, tag strip, first-
 * and second-level lists and the save button. Category data comes either from the view model's
 * history tree or from Constant.postList. Taps in the search list, second-level list and tag
 * delete buttons all act on Constant.selectList, then redraw the tags and the count text.
 */
package com.valratia.lipin.ui.activity.common

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ActivitySelectPostBinding
import com.valratia.lipin.ui.activity.jober.post.PostAllActivity
import com.valratia.lipin.ui.adapter.common.SearchAdapter
import com.valratia.lipin.ui.adapter.popup.PostFilterAdapter
import com.valratia.lipin.ui.adapter.popup.PostSecondAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getIntentBoolean
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.getPostSearch
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.setEditText
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg

class SelectPostActivity :
    BaseMvvmTitleActivity<ActivitySelectPostBinding, JoberViewModel>() {

    /**
     * Also sets secondAdapter.type (2 for the multi modes, otherwise 1) and decides which storage
     * key Save writes to and initData reads from.
     */
    private var type = 0 //0、3、4、5-多选  1-单选跳转  2-单选返回结果
    private var searchAdapter = SearchAdapter()
    /**
     * When true, categories come from the view model's detail2Data response and searches run
     * against mPostList instead of the default source.
     */
    private var isGetPost = false
    private var tagAdapter: TagAdapter<DetailEntity>? = null
    /**
     * Replaced by reference, not filled in place, when the category response arrives, so the
     * search watcher always reads the latest list through this field.
     */
    private var mPostList = mutableListOf<DetailEntity>()
    override fun getTViewBinding(): ActivitySelectPostBinding =
        ActivitySelectPostBinding.inflate(layoutInflater)


    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    /**
     * Order matters here: Constant.selectList must be loaded before tagAdapter is built, because
     * the adapter is constructed with that list.
     */
    override fun initData() {
        type = getIntentInt(Constant.TYPE)
        isGetPost = getIntentBoolean(Constant.ISDETAIL)
        when (type) {
            //求职期望职位（可多选）
            0 -> {
                setTvTitle("选择期望职位（可多选）")
                // Emptied first so picks from an earlier screen do not carry over; if nothing is
                // stored, the list stays empty, otherwise it is replaced by a new list parsed from
                // JSON.
                Constant.selectList.clear()
                // The key joins POSTLIST and userId with a hyphen, so each user keeps a separate
                // saved selection in the POSTTABLE store; Save in mode 0 writes the same key.
                val maps = SPUtils.get(
                    this, Constant.POSTLIST + "-" + Constant.userId,
                    "", Constant.POSTTABLE
                ) as String
                if (maps.isNotBlank()) {
                    val objectType = object : TypeToken<MutableList<DetailEntity>>() {}.type
                    Constant.selectList = Gson().fromJson(maps, objectType)
                    mBinding.tvNum.text = Constant.selectList.size.toString()
                }
            }
            //选择职位
            2 -> {
                setTvTitle("选择职位")
                mBinding.llBottom.visibility = View.GONE
            }
            //求职期望职位（可多选）
            3 -> {
                setTvTitle("选择期望职位（可多选）")
                // Mode 3 does not clear or load anything, so it shows whatever the caller already
                // left in Constant.selectList.
                mBinding.tvNum.text = Constant.selectList.size.toString()
            }
            //想找的职位（单选）
            1 -> {
                setTvTitle("想找的职位（单选）")
                mBinding.llBottom.visibility = View.GONE
            }
            //视频投递期望职位（可多选）
            4 -> {
                Constant.selectList.clear()
                setTvTitle("选择期望职位（可多选）")
                // Reads the key that Save writes in mode 4; mode 5 below mirrors this with
                // POSTMAPLIST.
                val maps = getLocalCache(this, Constant.POSTVIDEOLIST, "")
                if (!maps.isNullOrBlank()) {
                    val objectType = object : TypeToken<MutableList<DetailEntity>>() {}.type
                    Constant.selectList = Gson().fromJson(maps, objectType)
                    mBinding.tvNum.text = Constant.selectList.size.toString()
                }
            }
            //地图投递期望职位（可多选）
            5 -> {
                Constant.selectList.clear()
                setTvTitle("选择期望职位（可多选）")
                val maps = getLocalCache(this, Constant.POSTMAPLIST, "")
                if (!maps.isNullOrBlank()) {
                    val objectType = object : TypeToken<MutableList<DetailEntity>>() {}.type
                    Constant.selectList = Gson().fromJson(maps, objectType)
                    mBinding.tvNum.text = Constant.selectList.size.toString()
                }
            }
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing shows the clear button and result list and hides the category frame;
                // emptying the field reverses all three.
                mBinding.ivClose.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                mBinding.rRecycler.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                mBinding.llFrame.visibility =
                    if (s.toString().isEmpty()) View.VISIBLE else View.GONE
                if (s.toString().isNotEmpty()) {
                    // The key is set on the adapter before the new data so rows are bound with the
                    // current search text.
                    searchAdapter.mKey = s.toString()
                    if (isGetPost) {
                        searchAdapter.setNewData(getPostSearch(s.toString(), mPostList))
                    } else {
                        searchAdapter.setNewData(getPostSearch(s.toString()))
                    }
                    // Shows the empty-state image and text in the result list when the search
                    // finds no match.
                    mBinding.rRecycler.emptyRecycler(
                        searchAdapter.data.isNullOrEmpty(),
                        R.mipmap.empty_icon3,
                        "没有相关内容"
                    )
                } else {
                    searchAdapter.setNewData(null)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //二级类目
        val secondAdapter = PostSecondAdapter {
            // it is the tapped second-level item. In the multi modes this callback does not touch
            // Constant.selectList itself; it only redraws tags and the count from the list's
            // current contents.
            when (type) {
                2 -> {
                    //返回选中职位
                    val intent = Intent()
                    intent.putExtra(Constant.JSON, gsonToString(it))
                    // Result code 4 carries the chosen item as JSON under Constant.JSON; the
                    // search list below returns the same way.
                    setResult(4, intent)
                    finish()
                }

                1 -> {
                    //跳转
                    val bundle = Bundle()
                    bundle.putString(Constant.CONTENT, "")
                    bundle.putString(Constant.JSON, gsonToString(it))
                    setIntent(PostAllActivity::class.java, bundle)
                    finish()
                }

                0, 3, 4, 5 -> {
                    // tagAdapter is assigned further down, but this callback only runs on a user
                    // tap after initData has finished, so it is set by then.
                    tagAdapter!!.refreshData(Constant.selectList)
                    mBinding.tvNum.text = Constant.selectList.size.toString()
                }
            }
        }
        //标签
        tagAdapter =
            object : TagAdapter<DetailEntity>(Constant.selectList) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    entity: DetailEntity?
                ): View {
                    val inflate: View =
                        LayoutInflater.from(this@SelectPostActivity)
                            .inflate(
                                R.layout.item_tag2,
                                mBinding.spTag, false
                            )
                    val tvTag = inflate.findViewById<AppCompatTextView>(R.id.tv_tag)
                    // Each tag is drawn from item_tag2 with the entry's name and its own delete
                    // button.
                    tvTag.text = entity!!.name
                    val ivDel = inflate.findViewById<AppCompatImageView>(R.id.iv_del)
                    ivDel.setOnClickListener {
                        // Removal matches by equals, then secondAdapter is notified so its rows
                        // reflect the item no longer being selected.
                        Constant.selectList.remove(entity)
                        mBinding.tvNum.text = Constant.selectList.size.toString()
                        tagAdapter!!.refreshData(Constant.selectList)
                        secondAdapter.notifyDataSetChanged()
                    }
                    return inflate
                }
            }
        mBinding.spTag.adapter = tagAdapter
        // Draws the tags loaded above on first display.
        tagAdapter!!.refreshData(Constant.selectList)
        //一级类目
        mBinding.fRecycler.layoutManager = LinearLayoutManager(this)
        val firstAdapter = PostFilterAdapter()
        mBinding.fRecycler.adapter = firstAdapter
        // Marks the tapped category as current and shows its children in the second-level list.
        mBinding.fRecycler.setOnItemClickListener { _, position ->
            firstAdapter.mPosition = position
            firstAdapter.notifyDataSetChanged()
            secondAdapter.setNewData(firstAdapter.getItemData(position).detail)
        }
        //二级类目
        mBinding.sRecycler.layoutManager = LinearLayoutManager(this)
        secondAdapter.type =
            if (type == 0 || type == 3 || type == 4 || type == 5) 2 else 1
        mBinding.sRecycler.adapter = secondAdapter
        //搜索列表
        mBinding.rRecycler.initRecycler()
        mBinding.rRecycler.adapter = searchAdapter
        // Search results follow the same mode rules as the second-level callback, using the tapped
        // search row.
        mBinding.rRecycler.setOnItemClickListener { _, position ->
            when (type) {
                2 -> {
                    //返回选中职位
                    val intent = Intent()
                    intent.putExtra(
                        Constant.JSON,
                        gsonToString(searchAdapter.data[position])
                    )
                    setResult(4, intent)
                    finish()
                }

                1 -> {
                    //跳转
                    val bundle = Bundle()
                    bundle.putString(Constant.CONTENT, "")
                    bundle.putString(Constant.JSON, gsonToString(searchAdapter.data[position]))
                    setIntent(PostAllActivity::class.java, bundle)
                    finish()
                }

                0, 3, 4, 5 -> {
                    // A duplicate only shows the "已选中" message. With five entries already chosen,
                    // a sixth shows the limit message and nothing is added.
                    if (!Constant.selectList.contains(searchAdapter.data[position])) {
                        if (Constant.selectList.size >= 5) {
                            showMsg("最多选择5个")
                        } else {
                            Constant.selectList.add(searchAdapter.data[position])
                            secondAdapter.notifyDataSetChanged()
                            tagAdapter!!.refreshData(Constant.selectList)
                            mBinding.tvNum.text = Constant.selectList.size.toString()
                            // Clearing the field runs the watcher with empty text, which hides the
                            // results and shows the category lists again.
                            mBinding.etSearch.setText("")
                        }
                    } else {
                        showMsg("已选中")
                    }
                }
            }
        }
        if (isGetPost) {
            // The observer is registered before the request below so the response is not missed.
            mViewModel.detail2Data.observe(this) { its ->
                its?.data?.detail?.forEach {
                    // Only the entry whose description matches this category label fills the
                    // lists; other top-level entries are ignored.
                    if (getDes(it?.name) == "职位类别") {
                        mPostList.clear()
                        if (!it?.detail.isNullOrEmpty()) {
                            // If the matching entry has no children, mPostList stays the cleared
                            // list and both lists end up empty.
                            mPostList = it?.detail!!
                        }
                        firstAdapter.setNewData(mPostList)
                        // Preselects the first category so the second list is not blank on
                        // arrival.
                        if (firstAdapter.data.size > 0) {
                            secondAdapter.setNewData(firstAdapter.getItemData(0).detail)
                        }
                    }
                }
            }
            mViewModel.getJobCategoryHistoryTree()
        } else {
            // The first element of Constant.postList is skipped when there is more than one. For
            // example, a size of 4 shows indices 1 to 3, while a single element is shown as is.
            if (Constant.postList.size > 1) {
                firstAdapter.setNewData(Constant.postList.subList(1, Constant.postList.size))
            } else {
                firstAdapter.setNewData(Constant.postList)
            }
            if (firstAdapter.data.size > 0) {
                secondAdapter.setNewData(firstAdapter.getItemData(0).detail)
            }
        }
        //保存
        mBinding.tvSave.setOnClickListener {
            // Persists the selection under the same key its mode loads from. Mode 3 saves nothing
            // but refuses an empty list. Every mode that gets past its branch returns result code
            // 1.
            when (type) {
                0 -> {
                    SPUtils.put(
                        this, Constant.POSTLIST + "-" + Constant.userId,
                        gsonToString(Constant.selectList), Constant.POSTTABLE
                    )
                }

                3 -> {
                    if (Constant.selectList.isEmpty()) {
                        showMsg("至少选择一个职位")
                        return@setOnClickListener
                    }
                }

                4 -> {
                    //视频投递
                    localCache(
                        this,
                        Constant.POSTVIDEOLIST,
                        gsonToString(Constant.selectList)
                    )
                }

                5 -> {
                    //地图投递
                    localCache(
                        this,
                        Constant.POSTMAPLIST,
                        gsonToString(Constant.selectList)
                    )
                }
            }
            setResult(1)
            finish()
        }
        //清空搜索
        mBinding.ivClose.addClick {
            // Clearing the text triggers the watcher, which resets the result list and visibility.
            mBinding.etSearch.setEditText("")
        }
    }
}
