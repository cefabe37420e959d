/*
 * Checks the seeker's My-page lists: applications, favourites and liked videos, plus the video job
 * feed. Records are made either directly at the backend with record or by adding to server.store
 * under its lock. Each test then opens the list screen and waits for the rows to show. Clicking a
 * row is done with rowOf, and the test checks which activity starts and which extras it carries.
 */
package com.valratia.lipin

import android.Manifest
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.boss.video.VideoPlayActivity
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.activity.jober.my.DeliverActivity
import com.valratia.lipin.ui.activity.jober.my.EnrollActivity
import com.valratia.lipin.ui.activity.jober.my.LikeActivity
import com.valratia.lipin.ui.activity.jober.my.VideoActivity
import com.valratia.lipin.ui.activity.jober.post.PostInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.backend.s

/** The seeker's own lists on the My page: applications, favourites, liked videos, and the video job feed. */
class MyJobsTest : AppTest() {

    /** The seeker (session in Constant) applies to or collects the first online post at the backend ([path], body key [key]). */
    private fun record(path: String, key: String): JsonObject {
        // Deep-copies the first post whose status is 1. i treats a missing or non-numeric status
        // as 0, so such posts are skipped. first throws if no post has status 1.
        val p = synchronized(server.store) { server.store.posts.values.first { it.i("status") == 1 }.deepCopy() }
        // 1000 is the success code that LoginRulesTest treats as the non-error answer.
        assertEquals(1000, backendPost(path, Constant.token, """{"$key":"${p.s("no")}"}""").get("code").asInt)
        return p
    }

    private fun JsonObject.i(key: String) = s(key).toIntOrNull() ?: 0

    private fun rowOf(root: View, text: String): View {
        // Unlike tap in LoginJobsTest, this looks only once after a short settle and does not
        // wait.
        settle(100)
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // fail throws, so the cast never runs and only gives the elvis branch the type Nothing.
        // The message lists every text shown, to help with debugging.
        var v: View = find(root) ?: fail("no view shows $text: ${texts(root)}") as Nothing
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    @Test
    fun applicationsListTheJobAndOpenItsPageAndTheChatWithTheEmployer() {
        signInSeeker()
        val post = record("jobManageApi/postResume", "postId")
        val enroll = start(EnrollActivity::class.java)
        waitFor("the application") { texts(enroll).contains(post.s("title")) }
        rowOf(enroll.window.decorView, post.s("title")).performClick()
        val page = waitForStart(enroll)
        assertEquals(PostInfoActivity::class.java.name, page.component!!.className)
        assertEquals(post.s("no"), page.getStringExtra(Constant.POSTNO))

        // findViewById returns the first tv_apply in the layout, which belongs to the single
        // application row.
        enroll.findViewById<View>(R.id.tv_apply).performClick()
        val chat = waitForStart(enroll)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        val employer = synchronized(server.store) { server.store.users[post.s("createid")]!!.s("imrecruitment") }
        // The chat must open with the post creator's imrecruitment id.
        assertEquals(employer, chat.getStringExtra(Constant.IMID))
        assertEquals(post.s("no"), chat.getStringExtra(Constant.POSTNO))
    }

    @Test
    fun favouritesListTheCollectedJob() {
        signInSeeker()
        val post = record("jobManageApi/collectPost", "postid")
        // TYPE 2 and the title extra set this screen up as the favourites list.
        val deliver = start(DeliverActivity::class.java, Bundle().apply { putString(Constant.TITLE, "我的收藏"); putInt(Constant.TYPE, 2) })
        waitFor("the favourite") { texts(deliver).contains(post.s("title")) }
        assertTrue(texts(deliver).contains("我的收藏"))
    }

    @Test
    fun likedVideosOpenThePlayerUnlessRemoved() {
        val uid = signInSeeker()
        val (shown, removed) = synchronized(server.store) {
            val video = server.store.videos.values.first { it.s("status") == "1" && it.s("isdelete") != "1" }
            // A second video copies the live one's owner, company, post and work type, and is then
            // marked removed.
            val gone = server.store.addVideo(video.s("createid"), video.s("companyid"), video.s("no"), video.s("worktype"), "已下架的视频", "", "")
            gone.addProperty("isdelete", "1")
            // Likes are kept as "uid/videoId" strings.
            listOf(video, gone).forEach { server.store.likes += "$uid/${it.s("id")}" }
            video.deepCopy() to gone.s("title")
        }
        val like = start(LikeActivity::class.java)
        waitFor("the liked videos") { texts(like).containsAll(listOf(shown.s("title"), removed)) }
        rowOf(like.window.decorView, removed).performClick()
        settle(100)
        assertTrue(texts(like).contains("该视频已经下架"))
        // A removed video shows a message in place and starts no player.
        assertNull(nextStarted(like))

        rowOf(like.window.decorView, shown.s("title")).performClick()
        val play = waitForStart(like)
        assertEquals(VideoPlayActivity::class.java.name, play.component!!.className)
        assertEquals(1, play.getIntExtra(Constant.TYPE, 0))
        assertTrue(play.getStringExtra(Constant.JSON)!!.contains("\"id\":\"${shown.s("id")}\""))
    }

    @Test
    fun videoFeedFromTheMyPageShowsRecommendedThenNearbyVideos() {
        val uid = signInSeeker()
        // Without an avatar the launcher stops at the avatar step, as LoginRulesTest shows.
        synchronized(server.store) { server.store.users[uid]!!.addProperty("imagehead", server.baseUrl + "files/head.png") }
        // Location is denied at first, so the feed opens on recommended videos.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Constant.mPosition = 1
        val title = synchronized(server.store) {
            // The live video with the largest numeric id is expected among the recommended ones.
            server.store.videos.values.filter { it.s("status") == "1" && it.s("isdelete") != "1" }.maxBy { it.s("id").toLong() }.s("title")
        }
        val home = open(waitForStart(start(MainActivity::class.java)))
        rowOf(home.window.decorView, "我的").performClick()
        rowOf(home.window.decorView, "视频找工作").performClick()
        val intent = waitForStart(home)
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        val feed = open(intent)
        waitFor("the recommended videos") { texts(feed).contains(title) }

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both the permission and the enabled location service are needed before the nearby tab
        // can show distances.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        rowOf(feed.window.decorView, "附近").performClick()
        waitFor("the nearby videos with their distance") { texts(feed).any { it.endsWith("km") } }
        // The test sets mPosition to 1 before the home opens and expects it to be 0 at the end.
        assertEquals(0, Constant.mPosition)
    }
}
