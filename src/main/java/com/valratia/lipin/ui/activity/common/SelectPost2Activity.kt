/*
 * Lets the user pick job positions, either by browsing a two-level list (categories on the left,
 * their positions on the right) or by searching. The integer `type` extra decides the mode. Types
 * 0, 3, 4 and 5 collect up to five picks in the shared `Constant.selectList`, shown as removable
 * tags with a count, and save them on the save button. Type 1 forwards one pick to
 * `PostAllActivity`, and type 2 returns one pick as a result. The category tree comes from the
 * view model when the `ISDETAIL` extra is true, and from `Constant.postList` otherwise.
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
import com.valratia.lipin.databinding.ActivitySelectPost2Binding
import com.valratia.lipin.ui.activity.jober.post.PostAllActivity
import com.valratia.lipin.ui.adapter.boss.PublishJobLeftAdapter
import com.valratia.lipin.ui.adapter.common.SearchAdapter
import com.valratia.lipin.ui.adapter.popup.PostSecond2Adapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getPostSearch
import com.valratia.lipin.utils.getIntentBoolean
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.setEditText
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.showMsg

class SelectPost2Activity : BaseMvvmActivity<ActivitySelectPost2Binding, JoberViewModel>() {
    override fun getViewBinding() = ActivitySelectPost2Binding.inflate(layoutInflater)

    override fun createViewModel() = JoberViewModel()

    /**
     * When true, the tree is fetched through `mViewModel`, and search runs over `mPostList`
     * instead of the default search source.
     */
    private var isGetPost = false

    private var tagAdapter: TagAdapter<DetailEntity>? = null

    /**
     * Mode from the `TYPE` extra: 0, 3, 4 and 5 are multi-select, 1 and 2 are single-select.
     */
    private var type = 0

    private val searchAdapter = SearchAdapter()

    //搜索 数据集合
    private val mPostList = arrayListOf<DetailEntity>()

    override fun initView() {
        // Both extras must be read before anything else, because every branch below and every
        // click handler checks them.
        type = getIntentInt(Constant.TYPE)
        isGetPost = getIntentBoolean(Constant.ISDETAIL)
        when (type) {
            0 -> {
                binding.tvTitle.setTextView("选择期望职位（可多选）")
                // The list is cleared first, so a blank stored string leaves no picks from an
                // earlier screen; a non-blank one replaces the list object entirely.
                Constant.selectList.clear()
                val mSelect =
                    SPUtils.get(this, "${Constant.POSTLIST}-${Constant.userId}", "", Constant.POSTTABLE) as String
                if (mSelect.isNotBlank()) {
                    Constant.selectList = Gson().fromJson(
                        mSelect,
                        object : TypeToken<MutableList<DetailEntity>>() {}.type
                    )
                    // The count is set only when something was restored; otherwise it keeps its
                    // layout text.
                    binding.tvNum.setTextView(Constant.selectList.size.toString())
                }
            }
            1 -> {
                binding.tvTitle.setTextView("想找的职位（单选）")
                binding.llSelect.setViewVisible(false)
            }

            2 -> {
                binding.tvTitle.setTextView("选择职位")
                binding.llSelect.setViewVisible(false)
            }

            3 -> {
                binding.tvTitle.setTextView("选择期望职位（可多选）")
                // Type 3 neither clears nor loads, so it shows whatever the calling screen left in
                // `Constant.selectList`.
                binding.tvNum.setTextView(Constant.selectList.size.toString())
            }
            4 -> {//本地化
                Constant.selectList.clear()
                binding.tvTitle.setTextView("选择期望职位（可多选）")
                // Same as type 0, but the picks come from the local cache under `POSTVIDEOLIST`,
                // with no per-user key.
                val mSelect = getLocalCache(this, Constant.POSTVIDEOLIST, "")
                if (!mSelect.isNullOrBlank()) {
                    Constant.selectList = Gson().fromJson(
                        mSelect,
                        object : TypeToken<MutableList<DetailEntity>>() {}.type
                    )
                    binding.tvNum.setTextView(Constant.selectList.size.toString())
                }
            }
            5 -> {//本地化
                Constant.selectList.clear()
                binding.tvTitle.setTextView("选择期望职位（可多选）")
                // Type 5 mirrors type 4, using the `POSTMAPLIST` cache key.
                val mSelect = getLocalCache(this, Constant.POSTMAPLIST, "")
                if (!mSelect.isNullOrBlank()) {
                    Constant.selectList = Gson().fromJson(
                        mSelect,
                        object : TypeToken<MutableList<DetailEntity>>() {}.type
                    )
                    binding.tvNum.setTextView(Constant.selectList.size.toString())
                }
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Non-empty text shows the clear icon and the results list and hides the browse
                // frame; empty text reverses all three.
                binding.ivClose.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                binding.rRecycler.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                binding.llFrame.visibility = if (s.toString().isNotEmpty()) View.GONE else View.VISIBLE
                if (s.toString().isNotEmpty()) {
                    searchAdapter.mKey = s.toString()
                    if (isGetPost) {
                        // In fetch mode this searches only `mPostList`, which stays empty until
                        // the observer below has run.
                        searchAdapter.setNewData(getPostSearch(s.toString(), mPostList))
                    } else {
                        searchAdapter.setNewData(getPostSearch(s.toString()))
                    }
                    // Shows the empty placeholder inside the results list when no entry matched
                    // the key.
                    binding.rRecycler.emptyRecycler(
                        searchAdapter.data.isNullOrEmpty(),
                        R.mipmap.empty_icon3,
                        "没有相关内容"
                    )
                } else {
                    // Clearing the text empties the results instead of searching for an empty key.
                    searchAdapter.setNewData(null)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })

        //右边选择 适配器
        val secondAdapter = PostSecond2Adapter {
            // `it` is the entity clicked in the right list. In multi-select modes this callback
            // does not change `Constant.selectList` itself; it only redraws the tags and count
            // from it.
            when (type) {
                0, 3, 4, 5 -> {
                    tagAdapter!!.refreshData(Constant.selectList)
                    binding.tvNum.text = Constant.selectList.size.toString()
                }
                1 -> {
                    // Forwards the single pick as JSON, with an empty `CONTENT`, and closes this
                    // screen.
                    val bundle = Bundle()
                    bundle.putString(Constant.CONTENT, "")
                    bundle.putString(Constant.JSON, gsonToString(it))
                    setIntent(PostAllActivity::class.java, bundle)
                    finish()
                }
                2 -> {//选择职位
                    // Returns result code 4 with the pick as JSON to the caller.
                    setResult(
                        4, Intent().apply {
                            putExtra(Constant.JSON, gsonToString(it))
                        })
                    finish()
                }

            }
        }


        // Built after the `when` block, so it wraps the list instance that any deserialization
        // above assigned to `Constant.selectList`.
        tagAdapter = object : TagAdapter<DetailEntity>(Constant.selectList) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                entity: DetailEntity?
            ): View {
                val view = LayoutInflater.from(this@SelectPost2Activity)
                    .inflate(R.layout.item_tag13, binding.spTag, false)
                view.findViewById<AppCompatTextView>(R.id.tv_tag).text = entity!!.name
                view.findViewById<AppCompatImageView>(R.id.iv_del).setOnClickListener {
                    // Removal uses `equals`. Count, tags and the right list are all refreshed so
                    // the right list stops showing the entry as picked.
                    Constant.selectList.remove(entity)
                    binding.tvNum.text = Constant.selectList.size.toString()
                    tagAdapter!!.refreshData(Constant.selectList)
                    secondAdapter.notifyDataSetChanged()
                }

                return view
            }
        }
        binding.spTag.adapter = tagAdapter
        // First draw of the tags for any picks restored in `when`.
        tagAdapter!!.refreshData(Constant.selectList)
//左侧
        binding.fRecycler.layoutManager = LinearLayoutManager(this)
        val filterAdapter = PublishJobLeftAdapter()
        binding.fRecycler.adapter = filterAdapter

        binding.fRecycler.setOnItemClickListener { view, position ->
            filterAdapter.mPosition = position
            filterAdapter.notifyDataSetChanged()
            val data = filterAdapter.getItemData(position)
            secondAdapter.setNewData(data.detail)
        }

//右边
        binding.sRecycler.layoutManager = LinearLayoutManager(this)
        // The right adapter gets mode 2 for the multi-select types and mode 1 for types 1 and 2.
        secondAdapter.type = if (type == 0 || type == 3 || type == 4 || type == 5) 2 else 1
        binding.sRecycler.adapter = secondAdapter


        binding.rRecycler.initRecycler()
        binding.rRecycler.adapter = searchAdapter

        binding.rRecycler.setOnItemClickListener { view, position ->
            when (type) {
                0, 3, 4, 5 -> {
                    // Duplicates are found with `contains` (equality). At five picks any new one
                    // is refused: for example, with a size of 5 the limit message shows and
                    // nothing is added.
                    if (!Constant.selectList.contains(searchAdapter.data[position])) {
                        if (Constant.selectList.size >= 5) {
                            showMsg("最多选择5个")
                            return@setOnItemClickListener
                        }
                        Constant.selectList.add(searchAdapter.data[position])
                        secondAdapter.notifyDataSetChanged()
                        tagAdapter!!.refreshData(Constant.selectList)
                        binding.tvNum.text = Constant.selectList.size.toString()
                        // Clearing the search text makes the watcher hide the results and show the
                        // browse lists again.
                        binding.etSearch.setText("")
                    } else {
                        // Tapping a result that is already picked only shows a message.
                        showMsg("已选中")
                    }
                }
                1 -> {
                    val bundle = Bundle()
                    bundle.putString(Constant.CONTENT, "")
                    bundle.putString(Constant.JSON, gsonToString(searchAdapter.data[position]))
                    setIntent(PostAllActivity::class.java, bundle)
                    finish()
                }
                2 -> {//选择职位
                    setResult(
                        4, Intent().apply {
                            putExtra(Constant.JSON, gsonToString(searchAdapter.data[position]))
                        })
                    finish()
                }
            }

        }

        if (isGetPost) {
            // Each response rebuilds `mPostList` from scratch. Only the group that `getDes` labels
            // as the job category is used. Its children feed both the search data and the left
            // list, and the first child's positions fill the right list.
            mViewModel.detail2Data.observe(this) {
                it?.data?.let { data ->
                    mPostList.clear()
                    // An empty tree leaves `mPostList` empty and both lists unchanged.
                    if (data.detail.isNullOrEmpty()) return@let
                    data.detail!!.forEach { left ->
                        //只取“职位类别”分组作为左侧列表和搜索数据
                        if (getDes(left?.name) == "职位类别") {
                            if (!left?.detail.isNullOrEmpty()) {
                                mPostList.addAll(left!!.detail!!)
                            }
                            filterAdapter.setNewData(left?.detail)
                            if (filterAdapter.data.size > 0) {
                                val itemData = filterAdapter.getItemData(0)
                                secondAdapter.setNewData(itemData.detail)
                            }
                        }
                    }

                }
            }
            // The fetch is started only after the observer has been registered.
            mViewModel.getJobCategoryHistoryTree()
        } else {
            // When there is more than one entry, the first is skipped: for example, 4 entries give
            // entries 1 to 3. With one entry or none, the list is used as is.
            if (Constant.postList.size > 1) {
                filterAdapter.setNewData(Constant.postList.subList(1, Constant.postList.size))
            } else {
                filterAdapter.setNewData(Constant.postList)
            }

            // Preselects the first category so the right list is not empty on open.
            if (filterAdapter.data.size > 0) {
                val itemData = filterAdapter.getItemData(0)
                secondAdapter.setNewData(itemData.detail)
            }
        }

        binding.tvSave.addClick {
            // Type 0 stores the picks per user, type 3 refuses to close with no picks, and types 4
            // and 5 write their own cache keys. Every other case just closes with result 1.
            if (type == 0) {
                SPUtils.put(
                    this,
                    "${Constant.POSTLIST}-${Constant.userId}",
                    gsonToString(Constant.selectList),
                    Constant.POSTTABLE
                )
            } else if (type == 3) {
                if (Constant.selectList.isNullOrEmpty()) {
                    showMsg("至少选择一个职位")
                    return@addClick
                }
            } else if (type == 4) {
                localCache(this, Constant.POSTVIDEOLIST, gsonToString(Constant.selectList))
            }else if (type == 5) {
                localCache(this, Constant.POSTMAPLIST, gsonToString(Constant.selectList))
            }
            setResult(1)
            finish()
        }

        // Back closes without saving, but in-memory changes to `Constant.selectList` stay in
        // place.
        binding.ivBack.addClick { finish() }

        binding.ivClose.addClick {
            // Clearing through the helper triggers the watcher, which hides the results.
            binding.etSearch.setEditText("")
        }
    }
}
