/*
 * Named content record with creation info; updateTime alone is untyped and nullable.
 */
package com.valratia.lipin.ui.entity.common

data class ConfigEntity(
    var id: String,
    var content: String,
    var createTime: String,
    var updateTime: Any?,
    var name: String,
    var createid: String
)
