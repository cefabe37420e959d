package com.valratia.lipin.utils

import android.content.Context

/**
 * SharedPreferences store of the app. Values go to the default table unless a table name is given
 * (Constant.FIRSTTABLE, Constant.POSTTABLE); clear empties the default table only.
 */
object SPUtils {

    private const val FILE_NAME = "share_data"

    /** Stores a String, Int, Boolean, Float or Long; any other value is stored as its text. */
    fun put(context: Context, key: String, value: Any?, table: String = FILE_NAME) {
        val editor = context.getSharedPreferences(table, Context.MODE_PRIVATE).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    /** Reads the value of the default value's type; a null default reads a String. Also SPUtils[context, key, default]. */
    operator fun get(context: Context, key: String, defaultObject: Any?, table: String = FILE_NAME): Any? {
        val sp = context.getSharedPreferences(table, Context.MODE_PRIVATE)
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject)
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            else -> sp.getString(key, null)
        }
    }

    fun clear(context: Context, table: String = FILE_NAME) {
        context.getSharedPreferences(table, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
