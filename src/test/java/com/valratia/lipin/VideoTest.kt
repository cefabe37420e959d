package com.valratia.lipin

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.boss.video.VideoPlayActivity
import com.valratia.lipin.ui.activity.enterprise.CompanyInfo2Activity
import com.valratia.lipin.ui.activity.jober.post.PostDetailActivity
import com.valratia.lipin.ui.activity.jober.post.PostInfoActivity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.popup.CommentPopup
import com.valratia.lipin.ui.popup.JobVideoPopup
import com.valratia.lipin.ui.popup.VideoCommentPopup
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.gsonToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.backend.put
import standin.backend.s

/** Recruitment videos: a job seeker watches an employer's video, likes it, follows it and comments. */
class VideoTest : AppTest() {

    /**
     * Set by player() and used to find the like's key in the store.
     */
    private lateinit var videoId: String

    /**
     * A job seeker's session, and the player opened on a published video of the seeded employer's first job as the
     * liked-videos list opens it (the list item as JSON, TYPE 1). The player's host learns the clip's URL.
     */
    private fun player(postNo: String? = null): VideoPlayActivity {
        val me = signIn("1").getAsJsonObject("loginPerson")
        // The session is copied into the Constant globals from the local cache and the sign-in
        // answer before the player starts.
        Constant.token = getLocalCache(app, Constant.token_KEY, "")
        Constant.loginType = "1"
        Constant.userId = me.s("userid")
        val post = server.store.posts.values.first { it.s("title") == "餐厅服务员" }
        // nanoTime makes each clip URL distinct, so media info registered for one video does not
        // apply to another.
        val url = server.baseUrl + "files/v${System.nanoTime()}.mp4"
        // A given postNo replaces the job's number; a number with no stored post leaves the video
        // without a job.
        val video = server.store.addVideo(post.s("createid"), post.s("companyid"), postNo ?: post.s("no"), "211", "后厨探店", url, "")
            .put("status", "1")
        videoId = video.s("id")
        // The shadow media player needs info registered for the URL; a 60000 ms duration with no
        // preparation delay lets playback start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // The store's entity goes through VideoEntity and back to JSON, so the extra holds what
        // the app's own list would pass.
        val item = gsonToBean(server.store.videoEntity(video, me.s("userid")).toString(), VideoEntity::class.java)
        return start(VideoPlayActivity::class.java, Bundle().apply {
            putString(Constant.JSON, gsonToString(item))
            putInt(Constant.TYPE, 1)
        })
    }

    /**
     * Popups are children of the decor view; the last one of the given type is the newest.
     */
    private inline fun <reified T : View> Activity.popup(): T =
        (window.decorView as ViewGroup).children.filterIsInstance<T>().last()

    /**
     * Only children currently attached to the list are searched, and the first whose texts include
     * the given text is returned.
     */
    private fun RecyclerView.row(text: String): View =
        children.first { text in texts(it) }

    @Test
    fun seekerWatchesLikesAndFollowsAVideo() {
        val play = player()
        val b = play.binding
        waitFor("playback") { b.videoView.isPlaying }
        assertEquals("后厨探店", b.tvTitle.text.toString())
        assertEquals("@北京味来餐饮管理有限公司", b.tvCompany.text.toString())
        assertEquals("餐厅服务员", b.tvSalary.text.toString())

        b.ivLike.performClick()
        waitFor("the like") { "点赞成功" in toasts() }
        assertEquals("1", b.tvLike.text.toString())
        // Likes are stored under the key user id slash video id.
        assertTrue("${Constant.userId}/$videoId" in server.store.likes)
        b.ivLike.performClick()
        waitFor("the like taken back") { "取消点赞" in toasts() }
        assertEquals("0", b.tvLike.text.toString())

        b.llDetail.performClick()
        val detail = waitForStart(play)
        assertEquals(PostDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(2, detail.getIntExtra(Constant.TYPE, 0))

        b.tvCompany.performClick()
        val company = waitForStart(play)
        assertEquals(CompanyInfo2Activity::class.java.name, company.component!!.className)
        assertTrue(company.getStringExtra(Constant.JSON)!!.contains("北京味来餐饮管理有限公司"))

        b.ivPost.performClick()
        val jobs = play.popup<JobVideoPopup>()
        val list = jobs.findViewById<RecyclerView>(R.id.recycler)
        waitFor("the company's jobs") { "后厨厨师" in texts(jobs) }
        assertEquals("在招职位（3）", jobs.findViewById<TextView>(R.id.tv_num).text.toString())
        list.row("后厨厨师").performClick()
        val job = waitForStart(play)
        assertEquals(PostInfoActivity::class.java.name, job.component!!.className)
        assertEquals(server.store.posts.values.first { it.s("title") == "后厨厨师" }.s("no"), job.getStringExtra(Constant.POSTNO))
    }

    @Test
    fun videoOfAJobNoLongerPostedSaysSoAndOpensNoDetail() {
        val play = player(postNo = "LP-gone")
        // With no stored post, the player labels the job as taken down, hides the salary, and
        // answers the detail tap with a toast instead of starting an activity.
        assertEquals("关联职位已下架", play.binding.tvType.text.toString())
        assertEquals(View.GONE, play.binding.tvSalary.visibility)
        play.binding.llDetail.performClick()
        assertEquals("关联职位已下架", toasts().last())
        assertEquals(null, nextStarted(play))
    }

    @Test
    fun seekerCommentsAndRepliesUnderAVideo() {
        val play = player()
        play.binding.ivComment.performClick()
        val comments = play.popup<VideoCommentPopup>()
        waitFor("the empty list") { "暂无评论" in texts(comments) }

        comments.findViewById<View>(R.id.tv_comment).performClick()
        val write = play.popup<CommentPopup>()
        val field = write.findViewById<EditText>(R.id.et_content)
        // Sending empty text is refused with a toast.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("请输入评论内容", toasts().last())
        field.setText("门店看着很干净")
        field.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor("the comment in the list") { "门店看着很干净" in texts(comments) }
        assertEquals("1条评论", comments.findViewById<TextView>(R.id.tv_num).text.toString())
        // The comment count updates both in the popup and on the player.
        assertEquals("1", play.binding.tvComment.text.toString())

        val list = comments.findViewById<RecyclerView>(R.id.vc_recycler)
        // Tapping a comment row opens a reply popup for that comment.
        list.row("门店看着很干净").performClick()
        val reply = play.popup<CommentPopup>()
        val replyField = reply.findViewById<EditText>(R.id.et_content)
        replyField.setText("谢谢关注")
        replyField.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor("the reply under the comment") { "谢谢关注" in texts(comments) }
        val root = server.store.comments.values.first { it.s("comment") == "门店看着很干净" }
        // The reply is stored with the first comment's id as its rootcommentid.
        assertEquals(root.s("id"), server.store.comments.values.first { it.s("comment") == "谢谢关注" }.s("rootcommentid"))

        comments.findViewById<View>(R.id.iv_close).performClick()
        play.binding.ivComment.performClick()
        val again = play.popup<VideoCommentPopup>()
        // On reopening, replies are folded under their root behind an expand line until ll_replay
        // is tapped.
        waitFor("the folded thread") { "展开1条回复" in texts(again) }
        assertTrue("谢谢关注" !in texts(again))
        again.findViewById<RecyclerView>(R.id.vc_recycler).row("门店看着很干净").findViewById<View>(R.id.ll_replay).performClick()
        waitFor("the thread expanded") { "谢谢关注" in texts(again) && "收起" in texts(again) }
    }
}
