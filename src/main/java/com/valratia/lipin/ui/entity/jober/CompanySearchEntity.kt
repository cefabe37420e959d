/*
 * Both nullable strings default to empty; Gson fills name from the JSON key "Name".
 */
package com.valratia.lipin.ui.entity.jober

import com.google.gson.annotations.SerializedName

data class CompanySearchEntity(
    var HitReason: String? = "",
    @SerializedName("Name") var name: String? = ""
)
