/*
 * Turns server-supplied ids and label strings into display text, and turns display names back into
 * ids, using lookup tables kept in Constant. getList and getFilterList fill those tables from
 * Constant.configData and Constant.filterConfigData by group name, and most other functions scan
 * the tables they fill. The city functions walk Constant.cityData as a three-level tree of top,
 * middle and leaf nodes, and the job-category functions walk Constant.postList in the same way.
 * The salary functions combine minimum, maximum and unit lookups into one range string. Other
 * helpers read timing settings from Constant to decide exposure and refresh windows, format
 * amounts and years, and style a TextView by status code.
 */
package com.valratia.lipin.utils

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.entity.common.CityEntity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.jober.RecentJobFairsEntity
import com.valratia.lipin.ui.entity.login.LipinUserEntity
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

/**
 * Wraps the receiver in double quotes, so abc becomes "abc". A null, empty or whitespace-only
 * receiver gives an empty string, not a pair of quotes.
 */
fun String?.changeString(): String {
    val label = this
    if (label.isNullOrBlank())
        return ""
    else
        return "\"" + label + "\""
}

/**
 * Only null or empty falls back to defaultDes. A whitespace-only string such as "  " is returned
 * unchanged, because isNullOrEmpty does not test for blanks.
 */
fun getDes(des: String?, defaultDes: String = ""): String {
    return if (des.isNullOrEmpty()) {
        defaultDes
    } else {
        des
    }
}

/**
 * Builds the first character of name plus an honorific. sex is an id resolved through getSex. When
 * that lookup finds nothing, getDes substitutes defaultDes, so an unknown sex id still yields 女士
 * under the default. For example, name X with the id whose entry is 男 gives X先生. A blank name
 * gives an empty string.
 */
fun getNameDes(name: String?, sex: String?, defaultDes: String = "女"): String {
    return if (name.isNullOrBlank()) {
        ""
    } else {
        name.substring(0, 1) + if (getDes(getSex(sex), defaultDes) == "男") "先生" else "女士"
    }
}

/**
 * 是否可以曝光
 */
fun isCanExpore(expore: String?): Boolean {
    // Both the configured exposure hours and the server timestamp are needed. If either is
    // missing, exposure is refused rather than assumed.
    if (Constant.exporeTime.isNullOrBlank() || expore.isNullOrBlank())
        return false
    // The timestamp is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss. getExporeTime then adds the
    // window in milliseconds, so the sum is a Double compared against the current epoch
    // milliseconds. For example, exporeTime "2" adds 7,200,000 ms, and exposure is allowed until
    // two hours after the given time.
    val logTime = parseServerTime(expore, "yyyy-MM-dd'T'HH:mm:ss").time + getExporeTime()
    return Date().time <= logTime
}

/**
 * 获取曝光时长
 */
fun getExporeTime(): Double {
    if (Constant.exporeTime.isNullOrBlank())
        return 0.0
    return Constant.exporeTime.toDouble() * 60.0 * 60.0 * 1000.0
}

/**
 * 是否可以刷新
 */
fun isCanRefresh(): Boolean {
    // With either bound unset, refreshing is never allowed.
    if (Constant.refreshStartTime.isNullOrBlank() || Constant.refreshEndTime.isNullOrBlank())
        return false
    // Glues today's date from getYMDDateTime to each configured time of day and converts both to
    // timestamps. The check is inclusive at both ends and is computed fresh for each call, so each
    // Date() read is the current moment.
    return (Date().time >= dateYMDHMSToTimeStamp(getYMDDateTime(Date()) + " " + Constant.refreshStartTime) && Date().time <= dateYMDHMSToTimeStamp(getYMDDateTime(Date()) + " " + Constant.refreshEndTime))
}

/**
 * 获取刷新时长
 */
fun getRefreshTime(): Double {
    // Same hours-to-milliseconds conversion as getExporeTime, applied to Constant.refreshTime. For
    // example, "0.5" gives 1,800,000.0.
    if (Constant.refreshTime.isNullOrBlank())
        return 0.0
    return Constant.refreshTime.toDouble() * 60.0 * 60.0 * 1000.0
}

/**
 * Maps a status code to a background drawable, text colour and label. Codes "3" and "4" share the
 * same grey styling and differ only in text.
 */
fun setStateDes(tv: AppCompatTextView, status: String) {
    // The value 0 marks an unmatched status. The check after the when relies on it to hide the
    // view for any code outside "0" to "4".
    var bgColor = 0
    var textColor = 0
    var des = ""
    when (status) {
        "0" -> {
            bgColor = R.drawable.shape_fceeed_3
            textColor = R.color.colorFF5733
            des = "未读"
        }
        "1" -> {
            bgColor = R.drawable.shape_fef5eb_3
            textColor = R.color.colorFA9D3B
            des = "待定"
        }
        "2" -> {
            bgColor = R.drawable.shape_e6fff0_3
            textColor = R.color.color43CF7C
            des = "可面试"
        }
        "3" -> {
            textColor = R.color.color999999
            bgColor = R.drawable.shape_ededed_3
            des = "未接通"
        }
        "4" -> {
            textColor = R.color.color999999
            bgColor = R.drawable.shape_ededed_3
            des = "不合适"
        }
    }
    if (bgColor == 0) {
        tv.visibility = View.GONE
    } else {
        tv.visibility = View.VISIBLE
        tv.setBackgroundResource(bgColor)
        // textColor holds a colour resource id, so it is resolved through getResColor before
        // setTextColor is called.
        tv.setTextColor(getResColor(textColor))
        tv.text = des
    }
}

/**
 * Joins sex name, age and education name with single spaces. Each field is added only when its raw
 * value is non-empty, so missing data leaves no gap.
 */
fun getUserDes(entity : LipinUserEntity): String {
    val values = mutableListOf<String>()
    if (!entity.sex.isNullOrEmpty()) {
        values.add(getSex(entity.sex))
    }
    if (!entity.birthday.isNullOrEmpty()) {
        // The age comes from BirthdayToAgeUtils and is suffixed with 岁.
        values.add(BirthdayToAgeUtils.BirthdayToAge(entity.birthday) + "岁")
    }
    if (!entity.education.isNullOrEmpty()) {
        values.add(getEduNameById(entity.education))
    }
    // TextUtils.join on an empty list gives an empty string, which is what an entity with no sex,
    // birthday or education returns.
    return TextUtils.join(" ", values)
}

/**
 * 获取工作信息
 */
fun getPostInfo(worklableids: String?, num: String?): String {
    // Produces "work type | settle method | 浏览N". The first two parts are dropped when their
    // lookup is empty, while the view count is always present and falls back to 0.
    var values = mutableListOf<String>()
    // Type 6 in getLabelDes dispatches to getWorkTypeName, which resolves against
    // Constant.postTypeList.
    var workType = getLabelDes(worklableids, 6)
    if (workType.isNotEmpty()) {
        values.add(workType)
    }
    var settleName = getSettleName(worklableids)
    if (settleName.isNotEmpty()) {
        values.add(settleName)
    }
    values.add("浏览" + getDes(num, "0"))
    return TextUtils.join(" | ", values)
}

/**
 * 通过id获取工作类别
 */
fun getPostInfoById(labels: String): DetailEntity? {
    // Fewer than three characters cannot hold a wrapper plus one id. The label string is expected
    // in a form like ["3","7"]: the first and last characters are dropped, the rest is split on
    // commas, and the quotes are removed from each item.
    if (labels.length < 3)
        return null
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    // Searches only the third level of the category tree, skipping branches whose detail is null
    // or empty. The outer loop runs over the tree, not the label list, so when several labels
    // match, the leaf that comes first in the tree wins, whatever the label order.
    for (o1 in Constant.postList) {
        if (o1.detail.isNullOrEmpty()) {
            continue
        }
        for (o2 in o1.detail!!) {
            if (o2.detail.isNullOrEmpty())
                continue
            for (o3 in o2.detail!!) {
                for (item in labelList) {
                    if (o3.id == item.replace("\"", ""))
                        return o3
                }
            }
        }
    }
    return null
}

/**
 * Unlike getPostInfoById, this takes one bare id with no brackets or quotes and compares it
 * directly against the leaf ids.
 */
fun getPostInfo(labels: String?): DetailEntity? {
    if (labels.isNullOrEmpty())
        return null
    for (o1 in Constant.postList) {
        if (o1.detail.isNullOrEmpty()) {
            continue
        }
        for (o2 in o1.detail!!) {
            if (o2.detail.isNullOrEmpty())
                continue
            for (o3 in o2.detail!!) {
                if (o3.id == labels)
                    return o3
            }
        }
    }
    return null
}

/**
 * 获取省市区
 */
fun getCityList(): MutableList<CityEntity> {
    // Skips the first entry of cityData. subList returns a view backed by cityData, so changes to
    // the result, or structural changes to cityData afterwards, affect each other. This needs
    // cityData to be non-empty, or subList throws.
    return Constant.cityData.subList(1, Constant.cityData.size)
}


/**
 * A code ending in 00 is cut to its first four characters, so 110100 becomes 1101. Any other code
 * is returned whole. The default argument reads Constant.cityCode at call time.
 */
fun getAdCode(adCode: String? = Constant.cityCode): String {
    if (adCode!!.endsWith("00")) {
        return adCode.substring(0, 4)
    } else
        return adCode
}

/**
 * Finds the second-level node whose adcode matches and returns that node's own children list, not
 * a copy. Callers that change the result change cityData.
 */
fun getCityList(adcode: String?): MutableList<CityEntity> {
    if (adcode.isNullOrEmpty())
        return mutableListOf()
    for (o1 in Constant.cityData) {
        if (o1.children.isNullOrEmpty())
            continue
        for (o2 in o1.children!!) {
            if (adcode == o2.adcode) {
                return o2.children!!
            }
        }
    }
    return mutableListOf()
}

/**
 * Takes a third-level code and returns every node at that level that shares its parent, the
 * matching node included. An unknown or empty code gives a new empty list.
 */
fun getCityListByDistrict(adcode: String?): MutableList<CityEntity> {
    if (adcode.isNullOrEmpty())
        return mutableListOf()
    for (o1 in Constant.cityData) {
        if (o1.children.isNullOrEmpty())
            continue
        for (o2 in o1.children!!) {
            if (o2.children.isNullOrEmpty())
                continue
            for (o3 in o2.children!!) {
                if (adcode == o3.adcode) {
                    return o2.children!!
                }
            }
        }
    }
    return mutableListOf()
}

/**
 * Returns a one-element list holding the top-level node that contains the given third-level code.
 * With no match the result is an empty list.
 */
fun getProvinceListByDistrict(adcode: String?): MutableList<CityEntity> {
    if (adcode.isNullOrEmpty())
        return mutableListOf()
    val provinceList = mutableListOf<CityEntity>()
    for (o1 in Constant.cityData) {
        if (o1.children.isNullOrEmpty())
            continue
        for (o2 in o1.children!!) {
            if (o2.children.isNullOrEmpty())
                continue
            for (o3 in o2.children!!) {
                if (adcode == o3.adcode) {
                    provinceList.add(o1)
                    return provinceList
                }
            }
        }
    }
    return mutableListOf()
}

/**
 * Walks every top/middle/leaf path and invokes func with the top code, middle code, leaf code and
 * leaf title. There is no early return, so func runs once for each matching leaf and never runs
 * when nothing matches.
 */
fun getCity(adcode: String, func: (String, String, String, String) -> Unit) {
    for (o1 in Constant.cityData) {
        if (o1.children.isNullOrEmpty())
            continue
        for (o2 in o1.children!!) {
            if (o2.children.isNullOrEmpty())
                continue
            for (o3 in o2.children!!) {
                if (adcode == o3.adcode) {
                    func(o1.adcode, o2.adcode, o3.adcode, o3.title)
                }
            }
        }
    }
}

/**
 * type chooses the format: 1 gives the leaf title, 2 gives top+middle+leaf titles with no
 * separator, 3 gives middle—leaf, 4 gives the middle title, and 5 gives middle · leaf. For a type
 * outside 1 to 5, no branch returns, the scan keeps going, and the result is an empty string.
 */
fun getCity(adcode: String?, type: Int = 1): String {
    if (adcode.isNullOrEmpty())
        return ""
    for (o1 in Constant.cityData) {
        if (o1.children.isNullOrEmpty())
            continue
        for (o2 in o1.children!!) {
            if (o2.children.isNullOrEmpty())
                continue
            for (o3 in o2.children!!) {
                if (adcode == o3.adcode) {
                    when (type) {
                        1 -> {
                            return o3.title!!
                        }
                        2 -> {
                            return o1.title + o2.title + o3.title
                        }
                        3 -> {
                            return o2.title + "—" + o3.title
                        }
                        4 -> {
                            return o2.title!!
                        }
                        5 -> {
                            return o2.title + " · " + o3.title
                        }
                    }
                }
            }
        }
    }
    return ""
}

/**
 * Resolves a third-level code to its top-level code, or an empty string when the code is not a
 * leaf in cityData.
 */
fun getCityPCode(adcode: String): String {
    for (o1 in Constant.cityData) {
        if (o1.children.isNullOrEmpty())
            continue
        for (o2 in o1.children!!) {
            if (o2.children.isNullOrEmpty())
                continue
            for (o3 in o2.children!!) {
                if (adcode == o3.adcode) {
                    return o1.adcode!!
                }
            }
        }
    }
    return ""
}

/**
 * Resolves a third-level code to the middle-level code above it, or an empty string when there is
 * no match.
 */
fun getCityCCode(adcode: String): String {
    for (o1 in Constant.cityData) {
        if (o1.children.isNullOrEmpty())
            continue
        for (o2 in o1.children!!) {
            if (o2.children.isNullOrEmpty())
                continue
            for (o3 in o2.children!!) {
                if (adcode == o3.adcode) {
                    return o2.adcode!!
                }
            }
        }
    }
    return ""
}

/**
 * Runs the same leaf-to-top scan as getCityPCode and gives the same result for the same input.
 */
fun getCityPCodeByACode(adcode: String): String {
    for (o1 in Constant.cityData) {
        if (o1.children.isNullOrEmpty())
            continue
        for (o2 in o1.children!!) {
            if (o2.children.isNullOrEmpty())
                continue
            for (o3 in o2.children!!) {
                if (adcode == o3.adcode) {
                    return o1.adcode!!
                }
            }
        }
    }
    return ""
}

/**
 * Takes a middle-level code, not a leaf code, and returns the top-level code above it. Only the
 * first two levels are searched.
 */
fun getCityPCodeByCCode(adcode: String): String {
    for (o1 in Constant.cityData) {
        if (o1.children.isNullOrEmpty())
            continue
        for (o2 in o1.children!!) {
            if (adcode == o2.adcode) {
                return o1.adcode!!
            }
        }
    }
    return ""
}

/**
 * 获取距离列表
 */
fun getNearList(): MutableList<CityEntity> {
    // The two arrays are parallel: index i in arr is the display title and index i in arr2 is the
    // distance in metres, stored in adcode. The first entry, 不限, carries an empty code for no
    // distance limit.
    val arr = arrayOf("不限", "500米", "1千米", "2千米", "3千米", "5千米").toMutableList()
    val arr2 = arrayOf("", "500", "1000", "2000", "3000", "5000").toMutableList()
    val list = mutableListOf<CityEntity>()
    // The range 0..5 must match the six entries in each array. Adding an option to one array
    // without the other, or without widening the range, misaligns or drops items.
    for (index in 0..5) {
        val entity = CityEntity()
        entity.title = arr[index]
        entity.adcode = arr2[index]
        list.add(entity)
    }
    return list
}

/**
 * Drops the first element only when at least two remain. A list of size 0 or 1 comes back
 * unchanged, and a longer one comes back as a subList view over the receiver.
 */
fun MutableList<DetailEntity>.getRemoveFirstList() : MutableList<DetailEntity> {
    val list = this
    return if (list.size>1){
        list.subList(1,list.size)
    }else{
        list
    }
}
/**
 * 解析数据
 */
fun getList() {
    // Assigns each group's detail list to the matching Constant field by its Chinese group name.
    // The lookup functions in this file read those fields.
    for (o1 in Constant.configData) {
        // Groups with null or empty detail are skipped, so the corresponding Constant list keeps
        // whatever it held before.
        if(o1.detail.isNullOrEmpty())
            continue
        // Group names not listed here are ignored. The lists are assigned by reference, so they
        // share their entries with configData.
        when (o1.name) {
            "学历" -> Constant.eduList = o1.detail!!
            "时效" -> Constant.periodList = o1.detail!!
            "企业类型" -> Constant.enterpriseTypeList = o1.detail!!
            "企业规模" -> Constant.scaleList = o1.detail!!
            "会员等级" -> Constant.vipList = o1.detail!!
            "区域划分" -> Constant.areaList = o1.detail!!
            "合作模式" -> Constant.cooperateList = o1.detail!!
            "在职状态" -> Constant.jobTypeList = o1.detail!!
            "工作经验" -> Constant.experienceList = o1.detail!!
            "性别限制" -> Constant.sexList = o1.detail!!
            "最低薪资" -> Constant.minSalaryList = o1.detail!!
            "最大年龄" -> Constant.maxAgeList = o1.detail!!
            "最小年龄" -> Constant.minAgeList = o1.detail!!
            "最高工资" -> Constant.maxSalaryList = o1.detail!!
            "福利标签" -> Constant.benefitList = o1.detail!!
            "职位类别" -> Constant.postList = o1.detail!!
            "职位类型" -> Constant.postTypeList = o1.detail!!
            "结薪方式" -> Constant.settleList = o1.detail!!
            "薪资单位" -> Constant.unitList = o1.detail!!
            "企业经营范围领域" -> Constant.industryList = o1.detail!!
        }
    }
}

/**
 * 筛选字段
 */
fun getFilterList() {
    // Builds the filter options. The rest and benefit groups are adopted only while the current
    // filter entity has no detail, so a repeat call does not insert a second 不限 entry.
    for (o1 in Constant.filterConfigData) {
        if(o1.detail.isNullOrEmpty())
            continue
        when (o1.name) {
            "作休" -> {
                if (Constant.restFilterEntity.detail.isNullOrEmpty()){
                    // The filter entity becomes the config entry itself. The showName change and
                    // the inserted 不限 item therefore also appear in filterConfigData.
                    Constant.restFilterEntity = o1
                    Constant.restFilterEntity.showName = "作休（单选）"
                    val entity = DetailEntity()
                    entity.name = "不限"
                    entity.id = ""
                    // The synthetic 不限 option has an empty id. parentid ties it to the group id,
                    // as the server entries are tied.
                    entity.parentid = Constant.restFilterEntity.id
                    Constant.restFilterEntity.detail?.add(0, entity)
                }

            }
            "工作经验" -> {
                // Unlike rest and benefit, this group is replaced on every call. The name of its
                // first server entry is overwritten in place with 不限 instead of a new entry being
                // added.
                Constant.experienceFilterEntity = o1
                Constant.experienceFilterEntity.showName = "工作年限（单选）"
                Constant.experienceFilterEntity.detail!![0].name = "不限"
            }
            "福利标签" -> {
                if (Constant.benefitFilterEntity.detail.isNullOrEmpty()){
                    Constant.benefitFilterEntity = o1
                    Constant.benefitFilterEntity.showName = "福利待遇（多选）"
                    // Only the benefit filter is marked as multiple-choice. The others stay
                    // single-choice, matching their 单选/多选 showName suffix.
                    Constant.benefitFilterEntity.isMultiple = true
                    val entity = DetailEntity()
                    entity.name = "不限"
                    entity.id = ""
                    entity.parentid = Constant.benefitFilterEntity.id
                    Constant.benefitFilterEntity.detail!!.add(0, entity)
                }
            }
            "结薪方式" -> {
                // settleFilterList is the same list as the config entry's detail. Adding 不限 at
                // index 0 therefore inserts it into filterConfigData as well, and no guard stops
                // it from being added again on each call.
                Constant.settleFilterList = o1.detail!!
                val entity = DetailEntity()
                entity.name = "不限"
                entity.id = ""
                Constant.settleFilterList.add(0, entity)
            }
        }
    }
}

/**
 * Dispatches on a numeric type to one of the label-string lookups. Types 10 and 12, and any other
 * value not listed, return an empty string, as does a null or empty label string.
 */
fun getLabelDes(worklableids: String?, type : Int): String {
    if(worklableids.isNullOrEmpty())
        return ""
    when(type){
        1 -> return getPostName(worklableids)
        2 -> return getWorkExperience(worklableids)
        3 -> return getMinAgeName(worklableids)
        4 -> return getMaxAgeName(worklableids)
        5 -> return getPostId(worklableids)
        6 -> return getWorkTypeName(worklableids)
        7 -> return getWorkExperienceId(worklableids)
        8 -> return getEduName(worklableids)
        9 -> return getEduId(worklableids)
        11 -> return getSexByLabel(worklableids)
        13 -> return getUnitIdByLabel(worklableids)
        14 -> return getSettleIdByLabel(worklableids)
    }
    return ""
}

/**
 * 获取职位的名称
 */
fun getPostName(labels: String?): String {
    // Returns the name of the first leaf in the category tree whose id appears among the labels,
    // using the same bracket and quote stripping as getPostInfoById.
    if (labels.isNullOrEmpty() || labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.postList) {
        if (o1.detail.isNullOrEmpty()) {
            continue
        }
        for (o2 in o1.detail!!) {
            if (o2.detail.isNullOrEmpty())
                continue
            for (o3 in o2.detail!!) {
                for (item in labelList) {
                    if (o3.id == item.replace("\"", "")) {
                        return o3.name!!
                    }
                }
            }
        }
    }
    return ""
}

/**
 * Takes a single bare id and returns its leaf name. No unwrapping is done, so a bracketed string
 * never matches.
 */
fun getPostNameById(labels: String?): String {
    if (labels.isNullOrEmpty())
        return ""
    for (o1 in Constant.postList) {
        if (o1.detail.isNullOrEmpty())
            continue
        for (o2 in o1.detail!!) {
            if (o2.detail.isNullOrEmpty())
                continue
            for (o3 in o2.detail!!) {
                if (o3.id == labels) {
                    return o3.name!!
                }
            }
        }
    }
    return ""
}

/**
 * Finds the matching leaf in the same way as getPostName but returns the top-level category name
 * (o1), not the leaf's own name.
 */
fun getPostFirstName(labels: String?): String {
    if (labels.isNullOrEmpty() || labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.postList) {
        if (o1.detail.isNullOrEmpty()) {
            continue
        }
        for (o2 in o1.detail!!) {
            if (o2.detail.isNullOrEmpty())
                continue
            for (o3 in o2.detail!!) {
                for (item in labelList) {
                    if (o3.id == item.replace("\"", "")) {
                        return o1.name!!
                    }
                }
            }
        }
    }
    return ""
}

/**
 * Scans Constant.experienceList, a flat list, against the unwrapped labels. The first entry in
 * list order that any label names is returned.
 */
fun getWorkExperience(labels: String?): String {
    if (labels.isNullOrBlank() || labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.experienceList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", "")) {
                return o1.name!!
            }
        }
    }
    return ""
}

/**
 * The parameter is non-null. It relies on callers such as getLabelDes having already excluded
 * null.
 */
fun getMinAgeName(labels: String): String {
    if (labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.minAgeList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", "")) {
                return o1.name
            }
        }
    }
    return ""
}

/**
 * Reverse lookup: finds the entry whose display name equals the argument and returns its id.
 * getMaxAgeId does the same for maximum ages.
 */
fun getMinAgeId(labels: String?): String {
    if (labels.isNullOrEmpty())
        return ""
    for (o1 in Constant.minAgeList) {
        if (o1.name == labels)
            return o1.id
    }
    return ""
}

fun getMaxAgeName(labels: String): String {
    if (labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.maxAgeList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", "")) {
                return o1.name
            }
        }
    }
    return ""
}

fun getMaxAgeId(labels: String?): String {
    if (labels.isNullOrEmpty())
        return ""
    for (o1 in Constant.maxAgeList) {
        if (o1.name == labels)
            return o1.id
    }
    return ""
}

/**
 * Returns the matching leaf's id rather than its name. It confirms that one of the labels is a
 * known category and extracts it from the wrapped string.
 */
fun getPostId(labels: String): String {
    if (labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.postList) {
        if (o1.detail.isNullOrEmpty()) {
            continue
        }
        for (o2 in o1.detail!!) {
            if (o2.detail.isNullOrEmpty())
                continue
            for (o3 in o2.detail!!) {
                for (item in labelList) {
                    if (o3.id == item.replace("\"", "")) {
                        return o3.id
                    }
                }
            }
        }
    }
    return ""
}

/**
 * Resolves against Constant.postTypeList. getSalaryDetail compares this result with 全职 to choose
 * between the full-time and part-time formats.
 */
fun getWorkTypeName(labels: String?): String {
    if (labels.isNullOrBlank() || labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.postTypeList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", "")) {
                return o1.name
            }
        }
    }
    return ""
}

/**
 * Returns the id, not the name, of the first experience entry named by the labels. It filters a
 * wrapped label string down to its experience id.
 */
fun getWorkExperienceId(labels: String?): String {
    if (labels.isNullOrBlank() || labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.experienceList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", "")) {
                return o1.id
            }
        }
    }
    return ""
}

fun getEduName(labels: String?): String {
    if (labels.isNullOrBlank() || labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.eduList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", "")) {
                return o1.name
            }
        }
    }
    return ""
}

/**
 * The id-returning counterpart of getEduName, which picks the education id out of a wrapped label
 * string.
 */
fun getEduId(labels: String?): String {
    if (labels.isNullOrBlank() || labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.eduList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", "")) {
                return o1.id
            }
        }
    }
    return ""
}

/**
 * Looks up the display name of a sex entry from a wrapped label string. getSex, further down,
 * takes a bare id instead.
 */
fun getSexByLabel(labels: String?): String {
    if (labels.isNullOrBlank() || labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.sexList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", "")) {
                return o1.name
            }
        }
    }
    return ""
}

/**
 * Picks the salary-unit id out of a wrapped label string. getSalaryUnit returns the unit's name
 * instead.
 */
fun getUnitIdByLabel(labels: String?): String {
    if (labels.isNullOrBlank() || labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.unitList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", "")) {
                return o1.id
            }
        }
    }
    return ""
}

fun getSettleIdByLabel(labels: String?): String {
    if (labels.isNullOrBlank() || labels.length < 3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.settleList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", "")) {
                return o1.id
            }
        }
    }
    return ""
}

/**
 * Reverse lookup from display name to sex id, giving an empty string for a blank or unknown name.
 */
fun getSexId(name: String?): String {
    if (name.isNullOrBlank())
        return ""
    for (o1 in Constant.sexList) {
        if (name == o1.name) {
            return o1.id!!
        }
    }
    return ""
}

fun getSex(id: String?): String {
    if (id.isNullOrEmpty())
        return ""
    for (o1 in Constant.sexList) {
        if (id == o1.id) {
            return o1.name!!
        }
    }
    return ""
}

/**
 * Matches the exact display name, such as a K-suffixed value, and returns its id. getMaxSalaryId
 * does the same against maxSalaryList.
 */
fun getMinSalaryId(labels: String): String {
    for (o1 in Constant.minSalaryList) {
        if (labels == o1.name)
            return o1.id!!
    }
    return ""
}

fun getMaxSalaryId(labels: String): String {
    for (o1 in Constant.maxSalaryList) {
        if (labels == o1.name)
            return o1.id!!
    }
    return ""
}

/**
 * Searches the shared category tree held in Constant.postList.
 */
fun getPostSearch(key: String): MutableList<DetailEntity> {
    return getPostSearch(key, Constant.postList)
}

/**
 * Collects every third-level entry whose name contains key, in tree order. An empty key matches
 * every leaf, because any string contains the empty string.
 */
fun getPostSearch(key: String, postList: MutableList<DetailEntity>): MutableList<DetailEntity> {
    val searchList = mutableListOf<DetailEntity>()
    for (index in 0 until postList.size) {
        if (postList[index].detail.isNullOrEmpty())
            continue
        for (index1 in 0 until postList[index].detail!!.size) {
            if (postList[index].detail!![index1].detail.isNullOrEmpty())
                continue
            for (index2 in 0 until postList[index].detail!![index1].detail!!.size) {
                if (postList[index].detail!![index1].detail!![index2].name?.contains(key)!!) {
                    searchList.add(postList[index].detail!![index1].detail!![index2])
                }
            }
        }
    }
    return searchList
}

/**
 * Splits a plain comma-separated id list without stripping brackets or quotes. Results follow tree
 * order, not input order, and an id listed twice is added twice.
 */
fun getPostList(id: String?): MutableList<DetailEntity> {
    var searchList = mutableListOf<DetailEntity>()
    if (id.isNullOrBlank())
        return searchList
    val labelList = id.split(",")
    for (o1 in Constant.postList) {
        if (o1.detail.isNullOrEmpty())
            continue
        for (o2 in o1.detail!!) {
            if (o2.detail.isNullOrEmpty())
                continue
            for (o3 in o2.detail!!) {
                for (item in labelList) {
                    if (o3.id == item)
                        searchList.add(o3)
                }
            }
        }
    }
    return searchList
}

/**
 * The label string is resolved three times: minimum, maximum and unit. With no maximum, isUnit
 * true gives minimum plus unit, or 面议 when the minimum is missing too, and isUnit false gives the
 * bare minimum, which may be empty. With both present, the result is min-max, with the unit
 * appended when isUnit is true.
 */
fun getSalaryDes(worklableids: String?, isUnit: Boolean = true, type: Int = 0): String {
    if (worklableids.isNullOrEmpty())
        return ""

    val labelList = worklableids
    if (getMaxSalaryName(labelList).isEmpty()) {
        if (isUnit) {
            return if (getMinSalaryName(labelList, type).isEmpty()) {
                "面议"
            } else {
                getMinSalaryName(labelList, type) + getSalaryUnit(labelList)
            }
        } else {
            return getMinSalaryName(labelList, type)
        }
    }
    if (isUnit) {
        // type 0 turns K-suffixed names into whole numbers, so minimum 3K, maximum 5K and unit 元/月
        // give 3000-5000元/月. A non-zero type keeps the names as they are, giving 3K-5K元/月.
        return getMinSalaryName(labelList, type) + "-" + getMaxSalaryName(
            labelList,
            type
        ) + getSalaryUnit(labelList)
    } else {
        return getMinSalaryName(labelList, type) + "-" + getMaxSalaryName(labelList, type)
    }
}

/**
 * Always uses the type-0 numeric form. For full-time work, shown by a work type named 全职,
 * partprice is ignored and the min/max range is used.
 */
fun getSalaryDetail(labels: String?, partprice: String? = ""): String {
    if (labels.isNullOrEmpty())
        return ""
    if (getWorkTypeName(labels) == "全职") {
        if (getMaxSalaryName(labels).isEmpty()) {
            return if (getMinSalaryName(labels).isEmpty()) {
                "面议"
            } else {
                getMinSalaryName(labels) + getSalaryUnit(labels)
            }
        } else {
            return getMinSalaryName(labels) + "-" + getMaxSalaryName(labels) + getSalaryUnit(labels)
        }
    } else {
        // For any other work type, a non-blank partprice replaces the range entirely and is shown
        // as the price followed by the unit. Only a blank partprice falls back to the range logic.
        if (partprice.isNullOrBlank()) {
            if (getMaxSalaryName(labels).isEmpty()) {
                return if (getMinSalaryName(labels).isEmpty()) {
                    "面议"
                } else {
                    getMinSalaryName(labels) + getSalaryUnit(labels)
                }
            } else {
                return getMinSalaryName(labels) + "-" + getMaxSalaryName(labels) + getSalaryUnit(
                    labels
                )
            }
        } else {
            return partprice + getSalaryUnit(labels)
        }
    }
}

/**
 * Follows the same choice of text as the String version of getSalaryDetail, but writes into the
 * receiver. The amount and unit are put together through SsbUtils with textSize, a dimension
 * resource id defaulting to R.dimen.sp_10. Only the empty and 面议 cases go through the plain
 * setTextView.
 */
fun TextView.getSalaryDetail(labels: String?, partprice: String? = "",textSize : Int = R.dimen.sp_10) {
    val textView = this
    if (labels.isNullOrEmpty())
        textView.setTextView("")
    else {
        if (getWorkTypeName(labels) == "全职") {
            if (getMaxSalaryName(labels).isEmpty()) {
                if (getMinSalaryName(labels).isEmpty()) {
                    textView.setTextView("面议")
                } else {
                    textView.text = SsbUtils.getBuilder(textView.context, getMinSalaryName(labels))
                        .append(getSalaryUnit(labels)).setTextSize(textSize).build()
                }
            } else {
                textView.text = SsbUtils.getBuilder(
                    textView.context,
                    getMinSalaryName(labels) + "-" + getMaxSalaryName(labels)
                ).append(getSalaryUnit(labels)).setTextSize(textSize).build()
            }
        } else {
            if (partprice.isNullOrBlank()) {
                if (getMaxSalaryName(labels).isEmpty()) {
                    if (getMinSalaryName(labels).isEmpty()) {
                        textView.setTextView("面议")
                    } else {
                        textView.text = SsbUtils.getBuilder(textView.context, getMinSalaryName(labels))
                            .append(getSalaryUnit(labels)).setTextSize(textSize).build()
                    }
                } else {
                    textView.text = SsbUtils.getBuilder(
                        textView.context,
                        getMinSalaryName(labels) + "-" + getMaxSalaryName(labels)
                    ).append(getSalaryUnit(labels)).setTextSize(textSize).build()
                }
            } else {
                textView.text = SsbUtils.getBuilder(textView.context, partprice).append(getSalaryUnit(labels)).setTextSize(textSize).build()
            }
        }
    }
}

fun getMinSalaryName(labels: String?, type: Int = 0): String {
    if (labels.isNullOrEmpty() || labels.length<3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.minSalaryList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", ""))
                return if (type == 0) {
                    (o1.name.replace("K", "").toDouble() * 1000).toInt().toString()
                } else {
                    o1.name
                }
        }
    }
    return ""
}

/**
 * Mirrors getMinSalaryName against maxSalaryList. An empty result is what the salary formatters
 * treat as having no upper bound.
 */
fun getMaxSalaryName(labels: String?, type: Int = 0): String {
    if (labels.isNullOrEmpty() || labels.length<3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.maxSalaryList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", ""))
                return if (type == 0) {
                    (o1.name.replace("K", "").toDouble() * 1000).toInt().toString()
                } else {
                    o1.name
                }
        }
    }
    return ""
}

/**
 * A null or too-short label string defaults to 元/月. A well-formed string with no unit id in it
 * gives an empty string instead, so the two cases format differently.
 */
fun getSalaryUnit(labels: String?): String {
    if (labels.isNullOrEmpty() || labels.length < 3)
        return "元/月"
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.unitList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", ""))
                return o1.name!!
        }
    }
    return ""
}

/**
 * 获取职位状态
 */
fun getPostState(labels: String?): String {
    // Matches a bare id against jobTypeList and returns its name, or an empty string when nothing
    // matches.
    if (labels.isNullOrEmpty())
        return ""
    for (o1 in Constant.jobTypeList) {
        if (labels == o1.id)
            return o1.name!!
    }
    return ""
}

fun getEducation(id: String?): String {
    if (id.isNullOrEmpty())
        return ""
    for (o1 in Constant.eduList) {
        if (id == o1.id)
            return o1.name!!
    }
    return ""
}

/**
 * 获取福利标签
 */
fun getBenefitList(worklableids: String?): MutableList<DetailEntity> {
    // Unlike most lookups here, this collects every match instead of stopping at the first. The
    // order follows Constant.benefitList, not the order of the labels.
    var list = mutableListOf<DetailEntity>()
    if (worklableids.isNullOrEmpty() || worklableids.length < 3)
        return list
    val labelList = worklableids.subSequence(1, worklableids.length - 1).split(",")
    for (o1 in Constant.benefitList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", ""))
                list.add(o1)
        }
    }
    return list
}

/**
 * Returns the first cooperation mode, in cooperateList order, named by the wrapped labels.
 */
fun getCooperateDes(labels: String?): String {
    if (labels.isNullOrEmpty() || labels.length<3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.cooperateList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", ""))
                return o1.name!!
        }
    }
    return ""
}

/**
 * Reverse lookup from work-type name to id, giving an empty string for an unknown name.
 */
fun getWorkTypeId(type: String): String {
    for (o1 in Constant.postTypeList) {
        if (type == o1.name)
            return o1.id!!
    }
    return ""
}

fun getEduNameById(labels: String?): String {
    if (labels.isNullOrBlank())
        return ""
    for (o1 in Constant.eduList) {
        if (o1.id == labels)
            return o1.name!!
    }
    return ""
}

/**
 * Null or empty input returns the fallback 区, while an unmatched id returns an empty string.
 * Callers can tell a missing value from an unknown one.
 */
fun getArea(labels: String?): String {
    if (labels.isNullOrEmpty())
        return "区"
    for (o1 in Constant.areaList) {
        if (o1.id == labels) {
            return o1.name!!
        }
    }
    return ""
}

/**
 * Null or empty input gives defaultDes, while an id missing from vipList gives an empty string.
 */
fun getVipLevel(labels: String?, defaultDes: String = "普通会员"): String {
    if (labels.isNullOrEmpty())
        return defaultDes
    for (o1 in Constant.vipList) {
        if (o1.id == labels) {
            return o1.name!!
        }
    }
    return ""
}

/**
 * Returns the first settle method, in settleList order, named by the wrapped labels. getPostInfo
 * uses it for the middle segment.
 */
fun getSettleName(labels: String?): String {
    if (labels.isNullOrEmpty() || labels.length<3)
        return ""
    val labelList = labels.subSequence(1, labels.length - 1).split(",")
    for (o1 in Constant.settleList) {
        for (item in labelList) {
            if (o1.id == item.replace("\"", ""))
                return o1.name!!
        }
    }
    return ""
}

/**
 * Searches only the second level of industryList. Top-level groups with null or empty detail are
 * skipped, and a top-level id on its own never matches.
 */
fun getIndustryName(id: String): String {
    for (o1 in Constant.industryList) {
        if (o1.detail.isNullOrEmpty())
            continue
        for (o2 in o1.detail!!) {
            if (o2.id == id) {
                return o2.name!!
            }
        }
    }
    return ""
}

/**
 * Name-to-id lookup on unitList. getUnitName is its inverse.
 */
fun getUnitId(type: String): String {
    for (o1 in Constant.unitList) {
        if (type == o1.name) {
            return o1.id!!
        }
    }
    return ""
}

/**
 * Looks up the period list by name and returns the id.
 */
fun getLimitId(labels: String): String {
    for (o1 in Constant.periodList) {
        if (o1.name == labels)
            return o1.id!!
    }
    return ""
}

fun getUnitName(type: String): String {
    for (o1 in Constant.unitList) {
        if (type == o1.id)
            return o1.name!!
    }
    return ""
}

fun getSettleId(type: String): String {
    for (o1 in Constant.settleList) {
        if (type == o1.name) {
            return o1.id!!
        }
    }
    return ""
}

/**
 * 获取福利标签
 */
fun getBenefitListById(labels: String?): MutableList<DetailEntity> {
    if (labels.isNullOrEmpty())
        return mutableListOf()
    val list = mutableListOf<DetailEntity>()
    val benefitList = labels.split(",")
    for (o1 in Constant.benefitList) {
        for (item in benefitList) {
            if (o1.id == item.replace("\"", ""))
                list.add(o1)
        }
    }
    return list
}

/**
 * Joins enterprise type, headcount and management text with spaces, leaving out empty parts. A
 * null entity gives an empty string.
 */
fun getEnterpriseDes(entity: CompanyEntity?): String {
    val values = mutableListOf<String>()
    entity?.let {
        var type = Constant.enterpriseTypeList.firstOrNull { o1 -> o1.id == entity.companyType }?.name ?: ""
        if (type.isNotBlank()) {
            values.add(type)
        }
        // A server-supplied companyNumName takes priority. Only when it is blank is companyNum
        // resolved through getLabelDes type 1, which searches the category tree.
        if (entity.companyNumName.isNullOrBlank()) {
            var num = getLabelDes(entity.companyNum, 1)
            if (num.isNotBlank()) {
                values.add(num)
            }
        }else
            values.add(getDes(entity.companyNumName))
        // Type 2 in getLabelDes resolves through Constant.experienceList.
        var management = getLabelDes(entity.management, 2)
        if (management.isNotBlank()) {
            values.add(management)
        }
    }
    return TextUtils.join(" ", values)
}

/**
 * Name-returning form of getPostList, with the same plain comma split, tree ordering and repeats
 * for duplicated ids.
 */
fun String?.getPostNameList(): MutableList<String> {
    val id = this
    var searchList = mutableListOf<String>()
    if (id.isNullOrBlank())
        return searchList
    val labelList = id.split(",")
    for (o1 in Constant.postList) {
        if (o1.detail.isNullOrEmpty())
            continue
        for (o2 in o1.detail!!) {
            if (o2.detail.isNullOrEmpty())
                continue
            for (o3 in o2.detail!!) {
                for (item in labelList) {
                    if (o3.id == item)
                        searchList.add(o3.name!!)
                }
            }
        }
    }
    return searchList
}

/**
 * 获取招聘会 日期
 */
fun getRecentJobFairs(): MutableList<RecentJobFairsEntity> {
    val list = mutableListOf<RecentJobFairsEntity>()
    // Builds seven entries, each from getDay with index 0 through 6, holding the date string and
    // the weekday text.
    for (index in 0 until 7) {
        val entity = RecentJobFairsEntity()
        entity.date = getYMDDateTime(getDay(index))
        entity.day = getWeekOfDate(getDay(index))
        list.add(entity)
    }
    return list
}

/**
 * Rounds half-up to two decimal places: "1.005" becomes "1.01". Null, empty, or anything that
 * rounds to 0.00, such as "0.004", is raised to "0.01". A string BigDecimal cannot parse throws
 * NumberFormatException.
 */
fun getBigDecimal(d: String?): String {
    if (d.isNullOrEmpty())
        return "0.01"
    var value = BigDecimal(d).setScale(2, RoundingMode.HALF_UP).toString()
    if (value=="0.00"){
        return "0.01"
    }
    return value
}

/**
 * 通过开始时间计算年月
 */
fun calculateWorkYearsCalendar(startYear: Int, startMonth: Int): Int {
    // The start is pinned to day 1 of the given month. startMonth is 1-based; the lines below
    // convert it.
    var startCalendar = Calendar.getInstance().apply {
        set(Calendar.YEAR, startYear)
        set(Calendar.MONTH, startMonth - 1) // Calendar月份是从0开始的
        set(Calendar.DAY_OF_MONTH, 1) // 设置为月的第一天
    }

    var currentCalendar = Calendar.getInstance()
    var years = currentCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)
    // Because the start day is always 1 and no current day is below 1, only the month comparison
    // takes effect. For example, a start in month 9 seen in month 5, three calendar years later,
    // gives 3 − 1 = 2 full years.
    if (currentCalendar.get(Calendar.MONTH) < startCalendar.get(Calendar.MONTH) ||
        (currentCalendar.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH) &&
                currentCalendar.get(Calendar.DAY_OF_MONTH) < startCalendar.get(Calendar.DAY_OF_MONTH))
    ) {
        years--
    }
    // 检查是否在开始日期之前
    return if (years < 0) 0 else years
}

/**
 * 获取职位状态
 */
fun getJobState(type : Int) : String{
    // Maps job state codes 1 to 4 to their labels. Any other code leaves the empty default.
    var des = ""
    when(type){
        1 ->{
            des = "招聘中"
        }
        2 ->{
            des = "暂停"
        }
        3 ->{
            des = "审核中"
        }
        4 ->{
            des = "未通过"
        }
    }
    return des
}
