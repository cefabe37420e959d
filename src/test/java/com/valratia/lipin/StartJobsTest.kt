package com.valratia.lipin

import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.common.AuthActivity
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.ui.activity.login.LoginTypeActivity
import com.valratia.lipin.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs of the first start: the agreement and the choice of role. */
class StartJobsTest : AppTest() {

    @Test
    fun firstRunShowsAgreementAndAgreeingLeadsToRoleChoice() {
        val main = start(MainActivity::class.java)
        val auth = open(waitForStart(main)) as AuthActivity
        auth.findViewById<android.view.View>(R.id.tv_agree).performClick()
        assertEquals(LoginTypeActivity::class.java.name, waitForStart(auth).component!!.className)
        assertEquals(false, SPUtils.get(app, Constant.ISFIRST, true, Constant.FIRSTTABLE))
    }

    @Test
    fun choosingEmployerKeepsTheRoleAndOpensLogin() {
        val type = start(LoginTypeActivity::class.java)
        type.findViewById<android.view.View>(R.id.tv_boss).performClick()
        assertEquals(Login2Activity::class.java.name, waitForStart(type).component!!.className)
        assertEquals("2", SPUtils.get(app, Constant.LOGIN_TYPE_KEY, "", Constant.FIRSTTABLE))
    }
}
