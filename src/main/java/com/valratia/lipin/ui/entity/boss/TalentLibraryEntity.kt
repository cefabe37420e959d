/*
 * Holds two LipinUserEntity values; neither is nullable, so both must be supplied.
 */
package com.valratia.lipin.ui.entity.boss

import com.valratia.lipin.ui.entity.login.LipinUserEntity

data class TalentLibraryEntity(
        var talentAreaPerson: LipinUserEntity, // 针对该岗位的用户
        var lipinLoginUser: LipinUserEntity //投递该岗位的用户
)
