/*
 * Collects free-text feedback, shows a live character count, and sends it through
 * CommonViewModel.addSuggestion. The request carries the signed-in user's name, phone, id and
 * login type. Any non-null anyData result shows its message and closes the screen.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.text.Editable
import android.text.TextWatcher
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityFeedbackBinding
import com.valratia.lipin.ui.base.BaseMvvmTitle2Activity
import com.valratia.lipin.ui.model.common.CommonViewModel
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody

class FeedbackActivity : BaseMvvmTitle2Activity<ActivityFeedbackBinding, CommonViewModel>() {
    override fun createViewModel(): CommonViewModel = CommonViewModel()

    override fun getTViewBinding(): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun initData() {
        setTvTitle("意见反馈")
        mBinding.apply {
            etContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Counts characters after each edit, so "hello" shows 5/1000字; the number is
                    // only displayed here, not enforced.
                    tvNum.text = "${s.toString().length}/1000字"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            tvSubmit.setOnClickListener {
                submit()
            }
            mViewModel.anyData.observe(this@FeedbackActivity) {
                // A null result keeps the screen open so the user can send again.
                if (it != null) {
                    showMsg(it.message)
                    finish()
                }
            }

        }

    }

    private fun submit() {
        // Text that is empty or only whitespace is rejected before any request is built.
        if (mBinding.etContent.text.toString().isBlank()) {
            showMsg("请输入反馈意见")
            return
        }
        val args = HashMap<String, Any?>()
        args["content"] = mBinding.etContent.text.toString()
        // Name and phone come from the cached Constant.userInfo, while id and type come from
        // Constant.userId and Constant.loginType.
        args["createname"] = Constant.userInfo?.user!!.name
        args["phone"] = Constant.userInfo?.user!!.phone
        args["createid"] = Constant.userId
        args["createtype"] = Constant.loginType
        mViewModel.addSuggestion(args.toRequestBody())
    }
}
