package com.valratia.lipin.ui.entity.boss

import com.valratia.lipin.ui.entity.jober.JobCollectEntity
import com.valratia.lipin.ui.entity.login.LipinUserEntity
import com.valratia.lipin.ui.entity.login.ResumeEntity

/**
 * 简历信息，超时扫描信息
 *
 * @property resume ResumeEntity
 * @property history JobCollectEntity
 * @property user LipinUserEntity
 */
data class ResumeDetailEntity(
    var resume: ResumeEntity,//简历信息
    var history: JobCollectEntity,//超时扫描信息
    var user: LipinUserEntity, //用户信息
)
