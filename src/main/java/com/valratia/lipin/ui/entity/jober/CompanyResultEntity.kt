/*
 * Gson reads the JSON key "Data" into the search list; VerifyResult stays an integer.
 */
package com.valratia.lipin.ui.entity.jober

import com.google.gson.annotations.SerializedName

data class CompanyResultEntity(
    @SerializedName("Data") var data: List<CompanySearchEntity>,
    var VerifyResult: Int
)
