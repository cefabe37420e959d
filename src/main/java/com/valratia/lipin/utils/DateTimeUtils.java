/*
 * Turns dates and server timestamp strings into display text, and converts between formatted
 * strings and epoch milliseconds. getTimeFormatText gives a clock time, a yesterday label or a
 * month-day label. getCommentTimeText parses its input through getStringToLong and shows a
 * relative age, falling back to getLongToString for older times. parseServerTime parses in a fixed
 * GMT+8 zone, while the string and long converters use the device default zone.
 */
package com.valratia.lipin.utils;

import android.content.Context;
import android.text.TextUtils;

import com.valratia.lipin.MyApplication;
import com.valratia.lipin.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    private final static long minute = 60 * 1000;// 1分钟  
    private final static long hour = 60 * minute;// 1小时  
    private final static long day = 24 * hour;// 1天  
    private final static long month = 31 * day;// 月  
    private final static long year = 12 * month;// 年  


    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // The current day and year are read before setTime reuses the same Calendar for the target
        // date.
        Calendar now = Calendar. getInstance();
        int nowDay = now.get(Calendar.DAY_OF_YEAR);
        int nowYear = now.get(Calendar. YEAR);
        now.setTime(date);
        int year = now.get(Calendar.YEAR);
        int day = now.get(Calendar.DAY_OF_YEAR);
        int minute = now.get(Calendar.MINUTE);
        String time = now.get(Calendar.HOUR_OF_DAY) + ":";
        // Minutes are zero-padded but hours are not, so the results look like 9:05 and 14:30.
        if (minute < 10) {
            time = time + "0" + minute;
        } else {
            time = time + minute;
        }
        int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
        if (nowDay == day && nowYear == year) {
            return time;
        } else if (nowDay - day == 1 && nowYear == year) {
            return MyApplication.instance.getString(R.string.date_yesterday) + time;
        } else {
            // Calendar.MONTH is zero-based, hence the +1; for example, March 7 at 9:05 gives "3-7
            // 9:05 " with a trailing space.
            return (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DATE) + " " + time + " ";
        }
    }

    public static String getCommentTimeText(String strTime) {
        if(TextUtils.isEmpty(strTime))return "";
        // The input must match yyyy-MM-dd'T'HH:mm:ss; an unparseable string makes getStringToLong
        // return the current time, so the result is 刚刚.
        Long timeLong = getStringToLong(strTime, "yyyy-MM-dd'T'HH:mm:ss");
        Long timeInterval = new Date().getTime() - timeLong;
        if (timeInterval < minute) {
            return "刚刚";
        } else if (timeInterval < day) {
            if (timeInterval < hour) {
                return timeInterval / minute + "分钟前";
            } else {
                // Division truncates; for example, an interval of 5,400,000 ms (90 minutes) gives
                // 5400000 / 3600000 = 1, which is 1小时前.
                return timeInterval / hour + "小时前";
            }
        } else if (timeInterval < 30 * day) {
            return timeInterval / day + "天前";
        }
        else {
            // From 30 days on, the absolute date is shown instead of a relative age.
            return getLongToString(timeLong, "yyyy-MM-dd");
        }
    }

    /**
     * 转换服务器返回时间
     *
     * @param strTime
     * @return
     */
    public static Date parseServerTime(String strTime, String format) {
        // A null or empty format falls back to yyyy-MM-dd HH:mm:ss.
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat sdfInput = new SimpleDateFormat(format, Locale.CHINESE);

        sdfInput.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            // On a parse failure the stack trace is printed and null is returned.
            date = sdfInput.parse(strTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    public static long getStringToLong(String strTime, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = new Date();
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, date still holds the new Date() from above, so the current time is
        // returned.
        return date.getTime();
    }

    public static String getLongToString(Long timeMillis, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = new Date(timeMillis);
        return formatter.format(date);
    }
}
