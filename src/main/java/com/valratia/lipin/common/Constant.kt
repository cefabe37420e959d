/*
 * Holds process-wide settings and session state in a single Kotlin object, created on first access
 * and shared by every caller. Fixed values cover server addresses, timeouts and many short strings
 * that other code can use as keys or event names. Mutable fields hold the current login, city,
 * cached option lists, filter choices and user records. Nothing here resets on its own, so a value
 * stays until some caller overwrites it. None of the fields use locking or @Volatile.
 */
package com.valratia.lipin.common

import com.valratia.lipin.ui.entity.boss.RefreshConfigEntity
import com.valratia.lipin.ui.entity.common.CityEntity
import com.valratia.lipin.ui.entity.common.ConfigEntity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.login.LipinUserEntity
import com.valratia.lipin.ui.entity.login.UserEntity

object Constant {

    val isTest = false
    //服务器地址
    val BASE_URL = "https://api.jobapp.example/"
    val DOWNLOAD_URL = "https://download.jobapp.example/"

    //timeout配置
    const val CONNECT_TIME_OUT = 15L
    const val READ_TIME_OUT = 180L

    /**
     * Session fields start as "1" and empty strings, and keep whatever value was last assigned.
     */
    var loginType = "1"
    var token = ""
    var imAccount = ""
    var imPsw = ""
    var userId = ""

    /**
     * These key strings are plain val rather than const val. They are still fixed, but reads go
     * through a getter instead of being inlined.
     */
    val LOGIN_TYPE_KEY = "loginType"
    val token_KEY = "accessToken"
    val USER_PHONE_KEY = "userPhone"
    val USER_PSW_KEY = "userPsw"
    val USER_ID_KEY = "userId"
    val USER_HXACCOUNT_KEY = "hxAccount"
    val USER_HXPSW_KEY = "hxPsw"
    val CONFIG_KEY = "config"
    val ISMAPFULL = "isMapFull"
    val POSTLIST = "postList"
    val POSTVIDEOLIST = "postVideoList"
    val POSTMAPLIST = "postMapList"
    val POSTTABLE = "postTable"
    val ISFIRST = "isFirst"
    val FIRSTTABLE = "firstTable"

    val TITLE = "title"
    val TYPE = "type"
    val JSON = "json"
    val CONTENT = "content"
    val CCODE = "cCode"
    val ADDRESS = "address"
    val LAT = "lat"
    val LNG = "lng"
    val PHONE = "phone"
    val CODE = "code"

    val ID = "id"
    val PATH = "path"
    val NAME = "name"
    val POSITION = "position"
    val IMID = "imId"
    val POSTNO = "postNo"
    val POSTID = "postId"
    val POSTNAME = "postName"
    val COMPANYNAME = "companyName"
    val COMPANYID = "companyId"
    val UID = "uId"
    val HID = "hId"
    val CREATID = "creatId"
    val AVATARIMG = "avatarImg"
    val PROVEIMG = "proveImg"
    val ISFULL = "isFull"
    val ISDETAIL = "isDetail"
    val DESCRIBE = "describe"
    val CITYCODE = "cityCode"
    val AREACODE = "areaCode"
    val MONEY = "money"
    /**
     * Unlike the keys around them, these three are var. Reassigning one changes the key string for
     * every later reader.
     */
    var UNIT = "unit"
    var SETTLEMETHOD = "settleMethod"
    var STATUS = "status"

    /**
     * Every event-name value here is distinct, so no two names match the same string.
     */
    val refreshLogin = "refreshLogin"
    val refreshJob = "refreshJob"
    val refreshJobTab = "refreshJobTab"
    val refreshArea = "refreshArea"
    val refreshUser = "refreshUser"
    val refreshResume = "refreshResume"
    val refreshJobNum = "refreshJobNum"
    val refreshPoster = "refreshPoster"
    val RefreshPlay = "refreshPlay"
    val refreshVideo = "refreshVideo"
    val refreshMoney = "refreshMoney"
    val refreshColllect = "refreshColllect"

    //微信配置的APP_ID
    val WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER"

    val HXAppkey = "HX_APP_KEY_PLACEHOLDER"

    /**
     * The page size defaults to 30 and, being var, can be changed at runtime for all later list
     * requests.
     */
    var pageSize = 30    //列表每頁的條數
    /**
     * City fields start empty and stay empty until a caller assigns them.
     */
    var cityNowCode = ""
    var cityCode = ""
    var cityName = ""
    var cityPCode = ""
    var cityCCode = ""

    var companyName = ""
    var mPosition = 1

    /**
     * Lists start empty rather than null, so they can be iterated before any data arrives.
     */
    var cityData: MutableList<CityEntity> = arrayListOf()
    /**
     * Fields typed List cannot be edited through this reference and must be replaced as a whole
     * list. Those typed MutableList, such as sexList or selectList, can also be changed in place.
     */
    var baseConfigData: List<ConfigEntity> = arrayListOf()
    var configData: List<DetailEntity> = arrayListOf()
    var filterConfigData: List<DetailEntity> = arrayListOf()
    var sexList: MutableList<DetailEntity> = arrayListOf()             //保存設置中的性別列表
    var industryList: List<DetailEntity> = arrayListOf()             //保存設置中的行業列表
    var postTypeList: MutableList<DetailEntity> = arrayListOf()             //保存設置中的職位類別單選列表
    var experienceList: List<DetailEntity> = arrayListOf()             //保存設置中的工作經驗列表
    var postList: MutableList<DetailEntity> = arrayListOf()           //保存設置中的工作類別列表
    var settleList: List<DetailEntity> = arrayListOf() //保存設置中的費用結算方式列表
    var benefitList: List<DetailEntity> = arrayListOf()         //保存設置中的福利待遇列表
    var minSalaryList: List<DetailEntity> = arrayListOf()       //保存設置中的最低薪資列表
    var maxSalaryList: List<DetailEntity> = arrayListOf()       //保存設置中的最高薪資列表
    var unitList: MutableList<DetailEntity> = arrayListOf()            //保存設置中的單位列表
    var minAgeList: List<DetailEntity> = arrayListOf()          //保存設置中的最小年齡列表
    var maxAgeList: List<DetailEntity> = arrayListOf()          //保存設置中的最大年齡列表
    var jobTypeList: List<DetailEntity> = arrayListOf()         //保存設置中的職位類型列表
    var eduList: MutableList<DetailEntity> = arrayListOf()             //保存設置中的學歷列表
    var scaleList: List<DetailEntity> = arrayListOf()           //保存設置中的公司規模列表
    var periodList: List<DetailEntity> = arrayListOf()          //保存設置中的工作周期列表
    var cooperateList: List<DetailEntity> = arrayListOf()       //保存設置中的合作性質列表
    var areaList: List<DetailEntity> = arrayListOf()            //保存設置中的地區列表
    var vipList: List<DetailEntity> = arrayListOf()             //保存設置中的會員列表
    var enterpriseTypeList: List<DetailEntity> = arrayListOf()             //保存設置中的企業類型列表
    var selectList: MutableList<DetailEntity> = arrayListOf()             //保存篩選中列表
    /**
     * Filter entities start as a fresh DetailEntity() rather than null, so readers never need a
     * null check.
     */
    var benefitFilterEntity: DetailEntity = DetailEntity()          //保存篩選中福利待遇
    var restFilterEntity: DetailEntity = DetailEntity()             //保存篩選中休息時間
    var experienceFilterEntity: DetailEntity = DetailEntity()       //保存篩選中工作經驗
    var settleFilterList: MutableList<DetailEntity> = arrayListOf()        //保存篩選中的費用結算方式列表
    var refreshConfig: List<RefreshConfigEntity> = arrayListOf()    //保存設置中的刷新配置列表

    /**
     * These fields start as empty strings, 0 and 100 until a caller sets them.
     */
    var refreshTime = ""
    var exporeTime = ""
    var refreshNum = 0
    var addPeople = 100
    var httpStatus = ""

    var httpUrl = ""

    /**
     * Unlike the other string fields, these two use null rather than "" to mean not yet set.
     */
    var refreshStartTime: String? = null
    var refreshEndTime: String? = null

    /**
     * Both user records stay null until assigned, so readers must handle null.
     */
    var userInfo: UserEntity? = null
    var userInfoData: LipinUserEntity? = null
}
