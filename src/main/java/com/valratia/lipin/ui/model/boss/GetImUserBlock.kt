/*
 * Suspends to fetch the IM user for userId from Repository and passes the result to func.
 */
package com.valratia.lipin.ui.model.boss

import com.valratia.lipin.api.BaseResultEntity
import com.valratia.lipin.api.Repository
import com.valratia.lipin.ui.entity.login.LoginPersonEntity

suspend fun getImUserBlock(
    func: (entiy: BaseResultEntity<LoginPersonEntity>) -> Unit,
    userId: String
) {
    func(Repository.getImUser(userId))
}
