/*
 * Lets the user edit a block of text passed in through the intent and returns the edited text to
 * the caller. The starting text comes from the Constant.CONTENT extra. A counter view shows its
 * length and is refreshed after every edit. Save hands the current text back under the same key
 * with result code 5, while back closes with no result.
 */
package com.valratia.lipin.ui.activity.common

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityDescribeBinding
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr

class DescribeActivity : BaseActivity<ActivityDescribeBinding>() {

    /**
     * Read from the Constant.TYPE extra; only the value 1 changes anything, by swapping in the job
     * description hint.
     */
    private var type = 0 // 1：职位描述

    override fun getViewBinding(): ActivityDescribeBinding {
        return ActivityDescribeBinding.inflate(layoutInflater)
    }

    private var content: String = ""
    override fun initView() {
        initImmersion(true, true, R.color.white)
        content = getIntentStr(Constant.CONTENT)
        type = getIntentInt(Constant.TYPE)
        if (type == 1) {
            binding.etContent.hint =
                "请输入岗位职责、任职要求等描述，至少10个字，建议使用以下格式逐条列出：\n岗位职责\n1...\n2...\n\n任职要求\n1...\n2..."
        }
        // The counter is set by hand because the watcher is attached only after setText, so
        // loading the starting text never triggers it.
        binding.tvNum.text = "${content.length}"
        binding.etContent.setText(content)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts UTF-16 characters of the whole text, so a four-character Chinese heading
                // such as "岗位职责" adds 4.
                binding.tvNum.text = "${s.toString().length}"
            }

        })
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvSave.setOnClickListener {
            val intent = Intent()
            intent.putExtra(Constant.CONTENT, binding.etContent.text.toString())
            // The caller must match result code 5 and read the text with the same Constant.CONTENT
            // key it sent.
            setResult(5, intent)
            finish()
        }
    }

}
