/*
 * Hands a destination to an installed map app for driving navigation, converts a LatLng with
 * toBD09 for the Baidu route, checks whether a package is installed and reverse-geocodes a point.
 * startGaoDeNavi checks installation first, while startBaiduMapNavi launches directly and reports
 * a missing app through the caught ActivityNotFoundException. getCityByLatLng returns nothing
 * itself; its answer arrives later through the callback.
 */
package com.valratia.lipin.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import java.net.URISyntaxException

val x_pi = Math.PI

/**
 * 启动高德地图导航
 */
fun Activity.startGaoDeNavi(latLng: LatLng, sName: String) {
    if (!isInstalled("com.autonavi.minimap")) {
        showMsg("请先下载安装高德地图客户端")
        return
    }
    // The place name goes through Uri.encode so spaces or separators in it cannot break the query
    // string.
    val stringBuffer = StringBuffer("androidamap://route?sourceApplication=")
    stringBuffer.append("amap")
    stringBuffer.append("&dlat=").append(latLng.latitude)
        .append("&dlon=").append(latLng.longitude)
        .append("&dname=").append(Uri.encode(sName))
        .append("&dev=").append(0)
        .append("&t=").append(0)
    val intent = Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()))
    // Setting the package limits the VIEW intent to the app checked above, so no other handler
    // receives it.
    intent.setPackage("com.autonavi.minimap")
    startActivity(intent)
}

/**
 * 启动百度地图导航(Native)
 */
fun Activity.startBaiduMapNavi(latLng: LatLng, sName: String) {
    try {
        // Baidu is given the converted point; the Gaode route in startGaoDeNavi passes latLng
        // unchanged.
        val endPoint = toBD09(latLng)
        // Intent.getIntent parses an intent: URI whose part after #Intent; names the scheme and
        // target package; a malformed string throws URISyntaxException, caught below.
        val intent = Intent.getIntent("intent://map/direction?" +
                "destination=latlng:" + endPoint.latitude.toString() + "," + endPoint.longitude + "|name:" +  Uri.encode(sName)+        //终点
                "&mode=driving&" +          //导航路线方式
                "src=" + "某某公司" + "#Intent;" +
                "scheme=bdapp;package=com.baidu.BaiduMap;end")
        startActivity(intent) //启动调用
    } catch (e: URISyntaxException) {
        e.printStackTrace()
        showMsg("地址解析错误")
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        showMsg("您尚未安装百度地图app或app版本过低")
    }

}

/**
 * gg --> bd
 */
fun toBD09(gg: LatLng): LatLng {
    val x = gg.longitude
    val y = gg.latitude

    // Works in polar form: z is the distance from (0,0) and theta the angle, each nudged by a
    // small term of the other coordinate, then turned back with fixed offsets added. For (0,0), z
    // is 0 and theta is 0.000003, giving latitude 0.006 and longitude 0.0065.
    val z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi)
    val theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi)
    return LatLng(z * Math.sin(theta) + 6.0E-3, z * Math.cos(theta) + 6.5E-3)

}

/**
 * 判断是否安装指定app
 */
fun Context.isInstalled(packageName: String) = try {
    // getPackageInfo throws when the package is absent, so reaching the next line means installed;
    // any exception yields false.
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: Exception) {
    e.printStackTrace()
    false
}

fun getCityByLatLng(context: Context, lat: Double, lng: Double, func: (String) -> Unit) {
    val mGeocodeSearch = GeocodeSearch(context)
    mGeocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
        override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
            // If the result or its district is null the callback returns and func is not called;
            // rCode is not inspected.
            val regeocodeAddress = result?.regeocodeAddress ?: return
            val city: String = regeocodeAddress.district ?: return
            func(city)
        }

        override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}
    })
    val latLonPoint = LatLonPoint(lat, lng)
    mGeocodeSearch.getFromLocationAsyn(RegeocodeQuery(latLonPoint, 50f, GeocodeSearch.AMAP))
}
