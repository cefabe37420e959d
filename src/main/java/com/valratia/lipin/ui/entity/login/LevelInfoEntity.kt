/*
 * Holds eleven non-null, mutable String fields, so values such as price and the time fields stay
 * text; the data class derives equality and copy from all of them.
 */
package com.valratia.lipin.ui.entity.login

data class LevelInfoEntity(
     var area: String,
     var createid: String,
     var createtime: String,
     var fulltime: String,
     var id: String,
     var name: String,
     var partytime: String,
     var price: String,
     var status: String,
     var updateid: String,
     var updatetime: String
)
