/*
 * Wraps Gson to turn objects into JSON strings and JSON back into one object or into a list.
 */
package com.valratia.lipin.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

fun <T> gsonToString(obj: T):String{
    val gson = Gson()
   return gson.toJson(obj)
}


//  String转bean
fun <T> gsonToBean(gsonString: String?, cls: Class<T>?): T {
    val gson = Gson()
    return gson.fromJson(gsonString, cls)
}

//  String转List<T>
inline fun <reified T> gsonToList(jsonString: String): List<T> {
    val gson = Gson()
    // The type is reified, so the TypeToken keeps the real element type, and Gson builds elements
    // of T instead of generic maps.
    val type: Type = object : TypeToken<MutableList<T>>() {}.type
    return gson.fromJson(jsonString, type)
}
