/*
 * Exception carrying a numeric error code and its message, which also becomes the Throwable
 * message.
 */
package com.valratia.lipin.api

class ApiException(val errorCode: Int, val msg: String) : Throwable(msg)
