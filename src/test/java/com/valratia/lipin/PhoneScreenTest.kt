package com.valratia.lipin

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens on a phone of 360 by 740 dp, drawn with native graphics: the walk from a fresh start to the employer's
 * home and the seeker's home, by real touches, failing on a control or text that is 0 px or off the screen, or on a
 * touch that does not reach its control.
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreenTest : AppTest() {

    private fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)

    private fun scrolls(v: View): Boolean {
        var p = v.parent
        while (p is View) {
            if (p.canScrollVertically(1) || p.canScrollVertically(-1) || p.canScrollHorizontally(1) || p.canScrollHorizontally(-1)) return true
            p = p.parent
        }
        return false
    }

    /** Fails on a control or text of [a]'s screen that is 0 px, or lies off the screen where nothing scrolls to it. */
    private fun check(a: Activity) {
        settle(300)
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.isClickable || (v is TextView && v.text.isNotEmpty())) {
                val where = "${a.javaClass.simpleName}: ${name(v)}"
                if (v.width == 0 || v.height == 0) fail("$where is 0 px")
                val seen = Rect()
                if ((!v.getGlobalVisibleRect(seen) || seen.width() < v.width || seen.height() < v.height) && !scrolls(v))
                    fail("$where lies off the screen")
            }
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(a.window.decorView)
    }

    /** A real touch, down and up, at the centre of [v], dispatched to its window. */
    private fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0)
            v.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle(100)
    }

    /** Checks [a], touches its view [id] and returns the screen that the touch opened. */
    private fun next(a: Activity, id: Int): Activity {
        check(a)
        touch(a.findViewById(id))
        return open(waitForStart(a))
    }

    /** The shown text [text] on [a]'s screen, once it shows. */
    private fun text(a: Activity, text: String): TextView {
        var v: TextView? = null
        waitFor("\"$text\" on ${a.javaClass.simpleName}") { v = find(a.window.decorView, text); v != null }
        return v!!
    }

    /** Checks each tab of a home screen, reached by touching its title. */
    private fun tabs(home: Activity, vararg titles: String) {
        check(home)
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        for (title in titles) {
            touch(text(home, title))
            assertEquals(title, pager.adapter!!.getPageTitle(pager.currentItem))
            check(home)
        }
    }

    @Test
    fun walkFromTheStartToBothHomesByTouch() {
        val auth = open(waitForStart(start(MainActivity::class.java)))
        val role = next(auth, R.id.tv_agree)
        val login = next(role, R.id.tv_boss)
        touch(login.findViewById(R.id.iv_check))
        val phone = next(login, R.id.iv_psw)
        phone.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        val password = next(phone, R.id.tv_next)
        password.findViewById<EditText>(R.id.et_psw).setText("123456")
        val boss = next(password, R.id.tv_next)
        assertEquals(BossMainActivity::class.java, boss.javaClass)
        tabs(boss, "人才库", "消息", "我的")

        SPUtils.put(app, Constant.USER_PSW_KEY, "") // the seeker's session has no stored password
        signInSeeker()
        val avatar = open(waitForStart(start(MainActivity::class.java))) // the last profile step: a picture, or skip
        val seeker = next(avatar, R.id.tv_skip)
        assertEquals(JoberMainActivity::class.java, seeker.javaClass)
        check(seeker)
        touch(text(seeker, "取消")) // the guide to the location setting covers the screen till it is closed
        tabs(seeker, "消息", "我的")
    }
}
