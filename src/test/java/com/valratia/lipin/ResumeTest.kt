/*
 * Drives the seeker's resume screens under Robolectric and checks both what they show and what
 * reaches the server's store. Each test signs a seeker in with signInSeeker, opens a screen, and
 * types or taps as a user would. It then polls with waitFor until the stored resume or user record
 * changes, reading those records through resume, user and list, which copy them under the store's
 * lock. A screen that another screen starts is caught with waitForStart and brought up with open.
 * Screens started for a result go through answer, which hands their result back to the caller, and
 * toasts are read back to check refusals and confirmations.
 */
package com.valratia.lipin

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.jober.my.AddEducationActivity
import com.valratia.lipin.ui.activity.jober.my.AddIntentionActivity
import com.valratia.lipin.ui.activity.jober.my.AddWorkActivity
import com.valratia.lipin.ui.activity.jober.my.PersonalInfoActivity
import com.valratia.lipin.ui.activity.jober.my.ResumeActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.s
import java.io.File

/** Jobs of the seeker's resume: view it, edit personal data, intentions, work, education, avatar and status. */
class ResumeTest : AppTest() {

    /**
     * Reads under the store's monitor and deep-copies the Gson element, so assertions work on a
     * snapshot that later writes by the server cannot change; the !! fails the test at once if the
     * uid has no record.
     */
    private fun resume(uid: String) = synchronized(server.store) { server.store.resumes[uid]!!.deepCopy() }
    private fun user(uid: String) = synchronized(server.store) { server.store.users[uid]!!.deepCopy() }
    /**
     * The result of s(key) is parsed as JSON text and must be an array, or asJsonArray throws;
     * list entries are read by index from this fresh parse.
     */
    private fun list(uid: String, key: String): JsonArray = JsonParser.parseString(resume(uid).s(key)).asJsonArray

    /** Taps the visible view showing [text] (or the row that holds it). */
    private fun tap(root: View, text: String) {
        // Depth-first search over shown views for the first TextView whose whole text equals text.
        // EditTexts are skipped, so a search term typed into a field, as in the post picker where
        // the typed term equals the wanted row, is never the view that gets tapped.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v !is EditText && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Settles first so views added by the previous action are laid out and shown before the
        // search runs.
        settle(100)
        // When nothing matches, the failure lists every visible text, which shows what the screen
        // offered instead.
        var v: View = find(root) ?: return fail("no view shows $text: ${texts(root)}")
        // Climbs to the nearest clickable ancestor, since a list row rather than its label may
        // hold the click listener; if no ancestor is clickable, the topmost View is clicked.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle(100)
    }

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Lets [from] open a screen for a result, does [act] there as the user would, and hands its result back. */
    private fun answer(from: Activity, act: (Activity) -> Unit) {
        // The intent from started is kept: open brings up the screen from it, and the same intent
        // goes back with the result so Robolectric can match it to the request code that from
        // used.
        val intent = waitForStart(from)
        val screen = open(intent)
        act(screen)
        // act must make the screen finish, as picking or saving does there; a screen left open
        // fails here before any result is delivered.
        assertTrue(screen.isFinishing)
        // Robolectric does not pass a finished screen's result back by itself; receiveResult feeds
        // the code and data the screen set into from's onActivityResult.
        shadowOf(from).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle(100)
    }

    private fun openResume(): ResumeActivity {
        val resume = start(ResumeActivity::class.java)
        // Waits for the seeker's name to show, so the resume has loaded from the server before a
        // test reads or taps it.
        waitFor("the resume") { texts(resume).contains("李华") }
        return resume
    }

    @Test
    fun resumeShowsPersonalDataIntentionsWorkAndEducation() {
        signInSeeker()
        val t = texts(openResume())
        // The assertion message carries all texts on screen, so a missing value can be compared
        // with what is shown.
        for (shown in listOf("本科", "东城区", "服务员", "3K-5K", "东城便利店", "2018.07-2021.03", "北京联合大学", "酒店管理 · 本科", "离职-随时到岗"))
            assertTrue("$shown in $t", t.contains(shown))
    }

    @Test
    fun personalInfoIsSavedAndShownAgain() {
        val uid = signInSeeker()
        val info = start(PersonalInfoActivity::class.java)
        val name = info.findViewById<EditText>(R.id.et_name)
        waitFor("the form") { name.text.toString() == "李华" }
        // A blank name must be refused with a toast before anything is saved.
        name.setText("")
        info.findViewById<View>(R.id.tv_right).performClick()
        assertEquals("请完善姓名", toast())

        name.setText("王芳")
        info.findViewById<View>(R.id.tv_sex).performClick()
        // The sex field opens a chooser; its option is tapped by text.
        tap(info, "女")
        info.findViewById<View>(R.id.tv_right).performClick()
        waitFor("the screen to close") { info.isFinishing }
        val u = user(uid)
        // The stored user keeps sex, address and education as ids rather than texts, so these are
        // compared as id strings next to the typed name and birthday.
        assertEquals(listOf("王芳", "140", "1995-06-01", "110101", "106"), listOf("name", "sex", "birthday", "address", "education").map { u.s(it) })
        assertEquals("128", resume(uid).s("state"))

        // A fresh screen must load the saved values back from the server, since the first one has
        // finished.
        val again = start(PersonalInfoActivity::class.java)
        waitFor("the saved form") { again.findViewById<EditText>(R.id.et_name).text.toString() == "王芳" }
        assertEquals("女", again.findViewById<TextView>(R.id.tv_sex).text.toString())
        assertEquals("2018-07", again.findViewById<TextView>(R.id.tv_work).text.toString())
    }

    @Test
    fun editedIntentionIsSaved() {
        val uid = signInSeeker()
        val resume = openResume()
        tap(resume, "服务员")
        // Tapping the intention row starts AddIntentionActivity, which opens with the current
        // salary range filled in.
        val edit = open(waitForStart(resume)) as AddIntentionActivity
        assertEquals("3K-5K", edit.findViewById<TextView>(R.id.tv_salary).text.toString())
        edit.findViewById<View>(R.id.tv_salary).performClick()
        // pick with 4 and 2 chooses in the picker that the salary field opens; the store must then
        // hold the 5K-8K range.
        pick(4, 2)
        edit.findViewById<View>(R.id.tv_save).performClick()
        // Saving is asynchronous, so the stored resume is polled; the edited intention stays the
        // first entry.
        waitFor("the intention to be saved") { list(uid, "jobintention")[0].asJsonObject.s("salary") == "5K-8K" }
        val saved = list(uid, "jobintention")[0].asJsonObject
        // Besides the text, the entry keeps the post, both salary bounds and the area as ids.
        assertEquals(listOf("211", "145", "156", "110101"), listOf("postId", "minSalaryId", "maxSalaryId", "adcode").map { saved.s(it) })
        // The resume's jobtype holds the intention's post id as a one-element JSON array.
        assertEquals("[\"211\"]", resume(uid).s("jobtype"))
        // The resume screen, still open below, must refresh to show the new range.
        waitFor("the resume to show it") { texts(resume).contains("5K-8K") }
    }

    @Test
    fun workExperienceIsEditedThenDeleted() {
        val uid = signInSeeker()
        val resume = openResume()
        tap(resume, "东城便利店")
        // The intent is kept so the same edit screen can be opened a second time for the delete.
        val intent = waitForStart(resume)
        val edit = open(intent) as AddWorkActivity
        edit.findViewById<EditText>(R.id.et_salary).setText("4500")
        edit.findViewById<View>(R.id.tv_save).performClick()
        waitFor("the change to be saved") { edit.isFinishing }
        assertEquals("修改成功", toast())
        val work = list(uid, "workexperience")
        assertEquals(1, work.size())
        assertEquals(listOf("4500", "东城便利店", "2018-07", "2021-03"), listOf("salary", "companyName", "joinDate", "leaveDate").map { work[0].asJsonObject.s(it) })

        // A second AddWorkActivity from the same intent, so it carries the same entry.
        val delete = open(intent) as AddWorkActivity
        Constant.httpStatus = ""
        // Only the next modifyUserInfo call fails with 500, so the first delete shows the
        // server-error toast and leaves the entry in the store, while the retry below goes
        // through.
        server.failNext("app/userPerson/modifyUserInfo", 500, "Internal Server Error")
        delete.findViewById<View>(R.id.tv_right).performClick()
        // Deleting asks first, and the popup's confirm button is tapped by its text.
        tap(delete, "确定")
        // Matched by the start of the common server-error string rather than the whole toast text.
        waitFor("the failed delete") { toasts().any { it.startsWith(app.getString(R.string.common_error_server)) } }
        delete.findViewById<View>(R.id.tv_right).performClick()
        tap(delete, "确定")
        waitFor("the entry to be deleted") { list(uid, "workexperience").size() == 0 }
        waitFor("the resume to drop it") { !texts(resume).contains("东城便利店") }
    }

    @Test
    fun workExperienceIsAddedThroughItsPickers() {
        val uid = signInSeeker()
        val resume = openResume()
        resume.findViewById<View>(R.id.tv_work).performClick()
        val add = open(waitForStart(resume)) as AddWorkActivity
        // Saving an empty form is refused, naming the post as the first missing field.
        add.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("请完善职位名称", toast())

        add.findViewById<View>(R.id.et_post).performClick()
        // Each field opens its own screen for a result; answer runs the user's steps there and
        // returns the choice to add. Here the term is typed and the matching row tapped.
        answer(add) { it.findViewById<EditText>(R.id.et_search).setText("快递员"); tap(it, "快递员") }
        add.findViewById<View>(R.id.et_company).performClick()
        answer(add) { it.findViewById<EditText>(R.id.et_content).setText("东城超市"); it.findViewById<View>(R.id.tv_right).performClick() }
        add.findViewById<View>(R.id.et_industry).performClick()
        answer(add) { tap(it, "零售") }
        add.findViewById<View>(R.id.tv_content).performClick()
        answer(add) { it.findViewById<EditText>(R.id.et_content).setText("负责门店收银"); it.findViewById<View>(R.id.tv_save).performClick() }
        add.findViewById<View>(R.id.tv_date).performClick()
        // tv_finish closes the date dialog with the dates it shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        add.findViewById<View>(R.id.tv_save).performClick()
        // The new entry is appended after the existing one, so the list grows to two and the new
        // one sits at index 1.
        waitFor("the entry to be saved") { list(uid, "workexperience").size() == 2 }
        val added = list(uid, "workexperience")[1].asJsonObject
        // Ids come from the picked post and industry, the names and the content from what was
        // typed or tapped.
        assertEquals(listOf("220", "快递员", "东城超市", "201", "零售", "负责门店收银"),
            listOf("postId", "postName", "companyName", "industryId", "industryName", "jobContent").map { added.s(it) })
        // Waited for, as the confirmation toast follows the asynchronous save.
        waitFor("the confirmation") { toast() == "创建成功" }
    }

    @Test
    fun educationIsAdded() {
        val uid = signInSeeker()
        val resume = openResume()
        resume.findViewById<View>(R.id.tv_education).performClick()
        val add = open(waitForStart(resume)) as AddEducationActivity
        add.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("请完善学历", toast())

        add.findViewById<View>(R.id.tv_edu).performClick()
        // pick with 5 chooses the level in the picker that tv_edu opens.
        pick(5)
        add.findViewById<EditText>(R.id.et_name).setText("北京大学")
        add.findViewById<EditText>(R.id.et_subject).setText("旅游管理")
        add.findViewById<View>(R.id.tv_date).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        add.findViewById<View>(R.id.tv_save).performClick()
        waitFor("the entry to be saved") { list(uid, "educational").size() == 2 }
        val added = list(uid, "educational")[1].asJsonObject
        assertEquals(listOf("107", "硕士", "北京大学", "旅游管理"), listOf("educationId", "educationName", "schoolName", "specializedSubject").map { added.s(it) })
        // The earlier entry stays first and keeps its school; the new one only appends.
        assertEquals("北京联合大学", list(uid, "educational")[0].asJsonObject.s("schoolName"))
        waitFor("the resume to show it") { texts(resume).contains("北京大学") }
    }

    @Test
    fun avatarPickedInTheAlbumIsUploadedAndKept() {
        val uid = signInSeeker()
        // Grants, before the avatar is tapped, the media-reading and camera permissions that the
        // album and camera choices may request.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.CAMERA")
        val resume = openResume()
        resume.findViewById<View>(R.id.iv_avatar).performClick()
        // pickerReady waits for the avatar chooser, whose album button is then found in the
        // resume's window.
        pickerReady()
        resume.window.decorView.findViewById<View>(R.id.tv_album).performClick()
        settle(100)
        // The user picks and crops a photo in PictureSelector's screens, which then hand it to the app's callback.
        val photo = File(app.cacheDir, "cropped.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
        // isCut with cutPath marks the media as cropped, so the cropped file's path is the one
        // handed to the app.
        val picked = LocalMedia().apply { cutPath = photo.path; isCut = true }
        // The result listener sits in the library's shared selector config; calling it directly
        // runs the same callback a real pick and crop would reach.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // The upload is done once the user's imagehead points under the server's files/ path.
        waitFor("the avatar to be saved") { user(uid).s("imagehead").startsWith(server.baseUrl + "files/") }
        val url = user(uid).s("imagehead")
        // Downloads the stored URL to prove the server kept the uploaded bytes unchanged; use
        // closes the response.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertArrayEquals(photo.readBytes(), it.body!!.bytes())
        }
    }

    @Test
    fun jobSeekingStatusIsChanged() {
        val uid = signInSeeker()
        val resume = openResume()
        resume.findViewById<View>(R.id.tv_state).performClick()
        // pick with 2 chooses a status in the picker that tv_state opens; both the store and the
        // label must then follow.
        pick(2)
        waitFor("the status to be saved") { resume(uid).s("state") == "130" }
        waitFor("the status to show") { resume.findViewById<TextView>(R.id.tv_state).text.toString() == "在职-考虑机会" }
    }
}
