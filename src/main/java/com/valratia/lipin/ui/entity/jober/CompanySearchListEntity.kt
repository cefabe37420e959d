/*
 * Models a company search response; Gson reads its JSON key Result into the lowercase result
 * property.
 */
package com.valratia.lipin.ui.entity.jober

import com.google.gson.annotations.SerializedName

data class CompanySearchListEntity(
        var Status: String,//200,
        var Message: String,//查询成功,
        var OrderNumber: String,//A2348DC-2155-455A-DA67-73BDAB415404,
        @SerializedName("Result") var result: CompanyResultEntity
)
