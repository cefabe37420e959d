/*
 * Generic response wrapper pairing a status code and message with a typed payload.
 */
package com.valratia.lipin.api

data class BaseResultEntity<T>(
           var code: Int,
           var message: String,
           var data: T
)
