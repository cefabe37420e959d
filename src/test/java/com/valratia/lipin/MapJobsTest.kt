package com.valratia.lipin

import android.Manifest
import android.content.Intent
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.jober.post.MapSearchActivity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.fragment.jober.JoberPost2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Searching jobs on a map: the home's map button, the job markers near the device, the cards and applying. */
class MapJobsTest : AppTest() {

    /** A seeker who allowed location, at Wangfujing (东城区), opens the map from the home screen (which first locates the device). */
    private fun openMap(): MapSearchActivity {
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, AMapLocationClient.DEFAULT_LOCATION)
        signInSeeker()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Constant.cityNowCode = ""
        Constant.cityCode = "" // a fresh start has no chosen city; earlier tests may have chosen one
        val home = start(JoberMainActivity::class.java)
        waitFor("the home to locate the device") { Constant.cityNowCode.isNotEmpty() }
        val jobs = home.supportFragmentManager.fragments.filterIsInstance<JoberPost2Fragment>().single()
        jobs.binding.rlMap.performClick()
        return open(waitForStart(home)) as MapSearchActivity
    }

    private fun markedJobs(map: MapSearchActivity) = map.binding.mMapView.map.markers.mapNotNull { it.`object` as? JobEntity }

    @Test
    fun mapShowsThePartTimeJobsOfTheDistrictAndAppliesFromTheCard() {
        val map = openMap()
        waitFor("the job markers") { markedJobs(map).any { it.job!!.title == "周末传菜员" } }
        // part-time mode (the first start): part-time jobs (label 186) of the district the device is in (东城区)
        assertTrue(markedJobs(map).all { "\"186\"" in it.job!!.worklableids && it.job!!.adcode == "110101" })
        waitFor("the cards") { map.binding.postRecycler.childCount > 0 }
        val card = map.jobAdapter.getItemData(0)
        map.binding.postRecycler.getChildAt(0).findViewById<View>(R.id.tv_apply).performClick()
        waitFor("the application") {
            synchronized(server.store) { server.store.applied(Constant.userId, card.job!!.no) }
        }
        waitFor("the card to show it") { card.flag }
    }

    @Test
    fun switchingToFullTimeShowsFullTimeJobsAndIsKeptForTheNextVisit() {
        val map = openMap()
        assertEquals("结算方式", map.binding.cbFilter.text.toString())
        waitFor("the chips") { map.binding.recycler.childCount > 0 }
        waitFor("the part-time jobs shown first") { map.allJobList.isNotEmpty() }
        map.binding.recycler.getChildAt(0).performClick()
        waitFor("the full-time jobs") { map.allJobList.any { it.job!!.title == "餐厅服务员" } }
        assertTrue(map.allJobList.all { "\"185\"" in it.job!!.worklableids })
        assertEquals("更多筛选", map.binding.cbFilter.text.toString())
        val again = open(Intent(app, MapSearchActivity::class.java)) as MapSearchActivity
        assertEquals("更多筛选", again.binding.cbFilter.text.toString())
        assertEquals(View.VISIBLE, again.binding.ivAdd.visibility)
    }
}
