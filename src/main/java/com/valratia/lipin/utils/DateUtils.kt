/*
 * Converts between server time strings, Date objects, epoch milliseconds and display strings.
 * Server strings are parsed by parseServerTime in a fixed GMT+8 zone and then passed to the
 * display formatters, which use the device's default zone. Every helper creates its own
 * SimpleDateFormat on each call, so no formatter instance is shared. The timestamp helpers
 * reformat a Date with a shorter pattern and parse it back, which drops every field that pattern
 * does not hold.
 */
package com.valratia.lipin.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// Date转String
fun getYMDHMSDateTime(date: Date):String{
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return simpleDateFormat.format(date)
}

// Date转String yyyy-MM
fun getYMDateTime(date: Date):String{
    val simpleDateFormat = SimpleDateFormat("yyyy-MM")
    return simpleDateFormat.format(date)
}

fun getMDateTime(date: Date,type:Int=1):String{
    // Only type 2 gives the month-day form with Chinese characters; 1 and every other value fall
    // back to MM-dd.
    val simpleDateFormat = SimpleDateFormat(if(type==1) "MM-dd" else if(type==2)  "MM月dd日" else "MM-dd")
    return simpleDateFormat.format(date)
}

// Date转String
fun getYMDDateTime(date: Date):String{
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(date)
}

// Date转String  时 分
fun getHMDateTime(date: Date):String{
    val simpleDateFormat = SimpleDateFormat("HH:mm")
    return simpleDateFormat.format(date)
}

// Date转String
fun getYMDHMDateTime(date: Date):String{
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    return simpleDateFormat.format(date)
}

fun getMDHMDateTime(date: Date):String{
    val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm")
    return simpleDateFormat.format(date)
}

// Date转String
fun Date.dateToServerTime():String{
    val date = this
    // This formats in GMT+8, the zone that server strings are read in.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
    return simpleDateFormat.format(date)
}

// 服务器时间 yyyy-MM-dd'T'HH:mm:ss String ==> yyyy-MM-dd HH:mm
fun getYMDHMServerTime(serverTime: String?):String{
   // Parsing happens in GMT+8 but formatting uses the device zone, so a server time of 08:00 is
   // shown as 00:00 on a device set to UTC.
   return  if(serverTime.isNullOrBlank()) "" else getYMDHMDateTime(parseServerTime(serverTime, "yyyy-MM-dd'T'HH:mm:ss"))
}

// 服务器时间 yyyy-MM-dd'T'HH:mm:ss String ==> yyyy-MM-dd HH:mm:ss
fun getYMDHMSServerTime(serverTime: String?):String{
    if(serverTime.isNullOrBlank()) return ""
    return getYMDHMSDateTime(parseServerTime(serverTime, "yyyy-MM-dd'T'HH:mm:ss"))

}
// 服务器时间 yyyy-MM-dd'T'HH:mm:ss String ==> MM-dd HH:mm
fun getMDHMServerTime(serverTime: String?):String{
    if(serverTime.isNullOrBlank()) return ""
    return getMDHMDateTime(parseServerTime(serverTime, "yyyy-MM-dd'T'HH:mm:ss"))

}

// 服务器时间 yyyy-MM-dd'T'HH:mm:ss String ==》yyyy-MM
fun String?.getYMServerTime():String{
    val serverTime = this
    return if(serverTime.isNullOrBlank()) "" else getYMDateTime(parseServerTime(serverTime, "yyyy-MM-dd'T'HH:mm:ss"))
}

// 服务器时间 yyyy-MM-dd'T'HH:mm:ss String ==》yyyy-MM-dd
fun getYMDServerTime(serverTime: String?):String{
    if(serverTime.isNullOrBlank()) return ""
    return getYMDDateTime(parseServerTime(serverTime, "yyyy-MM-dd'T'HH:mm:ss"))
}

// 服务器时间  yyyy-MM-dd'T'HH:mm:ss ==》type 1  MM-dd  2  MM月dd日
fun getMDServerTime(serverTime: String?,type:Int = 1):String{
    return if(serverTime.isNullOrBlank()) "" else getMDateTime(parseServerTime(serverTime, "yyyy-MM-dd'T'HH:mm:ss"),type)
}


// 服务器时间  yyyy-MM-dd'T'HH:mm:ss ==》yyyy-MM-dd HH:mm，优先取updatetime
fun getYMDHMTime(createtime:String?,updatetime:String?):String{
    // Only null or empty updatetime falls back to createtime; a blank one such as " " is still
    // chosen and comes back as "".
    return  if(updatetime==null || updatetime.isEmpty()) getYMDHMServerTime(createtime) else getYMDHMServerTime(updatetime)
}


// 服务器时间  yyyy-MM-dd'T'HH:mm:ss ==》MM-dd，优先取updatetime
fun getMDTime(createtime:String?,updatetime:String?):String{
    return  if(updatetime==null || updatetime.isEmpty()) getMDServerTime(createtime) else getMDServerTime(updatetime)
}


/**
 * @param format format字符串，默认"yyyy-MM-dd HH:mm:ss"
 * 将服务器字符串格式的时间转为Date
 */
fun parseServerTime(serverTime:String, format: String="yyyy-MM-dd HH:mm:ss"):Date {
    // An empty format string falls back to the same default pattern as the parameter.
    val formatTime = format.ifEmpty {"yyyy-MM-dd HH:mm:ss" }
    val simpleDateFormat: SimpleDateFormat =
        SimpleDateFormat(formatTime, Locale.CHINESE)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")   //设置时区
    var date:Date? = null
    try {
        date = simpleDateFormat.parse(serverTime)
    } catch (e:Exception) {
        e.printStackTrace()
    }
    // If parsing fails, the stack trace is printed and date is still null, so the !! throws
    // NullPointerException to the caller.
    return date!!
}

/**
 * 日期转为时间戳
 * type  1  yyyy-MM-dd'T'HH:mm:ss
 *      其他  yyyy-MM
 */
fun dateToTimeStamp(dateStr : String,type: Int=1):Long{
    // This parses in the device's default zone, not the GMT+8 used by parseServerTime, so the same
    // server string can give a different timestamp here. A failed parse throws ParseException.
    val pattern =if(type==1) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM"
    val sdf = SimpleDateFormat(pattern)
    var date: Date? = null
    date = sdf.parse(dateStr)
    return date.time
}
//yyyy-MM日期转为时间戳
fun dateYMToTimeStamp(dateStr: String): Long{
    val sdf = SimpleDateFormat("yyyy-MM")
    var date: Date? = null
    date = sdf.parse(dateStr)
    return date.time

}
//yyyy-MM-dd HH:mm:ss日期转为时间戳
fun dateYMDHMSToTimeStamp(dateStr: String): Long{
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var date: Date? = null
    date = sdf.parse(dateStr)
    return date.time

}
// HH:mm 时间戳
fun dateToHMTime(date:Date): Long{
   val hf = SimpleDateFormat("HH:mm")
   val hourStr =  hf.format(date)
   // Reformatting to HH:mm drops the day, so the result is the clock time counted from the epoch's
   // first day in the device zone. For example, 09:30 on a GMT+8 device gives 5,400,000 ms, which
   // lets times from different days be compared by clock alone.
   return dateHMToTimeStamp(hourStr)
}

//HH:mm 日期转为时间戳
fun dateHMToTimeStamp(dateStr: String): Long{
    val sdf = SimpleDateFormat("HH:mm")
    var date: Date? = null
    date = sdf.parse(dateStr)
    return date.time

}

fun Date.dateToYMTime(): Long{
    val date = this
    val fm = SimpleDateFormat("yyyy-MM")
    val monthStr = fm.format(date)
    // The yyyy-MM round trip gives the timestamp of midnight on the first of the date's month in
    // the device zone.
    return dateYMToTimeStamp(monthStr)
}


//毫秒数按一天取余后格式化为 HH:mm:ss
fun timeConversion(len:Long): String {
    // Whole days are removed first, so 90,061,000 ms (1 day, 1 h, 1 min, 1 s) comes out as
    // "01:01:01".
    val timeRemaining = len - (len / (24 * 60 * 60 * 1000)) * 24 * 60 * 60 * 1000
    val hours: Long = timeRemaining / (60 * 60 * 1000)
    val minutes: Long = (timeRemaining - hours * (60 * 60 * 1000)) / (60 * 1000)
    val seconds: Long = (timeRemaining - hours * (60 * 60 * 1000) - minutes * (60 * 1000)) / 1000
    val hh: String = if (hours < 10) {
        "0$hours"
    } else {
        "" + hours
    }
    val mm: String = if (minutes < 10) {
        "0$minutes"
    } else {
        "" + minutes
    }
    val ss: String = if (seconds < 10) {
        "0$seconds"
    } else {
        "" + seconds
    }
    return "$hh:$mm:$ss"
}

fun getDay(num: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    // Calendar.add on DAY_OF_WEEK moves the date by whole days, crossing week and month
    // boundaries, and a negative num goes into the past.
    calendar.add(Calendar.DAY_OF_WEEK, num)
    return calendar.time

}

fun getWeekOfDate(date: Date): String {
    val weekDays = arrayOf("日", "一", "二", "三", "四", "五", "六")
    val cal = Calendar.getInstance()
    cal.time = date
    // DAY_OF_WEEK 以周日为1，减1得到数组下标
    var w = cal[Calendar.DAY_OF_WEEK] - 1
    if (w < 0) w = 0
    return weekDays[w]
}

//时间戳返回时间格式
fun calculateTimeInterval(timeInMillis: Long): String {
    val currentTimeMillis = System.currentTimeMillis()
    val timeDifference = currentTimeMillis - timeInMillis
    // Future timestamps give a negative difference and fall into the first branch, "刚刚". The
    // branches are checked in order, so each later one covers the range from the previous limit up
    // to its own.
    return when {
        timeDifference < TimeUnit.MINUTES.toMillis(1) -> {
            "刚刚"
        }
        timeDifference < TimeUnit.HOURS.toMillis(1) -> {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference)
            "$minutes" + "分钟前"
        }
        timeDifference < TimeUnit.DAYS.toMillis(1) -> {
            val hours = TimeUnit.MILLISECONDS.toHours(timeDifference)
            "$hours" + "小时前"
        }
        timeDifference < TimeUnit.DAYS.toMillis(30) -> {
            val days = TimeUnit.MILLISECONDS.toDays(timeDifference)
            "$days" + "天前"
        }
        timeDifference < TimeUnit.DAYS.toMillis(365) -> {
            // Months count as 30 days and years as 365, so 45 days gives "1个月前" and 400 days gives
            // "1年前".
            val months = TimeUnit.MILLISECONDS.toDays(timeDifference) / 30
            "$months" + "个月前"
        }
        else -> {
            val years = TimeUnit.MILLISECONDS.toDays(timeDifference) / 365
            "$years" + "年前"
        }
    }
}

//获取当前时间num年前的日期
fun Int.getYearAgoFormatted(): String {
    val num = this
    val calendar = Calendar.getInstance()
    // A negative receiver moves the date forward instead.
    calendar.add(Calendar.YEAR, -num) // 往前挪num年
    val date = calendar.time // 获取时间
    return  getYMDHMSDateTime(date)
}

//获取当前时间num天前的日期
fun Int.getDayAgoCalendar(): String {
    val num = this
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_MONTH, -num) // 往前挪num天
    val date = calendar.time // 获取时间
    return  getYMDHMSDateTime(date)
}

//String -->> Date
fun getStringToDate(strDate: String, pattern: String = "yyyy-MM"): Calendar {
    val sdf = SimpleDateFormat(pattern)
    val calendar = Calendar.getInstance()
    try {
        calendar.time = sdf.parse(strDate)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    // On a ParseException the calendar keeps the current time, so callers cannot tell a failure
    // from a parse that yields now.
    return calendar
}
