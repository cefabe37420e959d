/*
 * Builds AMap location option presets and a location client wired with a given option and
 * listener. Callers pick the continuous preset or the single-fix preset and pass it, with a
 * context and a listener, to createLocationClient, which returns the configured client.
 */
package com.valratia.lipin.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位 Client工厂类
 */

public class ALocationClientFactory {

    /**
     * 创建 默认 client option
     *
     * @return 默认设置的option
     */
    public static AMapLocationClientOption createDefaultOption() {
        AMapLocationClientOption mLocationClientOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The interval is in milliseconds, so in the default continuous mode the client reports a
        // fix about once a second.
        mLocationClientOption.setInterval(1000);
        return mLocationClientOption;
    }

    /**
     * 一次定位 options
     *
     * @return 一次定位设置的option
     */
    public static AMapLocationClientOption createOnceOption() {
        AMapLocationClientOption mLocationClientOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //获取一次定位结果
        mLocationClientOption.setOnceLocation(true);
        //不要求返回最近一段时间内精度最高的定位结果
        mLocationClientOption.setOnceLocationLatest(false);
        return mLocationClientOption;
    }

    /**
     * 创建 默认的LocationClient
     *
     * @return 设置好参数和回调的LocationClient
     */
    public static AMapLocationClient createLocationClient(Context context, AMapLocationClientOption clientOption, AMapLocationListener locationListener) throws Exception {
        AMapLocationClient mLocationClient;
        //初始化定位
        mLocationClient = new AMapLocationClient(context);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(clientOption);

        //设置定位回调监听
        mLocationClient.setLocationListener(locationListener);

        // The client is returned configured but not started, so no location callbacks arrive until
        // the caller starts it.
        return mLocationClient;
    }
}
