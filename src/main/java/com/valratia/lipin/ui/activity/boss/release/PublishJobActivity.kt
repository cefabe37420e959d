/*
 * Runs a six-step wizard that publishes a job post. Step 0 picks the post from history tags,
 * category lists or search. Step 1 sets the work address and publish area, step 2 experience and
 * education, step 3 age and sex, step 4 salary and benefits, and step 5 the title and a rich-text
 * description. mPosition holds the current step: resetView shows the matching panel, tvNext moves
 * forward, and the back button or back key moves back. Post selection and final publishing both go
 * from getUserinfo to the userData observer, then getCompanyDetail to the companyData observer,
 * which either fills in the area or calls publish; the description editor is a local HTML page
 * driven through evaluateJavascript.
 */
package com.valratia.lipin.ui.activity.boss.release

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ActivityPublishJobBinding
import com.valratia.lipin.ui.activity.common.SelectLocationActivity
import com.valratia.lipin.ui.adapter.boss.PublishJobLeftAdapter
import com.valratia.lipin.ui.adapter.boss.PublishJobRequireAdapter
import com.valratia.lipin.ui.adapter.boss.PublishJobStepAdapter
import com.valratia.lipin.ui.adapter.common.SearchAdapter
import com.valratia.lipin.ui.adapter.popup.PostSecondAdapter
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.login.LevelInfoEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.*
import org.json.JSONObject
import org.json.JSONTokener

class PublishJobActivity : BaseMvvmActivity<ActivityPublishJobBinding, BossViewModel>() {

    override fun getViewBinding() = ActivityPublishJobBinding.inflate(layoutInflater)
    override fun createViewModel() = BossViewModel()

    /**
     * Filled in initView with six blank strings, one per step 0–5. Only stepAdapter.mPosition,
     * which resetView copies from mPosition, changes what it shows.
     */
    private var stepAdapter = PublishJobStepAdapter()//步骤adapter
    private var leftAdapter = PublishJobLeftAdapter()//左边分类adapter
    private var searchAdapter = SearchAdapter()//搜索到的职位adapter
    private var secondAdapter: PostSecondAdapter? = null//右边二级职位adapter
    private var workAdapter = PublishJobRequireAdapter()//工作经验adapter
    private var educationAdapter = PublishJobRequireAdapter()//学历adapter
    private var benefitAdapter = PublishJobRequireAdapter()//福利adapter
    private var sexAdapter = PublishJobRequireAdapter()//性别adapter
    private var tagAdapter: TagAdapter<DetailEntity>? = null//tag Adapter
    /**
     * Raised by tvNext and by any post selection, lowered by back(). resetView and both ViewModel
     * observers branch on it, so the same getUserinfo call means an area lookup on steps 1–4 and a
     * publish check on step 5.
     */
    private var mPosition = 0//0:职位名称 1:工作地点 2:岗位要求 3:年龄范围 4:薪资范围福利 5:填写岗位标题
    /**
     * Set by the userData observer from the account's permission and read by setCity. It is reset
     * to -1 on every new post selection so that the permission is looked up again.
     */
    private var mAreaType = -1//-1：开始状态 0：区 1：市 2：省 3：全国
    /**
     * Set to true only by setCity and cleared by each post selection. It decides whether an async
     * user or company response goes on to open ReleaseCityActivity, or only stores the area
     * quietly.
     */
    private var isIntent = false//是否进行页面跳转
    /**
     * Filled from the company's adcode by the companyData observer, or "" if adcode is null.
     * setCity fetches it again while it is blank.
     */
    private var mAreaCode = ""//权限地区编号
    private var cityCode = ""//所在市编号
    /**
     * Sent as "postarea" by publish. It comes either from the company adcode, when the permission
     * is district-level, or from the area picker result (code 2).
     */
    private var districtCode = ""//所在区编号
    /**
     * mLat and mLng come from the location picker result (code 6) and are sent as "lng,lat" in
     * publish.
     */
    private var mLat = ""//纬度
    private var mLng = ""//经度
    /**
     * Passed to PostDescribeActivity as the starting text and sent as "remark" in publish. Step
     * 4's Next clears it.
     */
    private var mDes = ""//岗位描述
    /**
     * Must be non-null by the time publish runs, because publish dereferences it with !! for the
     * post id.
     */
    private var mPostEntity: DetailEntity? = null//选中的职位

    override fun initView() {
        //步骤
        binding.stepRecycler.initRecycler(6)
        // The step list needs six entries so that every index mPosition can take has a matching
        // item.
        binding.stepRecycler.adapter = stepAdapter
        var list = ArrayList<String>()
        for (i in 0..5) {
            list.add("")
        }
        stepAdapter.setNewData(list)

        //常用职位
        tagAdapter = object : TagAdapter<DetailEntity>(ArrayList<DetailEntity>()) {
            // Each history tag is drawn as a plain TextView that shows the post name.
            override fun getView(parent: FlowLayout, position: Int, t: DetailEntity): View {
                return TextView(this@PublishJobActivity).apply {
                    text = t.name
                }
            }
        }
        binding.tag.setAdapter(tagAdapter, true)
        binding.tag.setOnTagClickListener { view, position, parent ->
            var item = tagAdapter!!.getItem(position)
            // The tag, category and search pickers all run the same sequence. It stores the post,
            // moves to step 1, clears both address texts, disables Next, resets area state, shows
            // loading and asks for user info. The userData observer then carries on with the area
            // lookup.
            mPostEntity = item
            mPosition = 1
            binding.tvShowArea.setTextView("")
            binding.tvAddress.setTextView("")
            binding.tvNext.setViewEnabled(false)
            binding.tvNext.alpha = 0.5f
            resetView()
            // Clearing mAreaType, mAreaCode and isIntent makes the next user-info response
            // recompute the permission and company area without opening the city picker.
            mAreaType = -1
            mAreaCode = ""
            isIntent = false
            loading(true)
            mViewModel.getUserinfo(false)
            false
        }

        //职位
        binding.leftRecycler.initRecycler()
        binding.leftRecycler.adapter = leftAdapter
        binding.rightRecycler.initRecycler()
        secondAdapter = PostSecondAdapter {
            mPostEntity = it
            // mId marks the chosen post, and notifyDataSetChanged redraws the right list so the
            // highlight follows the tap.
            secondAdapter?.mId = it.id
            secondAdapter?.notifyDataSetChanged()
            mPosition = 1
            binding.tvShowArea.setTextView("")
            binding.tvAddress.setTextView("")
            binding.tvNext.setViewEnabled(false)
            binding.tvNext.alpha = 0.5f
            resetView()
            mAreaType = -1
            mAreaCode = ""
            isIntent = false
            loading(true)
            mViewModel.getUserinfo(false)
        }
        secondAdapter?.type = 3
        binding.rightRecycler.adapter = secondAdapter
        // Tapping a category highlights it on the left and loads that category's detail entries
        // into the right list.
        binding.leftRecycler.setOnItemClickListener { holder, position ->
            leftAdapter.mPosition = position
            leftAdapter.notifyDataSetChanged()
            secondAdapter?.setNewData(leftAdapter.getItemData(position).detail)
        }

        //搜索到的职位
        binding.postRecycler.initRecycler()
        binding.postRecycler.adapter = searchAdapter
        // Search results are DetailEntity items from getPostSearch; tapping one works exactly like
        // tapping a tag.
        binding.postRecycler.setOnItemClickListener { holder, position ->
            mPostEntity = searchAdapter.getItemData(position)
            mPosition = 1
            binding.tvShowArea.setTextView("")
            binding.tvAddress.setTextView("")
            binding.tvNext.setViewEnabled(false)
            binding.tvNext.alpha = 0.5f
            resetView()
            mAreaType = -1
            mAreaCode = ""
            isIntent = false
            loading(true)
            mViewModel.getUserinfo(false)
        }

        //工作经验
        binding.workRecycler.initRecycler(com.valratia.lipin.R.color.transparent, 3, 8f, 12f, false, false)
        binding.workRecycler.adapter = workAdapter
        binding.workRecycler.setOnItemClickListener { holder, position ->
            workAdapter.mPosition = position
            workAdapter.notifyDataSetChanged()
            // Next needs both experience and education chosen. mPosition -1 means no choice, which
            // is the state step 1's Next sets before this step opens.
            if (educationAdapter.mPosition != -1 && workAdapter.mPosition != -1) {
                binding.tvNext.setViewEnabled(true)
                binding.tvNext.alpha = 1f
            } else {
                binding.tvNext.setViewEnabled(false)
                binding.tvNext.alpha = 0.5f
            }
        }

        //学历
        binding.eductionRecycler.initRecycler(com.valratia.lipin.R.color.transparent, 3, 8f, 12f, false, false)
        binding.eductionRecycler.adapter = educationAdapter
        binding.eductionRecycler.setOnItemClickListener { holder, position ->
            educationAdapter.mPosition = position
            educationAdapter.notifyDataSetChanged()
            if (educationAdapter.mPosition != -1 && workAdapter.mPosition != -1) {
                binding.tvNext.setViewEnabled(true)
                binding.tvNext.alpha = 1f
            } else {
                binding.tvNext.setViewEnabled(false)
                binding.tvNext.alpha = 0.5f
            }
        }

        //性别
        binding.sexRecycler.initRecycler(com.valratia.lipin.R.color.transparent, 3, 8f, 12f, false, false)
        binding.sexRecycler.adapter = sexAdapter
        binding.sexRecycler.setOnItemClickListener { holder, position ->
            sexAdapter.mPosition = position
            sexAdapter.notifyDataSetChanged()
            // A tap always sets a real index here, so Next is enabled after any choice. The -1
            // state only exists right after step 2's Next resets the list.
            if (sexAdapter.mPosition != -1) {
                binding.tvNext.setViewEnabled(true)
                binding.tvNext.alpha = 1f
            } else {
                binding.tvNext.setViewEnabled(false)
                binding.tvNext.alpha = 0.5f
            }
        }

        //福利待遇
        binding.benefitRecycler.initRecycler(com.valratia.lipin.R.color.transparent, 3, 8f, 12f, false, false)
        benefitAdapter.mType = 1
        binding.benefitRecycler.adapter = benefitAdapter
        // Benefits are multi-select with isChecked flags, not a single mPosition. Tapping toggles
        // the item, but a sixth check is refused with a message.
        binding.benefitRecycler.setOnItemClickListener { holder, position ->
            var itemData = benefitAdapter.getItemData(position)
            if (itemData.isChecked) {
                itemData.isChecked = false
                benefitAdapter.notifyDataSetChanged()
            } else {
                // Checked items are counted before a new check is allowed. For example, with 5
                // already checked a tap on an unchecked item changes nothing, while a tap on a
                // checked item always unchecks it.
                var checkedNum = 0
                for (item in benefitAdapter.data) {
                    if (item.isChecked) {
                        checkedNum++
                    }
                }
                if (checkedNum < 5) {
                    itemData.isChecked = true
                    benefitAdapter.notifyDataSetChanged()
                } else {
                    showMsg("福利标签最多可选5个")
                }
            }

            // The count is taken again after the toggle, so Next is enabled only with a salary
            // text and at least one benefit. For example, unchecking the only benefit disables
            // Next again.
            var checkedNum = 0
            for (item in benefitAdapter.data) {
                if (item.isChecked) {
                    checkedNum++
                }
            }
            if (!binding.tvSalary.getTextStr().isBlank() && checkedNum > 0) {
                binding.tvNext.setViewEnabled(true)
                binding.tvNext.alpha = 1f
            } else {
                binding.tvNext.setViewEnabled(false)
                binding.tvNext.alpha = 0.5f
            }
        }

        //历史发布职位
        mViewModel.publishPostData.observe(this) {
            // Builds the history tags. It collects each distinct worktype in first-seen order,
            // maps each to a DetailEntity through getPostInfo, and skips those that return null.
            // An empty or null history leaves the tags as they were.
            it?.let {
                it.data?.takeIf { it.isNotEmpty() }?.let {
                    var list = ArrayList<String?>()
                    for (l in it) {
                        if (!list.contains(l.worktype)) {
                            list.add(l.worktype)
                        }
                    }

                    var temp = ArrayList<DetailEntity>()
                    for (str in list) {
                        temp.add(getPostInfo(str) ?: continue)
                    }
                    tagAdapter?.refreshData(temp)
                }
            }
        }

        //用户信息
        mViewModel.userData.observe(this) {
            it?.let {
                // A null response leaves the earlier Constant.userInfo in place, so the checks
                // below may run on cached data.
                Constant.userInfo = it.data
            }
            // With no user info at all the chain stops here: loading is hidden and nothing else is
            // requested.
            when (Constant.userInfo == null) {
                true -> loading(false)
                else -> {
                    // On step 5 this response is the publish check: status "1" goes on to
                    // getCompanyDetail, whose observer then publishes. Every other status stops
                    // with a message.
                    if (mPosition == 5) {//发布校验
                        Constant.userInfo?.apply {
                            this.user?.apply {
                                when (getDes(this.status)) {
                                    "3" -> {//-审核中
                                        loading(false)
                                        showMsg("账号审核中，不可发布职位")
                                    }
                                    "1" -> mViewModel.getCompanyDetail(this.companyid)//-审核通过(1) 校验公司adcode
                                    else -> {
                                        loading(false)
                                        showMsg("账号审核失败，不可发布职位")
                                    }
                                }
                            } ?: loading(false)
                        }
                    } else if (Constant.userInfo?.user == null) {
                        loading(false)
                    } else {
                        Constant.userInfo?.user?.apply {
                            when {
                                // Area permission decides mAreaType. A blank levelremark, district
                                // "区" or any unrecognised area gives 0, "市" gives 1, "省" gives 2,
                                // and "全国" gives 3. Every case except 3 still needs the company
                                // adcode.
                                levelremark.isNullOrBlank() -> {//未填写权限
                                    mAreaType = 0
                                    mViewModel.getCompanyDetail(companyid)
                                }
                                else -> {//获取权限
                                    var bean = gsonToBean(levelremark, LevelInfoEntity::class.java)
                                    // If levelremark cannot be parsed into LevelInfoEntity,
                                    // loading is hidden and mAreaType stays -1, so the next
                                    // setCity call asks for user info again.
                                    if (bean == null) loading(false)
                                    bean?.let {
                                        when (getArea(it.area)) {
                                            "区" -> {
                                                mAreaType = 0
                                                mViewModel.getCompanyDetail(companyid)
                                            }
                                            "市" -> {
                                                mAreaType = 1
                                                mViewModel.getCompanyDetail(companyid)
                                            }
                                            "省" -> {
                                                mAreaType = 2
                                                mViewModel.getCompanyDetail(companyid)
                                            }
                                            "全国" -> {
                                                mAreaType = 3
                                                loading(false)
                                                // Nationwide permission needs no company lookup, so
                                                // the city picker opens straight away if the user
                                                // already tapped the area field.
                                                if (isIntent) {
                                                    var bundle = Bundle().apply {
                                                        putInt(Constant.TYPE, mAreaType)
                                                        putString(Constant.AREACODE, mAreaCode)
                                                    }
                                                    setIntentResult(ReleaseCityActivity::class.java, bundle)
                                                }
                                            }
                                            else -> {
                                                mAreaType = 0
                                                mViewModel.getCompanyDetail(companyid)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //公司信息
        mViewModel.companyData.observe(this) {
            // On step 5 the response feeds publish. A null response only hides loading, while a
            // response with null data still publishes, just without companyname and adcode.
            when(mPosition==5){
                true->{//发布
                    when(it==null){
                        true->loading(false)
                        else->publish(it.data)
                    }
                }
                else->{//校验
                    loading(false)
                    if(it!=null&&it.data != null){
                        mAreaCode = it.data?.adcode ?: ""
                        // A district-level permission fixes the publish area to the company's own
                        // adcode, so the area text is filled in and no picker opens. For city or
                        // province level, the code becomes the picker's starting area.
                        if(mAreaType==0){
                            districtCode = mAreaCode
                            binding.tvShowArea.setTextView(getCity(mAreaCode, 2))
                        }else{
                            if (isIntent) {
                                val bundle = Bundle().apply {
                                    putInt(Constant.TYPE, mAreaType)
                                    putString(Constant.AREACODE, mAreaCode)
                                }
                                setIntentResult(ReleaseCityActivity::class.java, bundle)
                            }
                        }
                    }
                }
            }
        }
        // A non-null publish response shows its message, posts Constant.refreshJob so other
        // screens can reload, and closes the wizard. A null response only hides loading.
        mViewModel.anyData.observe(this) {//发布职位
            loading(false)
            if (it != null) {
                showMsg(it.message)
                postEvent(Constant.refreshJob)
                finish()
            }
        }
        // Loads the history tags for step 0. The editor page is loaded here too, so that it is
        // ready before step 5.
        mViewModel.getWorkTypeHistoryList()
        initWeb()
        click()
    }

    private fun click() {
        // One callback handles every screen opened with setIntentResult, told apart by result
        // code: 2 is the area picker, 5 the description editor and 6 the location picker. Each
        // branch assumes result.data is present.
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                when (result.resultCode) {
                    2 -> {//权限选择区域
                        val address = result.data!!.getStringExtra(Constant.ADDRESS)//所在区
                        districtCode = result.data!!.getStringExtra(Constant.CCODE).toString()
                        binding.tvShowArea.setTextView(address)
                        // Next on step 1 needs both the work address and the publish area to be
                        // non-empty, so the same check runs after either picker returns.
                        binding.tvNext.setViewEnabled(binding.tvAddress.getTextStr().length>0 && binding.tvShowArea.getTextStr().length>0)
                        binding.tvNext.alpha = if (binding.tvAddress.getTextStr().length>0 && binding.tvShowArea.getTextStr().length>0) 1f else 0.5f
                    }
                    5 -> {//填写岗位描述
                        mDes = result.data!!.getStringExtra(Constant.CONTENT).toString()
                        // The returned text is pushed into the WebView editor, then read back so
                        // the length counter and Next reflect what the editor actually holds.
                        setContent(mDes)
                        getContent { _, _, length ->
                            binding.tvDesNum.setTextView(length.toString())
                            // Next on step 5 needs a non-blank title and a description length
                            // above zero, as reported by the editor's own length field.
                            val enabled = binding.etTitle.getEditStr().isNotBlank() && length > 0
                            binding.tvNext.setViewEnabled(enabled)
                            binding.tvNext.alpha = if (enabled) 1f else 0.5f
                        }
                    }
                    6 -> {//选择公司地址
                        binding.tvAddress.setTextView(result.data!!.getStringExtra(Constant.ADDRESS))//公司地址
                        cityCode = result.data!!.getStringExtra(Constant.CCODE).toString()
                        mLat = result.data!!.getStringExtra(Constant.LAT).toString()
                        mLng = result.data!!.getStringExtra(Constant.LNG).toString()
                        binding.tvNext.setViewEnabled(binding.tvAddress.getTextStr().length>0 && binding.tvShowArea.getTextStr().length>0)
                        binding.tvNext.alpha = if (binding.tvAddress.getTextStr().length>0 && binding.tvShowArea.getTextStr().length>0) 1f else 0.5f
                    }
                }
            }
        })

        //返回
        binding.ivBack.addClick {
            back()
        }

        //搜索职位
        binding.etPost.addEditTextListener {
            // Search only runs while the search box is shown. Empty text clears the results and
            // brings back the category lists, and any text filters posts through getPostSearch.
            if (binding.etPost.visibility == View.VISIBLE) {
                binding.postRecycler.setViewVisible(it.isNotEmpty())
                binding.ll1.setViewVisible(it.isEmpty())
                if (it.isEmpty()) {
                    searchAdapter.setNewData(null)
                } else {
                    val postSearch = getPostSearch(it)
                    searchAdapter.mKey = it
                    searchAdapter.setNewData(postSearch)
                }
            }
        }

        //岗位标题字数
        binding.etTitle.addEditTextListener {
            binding.tvTitleNum.setTextView(binding.etTitle.getEditStr().length.toString())
            // Each title change asks the editor for its current length, because Next depends on
            // both the title and the description.
            getContent { _, _, length ->
                binding.tvDesNum.setTextView(length.toString())
                val enabled = binding.etTitle.getEditStr().isNotBlank() && length > 0
                binding.tvNext.setViewEnabled(enabled)
                binding.tvNext.alpha = if (enabled) 1f else 0.5f
            }
        }

        //选择其他职位
        binding.tvPost.addClick {
            // Switches step 0 from the history tags to the search box plus category lists. It also
            // clears the current post, so a post must be picked again before step 1.
            binding.tv1.setViewVisible(false)
            binding.tv3.setViewVisible(false)
            binding.tvPost.setViewVisible(false)
            binding.slPost.setViewVisible(false)
            binding.tv2.setViewVisible(true)
            binding.etPost.setViewVisible(true)
            binding.ll1.setViewVisible(true)
            binding.etPost.setEditText("")
            mPostEntity = null
            secondAdapter?.mId = ""
            leftAdapter.mPosition = 0
            // Categories skip the first entry of Constant.postList. This needs at least two
            // entries, because getItemData(0) is read right after.
            leftAdapter.setNewData(Constant.postList.subList(1, Constant.postList.size))
            secondAdapter?.setNewData(leftAdapter.getItemData(0).detail)
        }

        //选择公司地址
        binding.tvAddress.addClick {
            setIntentResult(SelectLocationActivity::class.java, null)
        }

        //选择地区
        binding.tvShowArea.addClick {
            setCity()
        }

        //选择年龄
        binding.tvAge.addClick {
            // The first column is "不限" followed by every min-age name, and each second column
            // starts at the chosen value. For example, names [18,20,25] give list [不限,18,20,25]
            // and second columns [[],[18,20,25],[20,25],[25]].
            var list = ArrayList<String>()
            list.add("不限")
            for (item in Constant.minAgeList) {
                list.add(item.name)
            }
            var lis = ArrayList<List<String>>()
            var first = ArrayList<String>()
            lis.add(first)
            for (i in 1 until list.size) {
                lis.add(list.subList(i, list.size))
            }

            pickerTwo(this@PublishJobActivity, list, lis, "年龄范围") { options1, option2, options3, v ->
                if (options1 == 0) {
                    binding.tvAge.setTextView(list[options1])
                } else {
                    binding.tvAge.setTextView("${list[options1]}-${lis[options1][option2]}")
                }
            }
        }

        //选择薪资
        binding.tvSalary.addClick {
            var list = ArrayList<String>()
            for (item in Constant.minSalaryList) {
                list.add(item.name)
            }
            var lis = ArrayList<List<String>>()
            // Like the age picker, but with no "不限" entry. For example, names [3k,5k,8k] give
            // second columns [[3k,5k,8k],[5k,8k],[8k]], and the text is always "min-max".
            for (i in 0 until list.size) {
                lis.add(list.subList(i, list.size))
            }

            pickerTwo(this@PublishJobActivity, list, lis, "薪资范围") { options1, option2, options3, v ->
                binding.tvSalary.setTextView("${list[options1]}-${lis[options1][option2]}")

                // Salary is chosen after benefits may already be checked, so Next is checked again
                // here with the same rule as the benefit tap.
                var checkedNum = 0
                for (item in benefitAdapter.data) {
                    if (item.isChecked) {
                        checkedNum++
                    }
                }
                if (!binding.tvSalary.getTextStr().isBlank() && checkedNum > 0) {
                    binding.tvNext.setViewEnabled(true)
                    binding.tvNext.alpha = 1f
                } else {
                    binding.tvNext.setViewEnabled(false)
                    binding.tvNext.alpha = 0.5f
                }
            }
        }

        //填写岗位描述
        binding.tvDes.addClick {
            val bundle = Bundle().apply {
                putString(Constant.CONTENT, mDes)
            }
            setIntentResult(PostDescribeActivity::class.java, bundle)
        }

        //点击下一步
        binding.tvNext.addClick {
            // Each step's Next preloads the following step's data, clears its choices and disables
            // Next until those choices are made. Step 5 hands over to the user-info and company
            // chain instead.
            when (mPosition) {
                1 -> {
                    binding.tvNext.setViewEnabled(false)
                    binding.tvNext.alpha = 0.5f
                    workAdapter.mPosition = -1
                    workAdapter.setNewData(Constant.experienceList)
                    educationAdapter.mPosition = -1
                    educationAdapter.setNewData(Constant.eduList)
                    mPosition = 2
                    resetView()
                }
                2 -> {
                    // Age defaults to "不限", so step 3 only waits for a sex choice.
                    binding.tvAge.setTextView("不限")
                    var list = ArrayList<DetailEntity>()
                    // Only the entries named "不限", "男" and "女" are offered, in the order they
                    // appear in Constant.sexList.
                    for (item in Constant.sexList) {
                        if (item.name == "不限" || item.name == "男" || item.name == "女") {
                            list.add(item)
                        }
                    }
                    sexAdapter.mPosition = -1
                    sexAdapter.setNewData(list)
                    binding.tvNext.setViewEnabled(false)
                    binding.tvNext.alpha = 0.5f
                    mPosition = 3
                    resetView()
                }
                3 -> {
                    binding.tvSalary.setTextView("")
                    // This is the same list object as Constant.benefitList, so clearing isChecked
                    // here also resets those shared entries.
                    var list = Constant.benefitList
                    for (item in list) {
                        item.isChecked = false
                    }
                    benefitAdapter.setNewData(list)
                    binding.tvNext.setViewEnabled(false)
                    binding.tvNext.alpha = 0.5f
                    mPosition = 4
                    resetView()
                }
                4 -> {
                    binding.etTitle.setEditText("")
                    binding.tvTitleNum.setTextView("0")
                    binding.tvDesNum.setTextView("0")
                    mDes = ""
                    // Reloading the editor page empties any earlier description, matching the
                    // cleared mDes and counters.
                    initWeb()
                    binding.tvNext.setViewEnabled(false)
                    binding.tvNext.alpha = 0.5f
                    mPosition = 5
                    resetView()
                }
                5 -> {
                    loading(true)
                    // Publishing first refreshes the user so that the account's review status is
                    // checked at the moment of publishing.
                    mViewModel.getUserinfo(false)
                }
            }
        }
    }

    //重置视图
    private fun resetView() {
        // Every panel is hidden first and then the one for mPosition is shown, so any step change,
        // in either direction, leaves exactly one step visible.
        closeSoftKeyInput(this)
        stepAdapter.mPosition = mPosition
        stepAdapter.notifyDataSetChanged()
        binding.llPost.setViewVisible(false)
        binding.llAddress.setViewVisible(false)
        // tvNext stays hidden on step 0, because leaving that step happens by picking a post, not
        // by pressing Next.
        binding.tvNext.setViewVisible(false)
        binding.slRequire.setViewVisible(false)
        binding.llAge.setViewVisible(false)
        binding.slSalary.setViewVisible(false)
        binding.slTitle.setViewVisible(false)
        binding.tvNext.setTextView("下一步")
        when (mPosition) {
            0 -> binding.llPost.setViewVisible(true)
            1 -> {
                binding.llAddress.setViewVisible(true)
                binding.tvNext.setViewVisible(true)
            }
            2 -> {
                binding.slRequire.setViewVisible(true)
                binding.tvNext.setViewVisible(true)
            }
            3 -> {
                binding.llAge.setViewVisible(true)
                binding.tvNext.setViewVisible(true)
            }
            4 -> {
                binding.slSalary.setViewVisible(true)
                binding.tvNext.setViewVisible(true)
            }
            5 -> {
                binding.tvPost2.setTextView(mPostEntity?.name)
                binding.slTitle.setViewVisible(true)
                binding.tvNext.setViewVisible(true)
                binding.tvNext.setTextView("发布")
            }
        }
    }

    //选择城市
    private fun setCity() {
        // Setting isIntent lets a pending user or company response open the picker once it
        // arrives, instead of the user having to tap again.
        isIntent = true
        when (mAreaType) {
            -1 -> {
                loading(true)
                mViewModel.getUserinfo(false)
            }
            0 -> {
                // At district level the area is fixed. It is fetched while still blank, and after
                // that the user is only told which area the permission allows.
                if (binding.tvShowArea.getTextStr().isBlank()) {
                    loading(true)
                    mViewModel.getCompanyDetail(Constant.userInfo!!.user.companyid)
                } else {
                    showMsg("当前权限仅可发布到${binding.tvShowArea.getTextStr()}")
                }
            }
            // Nationwide permission opens the picker with only the type, with no starting area
            // code.
            3 -> {
                var bundle = Bundle().apply {
                    putInt(Constant.TYPE, mAreaType)
                }
                setIntentResult(ReleaseCityActivity::class.java, bundle)
            }
            else -> {
                // City and province levels need the company adcode as the picker's starting area,
                // so it is fetched first if missing.
                if (mAreaCode.isBlank()) {
                    loading(true)
                    mViewModel.getCompanyDetail(Constant.userInfo!!.user.companyid)
                } else {
                    var bundle = Bundle().apply {
                        putInt(Constant.TYPE, mAreaType)
                        putString(Constant.AREACODE, mAreaCode)
                    }
                    setIntentResult(ReleaseCityActivity::class.java, bundle)
                }
            }
        }
    }

    //点击返回按钮
    private fun back() {
        when (mPosition) {
            // Going back re-enables Next, because the earlier step's choices are still in place.
            // Step 0 has no Next, so leaving it simply closes the screen.
            0 -> finish()
            1 -> {
                mPosition = 0
                resetView()
            }
            2 -> {
                binding.tvNext.setViewEnabled(true)
                binding.tvNext.alpha = 1f
                mPosition = 1
                resetView()
            }
            3 -> {
                binding.tvNext.setViewEnabled(true)
                binding.tvNext.alpha = 1f
                mPosition = 2
                resetView()
            }
            4 -> {
                binding.tvNext.setViewEnabled(true)
                binding.tvNext.alpha = 1f
                mPosition = 3
                resetView()
            }
            5 -> {
                binding.tvNext.setViewEnabled(true)
                binding.tvNext.alpha = 1f
                mPosition = 4
                resetView()
            }
        }
    }

    //发布职位
    private fun publish(companyEntity: CompanyEntity?) {
        // Builds the request from the fields gathered over the five steps. The user's name, id and
        // company id are taken from Constant.userInfo, and the company name and adcode are added
        // only if companyEntity is present.
        val map = HashMap<String, Any?>()
        map["title"] = binding.etTitle.getEditStr()
        map["remark"] = mDes
        map["workaddress"] = binding.tvAddress.getTextStr()
        map["postarea"] = districtCode
        map["coordinate"] = "$mLng,$mLat"
        map["createtype"] = 4
        Constant.userInfo?.user?.let {
            map["createname"] = it.name
            map["createid"] = it.id
            map["companyid"] = it.companyid
        }
        companyEntity?.let {
            map["companyname"] = it.companyName
            map["adcode"] = it.adcode
        }

        // Label ids go in a fixed order: full-time work type, post, each checked benefit,
        // experience, education, min and max age, min and max salary, sex, pay unit and
        // settlement.
        var list = ArrayList<String?>()
        list.add(getWorkTypeId("全职"))
        list.add(mPostEntity!!.id)
        for (item in benefitAdapter.data) {
            if (item.isChecked) {
                list.add(item.id)
            }
        }
        // Safe indexing relies on the Next gating: steps 2 and 3 could not be left while
        // workAdapter, educationAdapter or sexAdapter still had mPosition -1.
        list.add(workAdapter.getItemData(workAdapter.mPosition).id)
        list.add(educationAdapter.getItemData(educationAdapter.mPosition).id)
        // "不限" age is sent as the first min-age id and the last max-age id, which is the full
        // range. A bound is skipped if its list is empty.
        if (binding.tvAge.getTextStr() == "不限") {
            if (Constant.minAgeList.size > 0) {
                list.add(Constant.minAgeList[0].id)
            }
            if (Constant.maxAgeList.size > 0) {
                list.add(Constant.maxAgeList[Constant.maxAgeList.size - 1].id)
            }
        } else {
            // The picker wrote "min-max", so index 0 is the min-age name and index 1 the max-age
            // name, each turned back into an id.
            var ageList = binding.tvAge.getTextStr().split("-")
            list.add(getMinAgeId(ageList[0]))
            list.add(getMaxAgeId(ageList[1]))
        }
        // The salary text always has the "min-max" form, because only the salary picker sets it
        // and step 4's Next requires it to be non-blank.
        var salaryList = binding.tvSalary.getTextStr().split("-")
        list.add(getMinSalaryId(salaryList[0]))
        list.add(getMaxSalaryId(salaryList[1]))
        list.add(sexAdapter.getItemData(sexAdapter.mPosition).id)
        list.add(getUnitId("元/月"))
        list.add(getSettleId("月结"))

        var labelIdsJson = ""
        // Joins the ids into a JSON array by hand, quoting each value and putting commas between
        // them. For example, ids 7 and 12 become ["7","12"].
        list.forEachIndexed { index, str ->
            labelIdsJson += if (index == list.size - 1) {
                "\"$str\""
            } else {
                "\"$str\","
            }
        }
        map["worklableids"] = "[$labelIdsJson]"
        // The anyData observer handles the response.
        mViewModel.postPostrelease(map.toRequestBody())
    }

    //点击返回键
    override fun onBackPressed() {
        // On steps 1–5 the system back key steps back like the on-screen back button instead of
        // leaving the screen.
        when (mPosition == 0) {
            true -> super.onBackPressed()
            else -> back()
        }
    }

    //初始化富文本编辑器
    private fun initWeb() {
        binding.web.settings.apply {
            // JavaScript must be on, because every editor call below goes through
            // evaluateJavascript to window.EditorBridge.
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportMultipleWindows(true)
        }
        binding.web.webViewClient = object : WebViewClient() {
            // Placeholder, bridge setReadonly and the 2000 limit are sent only after the page has
            // loaded, because the scripts call window.EditorBridge on that page.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                setPlaceholder("请输入岗位介绍<br>例如【岗位职责】【职位要求】等相关职位信息")
                setReadonly()
                setMaxLength(2000)
            }
        }
        binding.web.webChromeClient = WebChromeClient()
        // Makes a WebAppInterface instance reachable from the page's scripts as window.Android.
        binding.web.addJavascriptInterface(WebAppInterface(), "Android")
        binding.web.loadUrl("file:///android_asset/editor.html")
    }

    inner class WebAppInterface {

        @JavascriptInterface
        fun onContentChanged(html: String, length: Int) {
        }

        @JavascriptInterface
        fun showToast(message: String) {
        }

        @JavascriptInterface
        fun onLimitExceeded(maxLength: Int, currentLength: Int) {
        }

        @JavascriptInterface
        fun onAutoSave(html: String) {
        }

        @JavascriptInterface
        fun onEditorBlur(html: String, length: Int) {
        }
    }

    /**
     * 获取编辑器内容（HTML + 文本内容）
     */

    fun getContent(callback: (html: String, text: String, length: Int) -> Unit) {
        // The IIFE makes the stringified object the script's final value, so it is what
        // evaluateJavascript passes to the callback.
        val jsCode = """
            (function() {
                const content = window.EditorBridge.getContent();
                return JSON.stringify(content);
            })()
        """.trimIndent()

        // evaluateJavascript returns the script result JSON-encoded. Because the script itself
        // returns JSON.stringify, the value arrives as a quoted string with escaped inner quotes,
        // e.g. "{\"length\":3}". The step below decodes it to {"length":3} before parsing. Any
        // failure reports empty html and text with length 0.
        binding.web.evaluateJavascript(jsCode) { result ->
            try {

                // 处理 Android evaluateJavascript 返回的特殊格式
                val cleanedResult = JSONTokener(result).nextValue().toString()

                val json = JSONObject(cleanedResult)
                // Missing keys fall back to empty strings and 0, so callers see an empty editor
                // rather than an error.
                val html = json.optString("html", "")
                val text = json.optString("text", "")
                val length = json.optInt("length", 0)
                Log.e("TAG", html)
                callback(html, text, length)
            } catch (e: Exception) {
                e.printStackTrace()
                callback("", "", 0)
            }
        }
    }

    /**
     * 设置编辑器内容
     */
    fun setContent(html: String, successCallback: (Boolean) -> Unit = {}) {
        // JSONObject.quote turns the HTML into a quoted, escaped JavaScript string literal. For
        // example, He said "hi" becomes "He said \"hi\"", so the script stays valid whatever the
        // content.
        val escapedHtml = JSONObject.quote(html)
        binding.web.evaluateJavascript(
            """
            window.EditorBridge.setContent($escapedHtml);
        """.trimIndent()
        ) { result ->
            successCallback(result == "true")
        }
    }

    /**
     * 清空编辑器
     */

    fun clearEditor(successCallback: (Boolean) -> Unit = {}) {
        // As with the other bridge calls, only a JavaScript result of true counts as success.
        binding.web.evaluateJavascript("window.EditorBridge.clear()") { result ->
            successCallback(result == "true")
        }
    }

    /**
     * 获取字数统计
     */
    fun getStats(callback: (current: Int, max: Int, remaining: Int, isExceeded: Boolean) -> Unit) {
        val jsCode = """
            (function() {
                const stats = window.EditorBridge.getStats();
                return JSON.stringify(stats);
            })()
        """.trimIndent()

        // This strips the escaped and outer quotes before parsing. On failure the callback gets 0 used,
        // a limit of 1000, 1000 remaining and not exceeded.
        binding.web.evaluateJavascript(jsCode) { result ->
            try {
                // 处理 Android evaluateJavascript 返回的特殊格式
                var cleanedResult = result.replace("\\\"", "\"") // 先处理转义的双引号
                cleanedResult = cleanedResult.removeSurrounding("\"") // 再移除首尾双引号
                val json = JSONObject(cleanedResult)
                val current = json.optInt("current", 0)
                val max = json.optInt("max", 1000)
                val remaining = json.optInt("remaining", 1000)
                val isExceeded = json.optBoolean("isExceeded", false)
                callback(current, max, remaining, isExceeded)
            } catch (e: Exception) {
                e.printStackTrace()
                callback(0, 1000, 1000, false)
            }
        }
    }

    /**
     * 设置最大字数限制
     */
    fun setMaxLength(maxLength: Int, successCallback: (Boolean) -> Unit = {}) {
        // maxLength is an Int put straight into the script text, so no quoting is needed. setupWeb
        // calls this with 2000 on each page load.
        binding.web.evaluateJavascript(
            """
            window.EditorBridge.setMaxLength($maxLength);
        """.trimIndent()
        ) { result ->
            successCallback(result == "true")
        }
    }

    /**
     * 在光标位置插入文本
     */
    fun insertText(text: String, successCallback: (Boolean) -> Unit = {}) {
        // Quoted the same way as setContent, so quotes or line breaks in the text cannot break the
        // script.
        val escapedText = JSONObject.quote(text)
        binding.web.evaluateJavascript(
            """
            window.EditorBridge.insertText($escapedText);
        """.trimIndent()
        ) { result ->
            successCallback(result == "true")
        }
    }

    /**
     * 设置占位符文本
     */
    fun setPlaceholder(text: String, successCallback: (Boolean) -> Unit = {}) {
        // The placeholder given by initWeb contains <br>; it passes through quote unchanged apart
        // from string escaping.
        val escapedText = JSONObject.quote(text)
        binding.web.evaluateJavascript(
            """
            window.EditorBridge.setPlaceholder($escapedText);
        """.trimIndent()
        ) { result ->
            successCallback(result == "true")
        }
    }

    /**
     * 聚焦到编辑器
     */

    fun focusEditor(successCallback: (Boolean) -> Unit = {}) {
        // Only a JavaScript result of true counts as success.
        binding.web.evaluateJavascript("window.EditorBridge.focus()") { result ->
            successCallback(result == "true")
        }
    }


    /**
     * 检查编辑器内容是否有效
     */
    fun isValid(callback: (Boolean) -> Unit) {
        // Any result other than the JavaScript value true, including null or an error, is reported
        // as false.
        binding.web.evaluateJavascript("window.EditorBridge.isValid()") { result ->
            callback(result == "true")
        }
    }

    /**
     * 设置只读模式
     */
    fun setReadonly(callback: (Boolean) -> Unit = {}) {
        // initWeb calls this after each page load, with the default callback.
        binding.web.evaluateJavascript("window.EditorBridge.setReadonly();") { result ->
            callback(result == "true")
        }
    }


}
