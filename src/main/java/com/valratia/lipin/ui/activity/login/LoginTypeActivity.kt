/*
 * Lets the user choose a role before logging in. Each of the two buttons stores a type string in
 * Constant.loginType and saves it through SPUtils under LOGIN_TYPE_KEY, then opens Login2Activity
 * and closes this screen.
 */
package com.valratia.lipin.ui.activity.login

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityLoginTypeBinding
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.setIntent

/**
 * Describe:角色选择页面
 */
class LoginTypeActivity : BaseActivity<ActivityLoginTypeBinding>() {
    override fun getViewBinding() = ActivityLoginTypeBinding.inflate(layoutInflater)

    override fun initView() {
        initImmersionBar(R.color.colorF8F6F7)
        click()
    }

    /**
     * 点击事件 1求职 ; 2用人
     */
    private fun click() {
        binding.tvJober.addClick {//求职者
            intentLogin("1")
        }
        binding.tvBoss.addClick {//老板
            intentLogin("2")
        }
    }

    private fun intentLogin(type : String){
        Constant.loginType=type
        // The choice is saved before navigating, so the value is already stored when
        // Login2Activity starts.
        SPUtils.put(this, Constant.LOGIN_TYPE_KEY, Constant.loginType, Constant.FIRSTTABLE)
        this.setIntent(Login2Activity::class.java)
        // Finishing removes this screen from the back stack, so pressing back in Login2Activity
        // does not return here.
        finish()
    }
}
