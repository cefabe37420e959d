/*
 * Bundles one resume with its view and delivery counts, held as integers.
 */
package com.valratia.lipin.ui.entity.boss

import com.valratia.lipin.ui.entity.login.ResumeEntity

data class TalentDetailEntity(
        var userVitae: ResumeEntity, // 简历信息
        var scanCount: Int, // 被浏览数
        var resumeCount: Int //被投递数
)
