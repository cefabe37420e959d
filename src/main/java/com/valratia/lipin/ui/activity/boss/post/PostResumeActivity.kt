/*
 * Lists, page by page, the resumes sent to a single job post. The post's number and title come
 * from a JobEntity passed as JSON in the intent. getData sends the page, the page size and that
 * number to getPoster. The collectData observer writes each reply into posterAdapter and decides
 * whether more pages remain. Refresh resets page to 1, while load-more requests whatever page the
 * observer last advanced to. The first onResume, and any onResume after a refreshPoster event,
 * calls refreshRecycler.
 */
package com.valratia.lipin.ui.activity.boss.post

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityPostResumeBinding
import com.valratia.lipin.ui.adapter.boss.PosterAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.toRequestBody

class PostResumeActivity : BaseMvvmTitleActivity<ActivityPostResumeBinding, BossViewModel>() {
    /**
     * If parsing fails or postrelease is absent, the title is not set and mPostNo keeps its
     * initial value, which getData still sends.
     */
    private var mEntity: JobEntity? = null

    private var mPostNo = ""

    /**
     * The next page to request. It starts at 1, is reset to 1 on refresh, and is incremented only
     * after a full page arrives.
     */
    private var page = 1

    private var posterAdapter = PosterAdapter()

    /**
     * Starts true so that the first onResume calls refreshRecycler. After that, only a
     * refreshPoster event sets it again.
     */
    private var isCanPost = true

    override fun createViewModel(): BossViewModel = BossViewModel()

    override fun getTViewBinding(): ActivityPostResumeBinding =
        ActivityPostResumeBinding.inflate(layoutInflater)

    override fun initData() {
        mEntity = gsonToBean(this.getIntentStr(Constant.JSON), JobEntity::class.java)
        if (mEntity != null) {
            if (mEntity?.postrelease != null) {
                setTvTitle(mEntity!!.postrelease!!.title)
                mPostNo = mEntity!!.postrelease!!.no
            }
        }

        mBinding.recycler.initRecycler()
        mBinding.recycler.adapter = posterAdapter
        mBinding.recycler.setOnRefreshListener {
            page = 1

            getData()
        }
        mBinding.recycler.setOnLoadMoreListener {
            getData()
        }

        // refreshEndRecycler runs first, so the refresh state ends on both success and failure.
        mViewModel.collectData.observe(this, {
            mBinding.recycler.refreshEndRecycler()
            if (it == null) {
                mBinding.recycler.loadFailRecycler()
            } else {
                // An empty page clears the list only when it is page 1. In every case, load-more
                // is marked as finished.
                if (it.data.data.isNullOrEmpty()) {
                    if (page == 1) {
                        posterAdapter.setNewData(null)
                    }
                    mBinding.recycler.loadEndRecycler()
                } else {
                    if (page == 1) {
                        posterAdapter.setNewData(it.data?.data)
                    } else {
                        posterAdapter.addData(it.data?.data)
                    }

                    // A full page means there may be more. For example, with a page size of 10, a
                    // reply of 10 items increments page and keeps load-more open, while a reply of
                    // 7 ends it.
                    if (it.data?.data != null
                        && !it.data?.data.isNullOrEmpty()
                        && (it.data?.data?.size ?: 0) >= Constant.pageSize
                    ) {
                        mBinding.recycler.loadCompleteRecycler()
                        page++
                    } else {
                        mBinding.recycler.loadEndRecycler()
                    }
                }
            }

            // Evaluated after every reply, failures included, so the empty-state icon and text
            // follow the adapter's current contents.
            mBinding.recycler.emptyRecycler(
                posterAdapter.data == null
                        || posterAdapter.data.isEmpty(),
                R.mipmap.empty_icon1,
                "暂无简历")
        })
    }

    private fun getData(){
        val map = HashMap<String, Any>()
        // page is read when the request is built. A load-more therefore asks for the page the last
        // full reply advanced to.
        map["pageNo"] = page
        map["pageSize"] = Constant.pageSize
        map["no"] = mPostNo

        // The reply arrives through the collectData observer.
        mViewModel.getPoster(map.toRequestBody())
    }

    override fun onResume() {
        super.onResume()
        if (isCanPost) {
            mBinding.recycler.refreshRecycler()

            isCanPost = false
        }
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        // Only sets the flag. The list reloads on the next onResume.
        if(event.message == Constant.refreshPoster){
            isCanPost = true
        }
    }
}
