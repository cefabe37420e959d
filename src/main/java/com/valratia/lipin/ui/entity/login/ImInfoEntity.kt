/*
 * Groups a LoginPersonEntity and a LipinUserEntity into one mutable value object.
 */
package com.valratia.lipin.ui.entity.login

data class ImInfoEntity(
    var userData: LoginPersonEntity,
    var userInfo: LipinUserEntity
)
