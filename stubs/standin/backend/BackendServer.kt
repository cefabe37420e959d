// Stand-in for the app's backend (HTTP part): a small local server on 127.0.0.1 that answers the endpoints
// of the app's ApiService with the envelope {code, message, data} (1000 = success), working on the
// in-memory state of Store.kt. Also serves uploads under /files/, the operator calls under /operator/ and
// mounts the IM relay at /im/.
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import standin.im.ImRelay
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.file.Files
import java.util.Locale
import java.util.concurrent.Executors

class BackendServer private constructor(private var server: HttpServer, val store: Store) {

    /** The bound port (an ephemeral one when started with port 0). */
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    private val uploadDir: File = Files.createTempDirectory("lipin-backend-files").toFile()

    fun stop() = server.stop(0)

    /** Operator: approve a company, a company user, a post (id or no), a video, mark an order paid, or unfreeze a person. */
    fun approve(kind: String, id: String): Boolean = synchronized(store) { store.decide(kind, id, true, "") }

    /** Operator: reject a company, a company user, a post or a video with a remark; fail an order; freeze a person. */
    fun reject(kind: String, id: String, remark: String = ""): Boolean = synchronized(store) { store.decide(kind, id, false, remark) }

    /** Operator: set the text of a dict/getGlobalDict entry (agreements, licence images as <img src>). */
    fun setGlobalDict(keyWord: String, content: String) = synchronized(store) {
        store.globalDict.getOrPut(keyWord) { obj("id" to store.newId(), "name" to keyWord, "createTime" to now(), "createid" to "") }
            .put("content", content).put("updateTime", now())
    }

    /** The verification code last sent to [phone] for [type] and not yet used (what the console shows), for tests. */
    fun verificationCode(phone: String, type: String): String? = synchronized(store) { store.codes["$phone/$type"]?.first }

    private val faults = java.util.concurrent.ConcurrentHashMap<String, Pair<Int, String>>()

    /** For tests: the next request to [path] gets HTTP [status] with [body] as it is (a failing server or a broken answer). */
    fun failNext(path: String, status: Int, body: String) { faults[path] = status to body }

    private val im = ImRelay { user, password -> synchronized(store) { store.imLogin(user, password) } }

    /** For tests: the backend is down while [block] runs (its port refuses connections), then it listens again on the same port. */
    fun offline(block: () -> Unit) {
        val (port, executor) = port to server.executor
        server.stop(0)
        try {
            block()
        } finally {
            server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).also {
                it.createContext("/") { ex -> handle(ex) }
                it.createContext("/im/", im)
                it.executor = executor
                it.start()
            }
        }
    }

    private class Route(val method: String, val auth: Boolean, val fn: Ctx.() -> Any?)

    private inner class Ctx(val ex: HttpExchange, val query: Map<String, String>, val body: JsonObject, val raw: ByteArray, val person: JsonObject?, val role: String) {
        val me: String get() = person!!.s("userid")
        val user: JsonObject get() = store.users[me]!!
        var token: String? = null
        fun q(key: String) = query[key] ?: ""
        fun b(key: String) = body.s(key)
        fun num(key: String, default: Int) = b(key).toDoubleOrNull()?.toInt()?.takeIf { it > 0 } ?: default
        fun lat(): Double? = b("weidu").toDoubleOrNull()?.takeIf { it != 0.0 }
        fun lng(): Double? = b("jingdu").toDoubleOrNull()?.takeIf { it != 0.0 }
        fun loginAnswer(p: JsonObject, role: String): JsonObject = store.login(p, role).also { token = it.s("token") }
        fun myCompanyId(): String = user.s("companyid")
        fun host(): String = ex.requestHeaders.getFirst("Host")?.let { "http://$it/" } ?: baseUrl
    }

    private val routes = HashMap<String, Route>()
    private fun get(path: String, auth: Boolean = true, fn: Ctx.() -> Any?) { routes[path] = Route("GET", auth, fn) }
    private fun post(path: String, auth: Boolean = true, fn: Ctx.() -> Any?) { routes[path] = Route("POST", auth, fn) }

    private fun <T> List<T>.pageOf(no: Int, size: Int): List<T> = drop((maxOf(no, 1) - 1) * size).take(size)

    /** Cursor paging of the history lists: newest first, after [lastId]; the next cursor is the last row's year. */
    private fun cursor(rows: List<JsonObject>, year: String, lastId: String, map: (JsonObject) -> JsonObject): JsonObject {
        val last = lastId.toLongOrNull() ?: 0L
        val sorted = rows.sortedByDescending { it.s("id").toLong() }.filter { last == 0L || it.s("id").toLong() < last }
        val page = sorted.take(30)
        return store.page(page.map(map), rows.size, page.lastOrNull()?.s("year") ?: year)
    }

    // ---- job lists ----

    private fun online(): List<JsonObject> = store.posts.values.filter { it.i("status") == 1 }

    /** Filters of the seeker lists: area, title, labels (one match per dictionary group), score, company, platform. */
    private fun Ctx.filtered(area: String?): List<JsonObject> {
        val up = body.o("publishAdminUp") ?: JsonObject()
        val postarea = area ?: up.s("postarea").ifEmpty { b("postarea") }
        val title = up.s("title").trim()
        val wanted = up.a("worklableids")?.map { it.asString.replace("\"", "") }?.filter { it.isNotEmpty() }
            ?: labelIds(up.s("worklableids"))
        val byGroup = wanted.groupBy { store.groupOf[it] ?: it }
        val score = b("score").toDoubleOrNull()
        val company = up.s("companyid")
        val platform = mapOf("liyu" to 1, "liyushop" to 2, "liyuarea" to 3, "lipin" to 4)[b("platform")]
        return online().filter { p ->
            val ids = labelIds(p.s("worklableids"))
            (inArea(p.s("postarea").ifEmpty { p.s("adcode") }, postarea) || inArea(p.s("adcode"), postarea)) &&
                (title.isEmpty() || p.s("title").contains(title) || p.s("companyname").contains(title) ||
                    ids.any { store.postNames[it]?.contains(title) == true }) &&
                byGroup.values.all { g -> g.any { it in ids } } &&
                (score == null || p.d("score") >= score) &&
                (company.isEmpty() || p.s("companyid") == company) &&
                (platform == null || p.i("createtype") == platform)
        }
    }

    /** Pinned first, then by distance when a point is given, else newest refresh/publish first. */
    private fun Ctx.ordered(list: List<JsonObject>, byDistance: Boolean): List<JsonObject> {
        list.forEach { store.expireTop(it) }
        val lat = lat()
        val lng = lng()
        val pinned = compareByDescending<JsonObject> { it.s("toptime").isNotEmpty() }
        return if (byDistance && lat != null && lng != null)
            list.sortedWith(pinned.thenBy { distanceKm(it.s("coordinate"), lat, lng) ?: Double.MAX_VALUE })
        else list.sortedWith(pinned.thenByDescending { it.s("refreshtime").ifEmpty { it.s("createtime") } })
    }

    private fun Ctx.entities(list: List<JsonObject>) = list.map { store.jobEntity(it, me, lat(), lng()) }

    // ---- employer helpers ----

    private fun Ctx.myPost(no: String): JsonObject {
        val p = store.posts[no] ?: fail("职位不存在")
        if (p.s("createid") != me) fail("无权操作该职位")
        return p
    }

    private fun Ctx.myHistories(kind: String): List<JsonObject> = store.histories.values.filter { h ->
        h.s("kind") == kind && store.posts[h.s("postId")]?.s("createid") == me
    }

    private fun Ctx.applicationEntity(h: JsonObject): JsonObject {
        val post = store.posts[h.s("postId")]
        val e = post?.let { store.jobEntity(it, null, history = h, user = store.userOut(h.s("userid"))) }
            ?: obj("flag" to false, "history" to shape(h, Shape.HISTORY), "user" to store.userOut(h.s("userid")))
        return e
    }

    /** Applies the fields of [src] to [dst] except [skip]; non-text values are kept as their JSON text. */
    private fun copyFields(src: JsonObject?, dst: JsonObject, vararg skip: String) {
        src?.entrySet()?.forEach { (k, v) -> if (k !in skip) dst.put(k, if (v.isJsonNull) "" else if (v.isJsonPrimitive) v.asString else v.toString()) }
    }

    /** Keeps the talent-search fields of a seeker's user record in step with the resume. */
    private fun syncSeeker(uid: String) {
        val u = store.users[uid] ?: return
        val r = store.resumes[uid] ?: return
        val intentions = runCatching { JsonParser.parseString(r.s("jobintention")).asJsonArray.map { it.asJsonObject } }.getOrDefault(listOf())
        u.put("expectation", gson.toJson(intentions.map { it.s("postId") }.filter { it.isNotEmpty() }))
        intentions.firstOrNull()?.let { i ->
            if (i.s("minSalaryId").isNotEmpty()) u.put("salarystart", store.dictName(i.s("minSalaryId")))
            if (i.s("maxSalaryId").isNotEmpty()) u.put("salaryend", store.dictName(i.s("maxSalaryId")))
            if (i.s("adcode").isNotEmpty()) u.put("jobadcode", i.s("adcode"))
        }
        if (r.s("joinworktime").isNotEmpty()) u.put("joinworkdate", r.s("joinworktime"))
        if (u.s("adcode").isEmpty() && intentions.isNotEmpty()) u.put("adcode", intentions[0].s("adcode"))
        u.put("updatetime", now())
    }

    private fun Ctx.talents(): List<JsonObject> {
        val exp = b("expectation").replace("\"", "")
        fun inRange(v: String, key: String): Boolean {
            val r = body.a(key)?.map { it.asString } ?: return true
            if (r.size < 2 || v.isEmpty()) return r.size < 2
            return v >= r[0].take(v.length.coerceAtMost(r[0].length)) && v.take(r[1].length) <= r[1]
        }
        return store.users.values.filter { u ->
            val r = store.resumes[u.s("id")]
            u.s("id") != me && r != null && r.s("jobintention").length > 2 &&
                (exp.isEmpty() || labelIds(u.s("expectation")).contains(exp)) &&
                (b("sex").isEmpty() || u.s("sex") == b("sex")) &&
                (b("education").isEmpty() || u.s("education") == b("education")) &&
                (b("adcode").isEmpty() || inArea(u.s("jobadcode").ifEmpty { u.s("adcode") }, b("adcode"))) &&
                inRange(u.s("birthday"), "birthday") && inRange(u.s("joinworkdate"), "joinworkdate") &&
                inRange(u.s("activitytime").replace('T', ' '), "activitytime")
        }.sortedByDescending { it.s("activitytime") }
    }

    private fun talentEntity(u: JsonObject): JsonObject = store.userOut(u.s("id")).let { obj("talentAreaPerson" to it, "lipinLoginUser" to it) }

    // ---- uploads ----

    /** The bytes and file name of multipart part "file". */
    private fun filePart(ex: HttpExchange, raw: ByteArray): Pair<ByteArray, String> {
        val type = ex.requestHeaders.getFirst("Content-Type") ?: fail("需要上传文件")
        val boundary = ("--" + (type.substringAfter("boundary=", "").trim('"').ifEmpty { fail("需要上传文件") })).toByteArray()
        val text = String(raw, Charsets.ISO_8859_1)
        val b = String(boundary, Charsets.ISO_8859_1)
        for (part in text.split(b)) {
            val head = part.substringBefore("\r\n\r\n", "")
            if (!Regex("name=\"file\"").containsMatchIn(head)) continue
            val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: "file"
            val content = part.substring(head.length + 4).removeSuffix("\r\n")
            return content.toByteArray(Charsets.ISO_8859_1) to String(name.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        fail("需要上传文件")
    }

    private fun Ctx.saveUpload(): String {
        val (bytes, name) = filePart(ex, raw)
        val ext = name.substringAfterLast('.', "").lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }.take(8)
        val file = File(uploadDir, randomHex(8) + if (ext.isEmpty()) "" else ".$ext")
        file.writeBytes(bytes)
        return host() + "files/" + file.name
    }

    init {
        // ---- config, accounts ----
        get("app/version/check", auth = false) { obj("appversion" to store.seed.s("appVersion")) }
        get("dict/getGlobalDict", auth = false) { store.globalDict[q("keyWord")] ?: fail("未找到该内容") }
        get("dict/getDictApp", auth = false) { store.dictText }
        post("dict/getDictSorted") {
            val part = store.dictId("职位类型", "兼职")
            val counts = store.postNames.keys.associateWith { id -> online().count { p -> labelIds(p.s("worklableids")).let { id in it && part in it } } }
            store.postNames.keys.sortedByDescending { counts[it] }.take(10).map { id ->
                obj("id" to id, "dictid" to id, "name" to store.postNames[id], "score" to counts[id].toString(), "state" to "1")
            }
        }
        post("app/loginApp/userArea", auth = false) {
            val p = store.personByPhone(b("userName")) ?: fail("账号不存在，请使用验证码登录")
            if (p.s("password").isEmpty() || !p.s("password").equals(b("password"), ignoreCase = true)) fail("账号或密码错误")
            loginAnswer(p, b("type").ifEmpty { "1" })
        }
        get("app/loginApp/userSms", auth = false) {
            store.checkCode(q("phone"), "2", q("auth"), consume = true)
            val p = store.personByPhone(q("phone")) ?: store.openAccount(q("phone"))
            loginAnswer(p, q("type").ifEmpty { "1" })
        }
        get("app/loginApp/getVerficationCode", auth = false) {
            val phone = q("mobile")
            if (!Regex("1\\d{10}").matches(phone)) fail("请输入正确的手机号")
            val code = store.newCode(phone, q("type"))
            // In this stub the verification code is only printed to standard output; no SMS is
            // sent to the phone, yet the answer still reports the code as sent.
            println("[backend] verification code for $phone (type ${q("type")}): $code")
            "发送成功" to null
        }
        post("app/loginApp/checkVerificationCode", auth = false) {
            store.checkCode(b("phone"), "3", b("auth"), consume = false)
            "验证成功" to null
        }
        post("app/loginApp/modifyPassword", auth = false) {
            val form = parseQuery(String(raw, Charsets.UTF_8))
            val phone = form["phone"].orEmpty()
            val p = store.personByPhone(phone) ?: fail("账号不存在")
            store.checkCode(phone, "3", form["auth"].orEmpty(), consume = true)
            if (form["password"].isNullOrEmpty()) fail("请输入密码")
            p.put("password", form["password"]).put("updatetime", now())
            "密码设置成功" to null
        }
        get("app/loginApp/changeUser") { loginAnswer(person!!, q("type").ifEmpty { "1" }) }
        get("app/loginApp/getComopanyByName") {
            store.companies.values.firstOrNull { it.s("companyName") == q("companyName").trim() && it.s("state") != "2" }?.let { shape(it, Shape.COMPANY) }
        }
        post("app/loginApp/addCompany") {
            val c = body.o("lipinCompany") ?: fail("缺少企业信息")
            val name = c.s("companyName").trim()
            if (name.isEmpty()) fail("请输入企业名称")
            if (store.companies.values.any { it.s("companyName") == name && it.s("state") != "2" }) fail("该企业已存在")
            val id = store.newId()
            val company = JsonObject()
            copyFields(c, company, "id")
            company.put("id", id).put("companyName", name).put("state", "0").put("createtype", "4").put("isDelete", "0")
                .put("createTime", now()).put("updateTime", now())
            store.companies[id] = company
            copyFields(body.o("lipinUser"), user, "id", "loginid", "userid", "status", "companyid", "lb", "topcount")
            user.put("companyid", id).put("status", "3").put("updatetime", now())
            person!!.put("name", user.s("name"))
            "提交成功，请等待审核" to null
        }
        post("app/loginApp/addCompanyUser") {
            val cid = b("companyid")
            if (store.companies[cid]?.s("state") != "1") fail("企业不存在或未通过审核")
            copyFields(body, user, "id", "companyid", "status")
            user.put("companyid", cid).put("status", "3").put("updatetime", now())
            "提交成功，请等待审核" to null
        }

        // ---- user ----
        post("app/userPerson/getUserInfo") {
            obj("user" to store.userOut(me), "resume" to shape(store.resumes[me], Shape.RESUME))
        }
        post("app/userPerson/modifyUserInfo") {
            body.o("lipinUser")?.let { copyFields(it, user, "id", "loginid", "userid", "status", "companyid", "lb", "topcount", "phone") }
            body.o("lipinUserVitae")?.let { copyFields(it, store.resumes[me]!!, "id", "userid", "phone") }
            // A date sent as epoch milliseconds (PersonalInfo's joinworktime) is kept and answered in server time.
            store.resumes[me]!!.let { r -> r.s("joinworktime").toLongOrNull()?.let { r.put("joinworktime", now(it)) } }
            user.put("updatetime", now())
            store.resumes[me]!!.put("updatetime", now())
            person!!.put("name", user.s("name")).put("sex", user.s("sex")).put("imagehead", user.s("imagehead"))
            syncSeeker(me)
            "保存成功" to null
        }
        get("app/userPerson/checkPhone") { store.persons.values.any { it.s("phone") == q("phone") && it !== person } }
        get("app/userPerson/modifyPhone") {
            val phone = q("phone")
            if (store.persons.values.any { it.s("phone") == phone && it !== person }) fail("该手机号已被绑定")
            store.checkCode(phone, "4", q("auth"), consume = true)
            person!!.put("phone", phone).put("username", phone)
            user.put("phone", phone)
            store.resumes[me]?.put("phone", phone)
            "绑定成功" to null
        }
        post("app/userPerson/addSuggestion") {
            if (b("content").isBlank()) fail("请输入反馈内容")
            store.suggestions += body.deepCopy().put("id", store.newId()).put("createtime", now())
            "感谢你的反馈" to null
        }
        post("app/userPerson/deleteUser") {
            store.checkCode(person!!.s("phone"), "4", b("code"), consume = true)
            store.removeAccount(person)
            "账号已注销" to null
        }
        get("app/userPerson/getIMuser") {
            val u = store.users[q("userId")] ?: fail("用户不存在")
            shape(store.persons[u.s("loginid")], Shape.PERSON).also { it.addProperty("password", "") }
        }
        post("upload/img") { saveUpload() }

        // ---- company ----
        get("app/userPerson/myCompany") { store.companyOut(q("companyId")) ?: fail("企业不存在") }
        post("app/userPerson/modifyCompany") {
            val c = store.companies[b("id")] ?: fail("企业不存在")
            if (myCompanyId() != b("id")) fail("无权修改该企业")
            copyFields(body, c, "id", "companyName", "state", "createTime")
            c.put("updateTime", now())
            "保存成功" to null
        }
        get("jobManageApi/companySearchList") {
            val word = q("searchWord").trim()
            val hits = if (word.isEmpty()) listOf() else store.companies.values.filter { it.s("companyName").contains(word) && it.s("state") != "2" }
            obj("Status" to "200", "Message" to "查询成功", "OrderNumber" to randomHex(8).uppercase(),
                "Result" to obj("Data" to arr(hits.map { obj("HitReason" to "企业名称", "Name" to it.s("companyName")) }), "VerifyResult" to if (hits.isEmpty()) 0 else 1))
        }
        post("jobManageApi/getCompanyList") {
            store.companies.values.filter { it.s("state") == "1" }.pageOf(num("pageNo", 1), num("pageSize", 30))
                .map { c -> obj("count" to online().count { it.s("companyid") == c.s("id") }.toString(), "company" to shape(c, Shape.COMPANY)) }
        }
        post("jobManageApi/getCompanyRelease") {
            val all = ordered(filtered(null), false)
            store.page(entities(all.pageOf(num("pageNo", 1), num("pageSize", 30))), all.size)
        }

        // ---- seeker job lists ----
        post("jobManageApi/getRelease") {
            val all = ordered(filtered(null), b("flag") != "1")
            entities(all.pageOf(num("pageNo", 1), num("pageSize", 30)))
        }
        post("jobManageApi/getAroundJob") {
            // page = page size, index = page number (as the app sends them)
            val all = ordered(filtered(b("postarea")), true)
            store.page(entities(all.pageOf(num("index", 1), num("page", 30))), all.size)
        }
        post("jobManageApi/getUrgentRelease") {
            val all = ordered(filtered(null), false)
            store.page(entities(all.pageOf(num("pageNo", 1), num("pageSize", 30))), all.size)
        }
        post("jobManageApi/getAtlasRelease") { entities(ordered(filtered(null), true)) }
        get("admin/jobManage/getMoudleList") {
            store.seed.a("modules")?.map { it.asJsonObject }?.filter { it.s("keyword") == q("keyWord") }?.mapIndexed { i, m ->
                shape(m, "id keyword worktype score sorted createtime updatetime").also { it.addProperty("id", (i + 1).toString()) }
            } ?: listOf<JsonObject>()
        }
        post("jobManageApi/getJobCategoryHistoryTree") {
            // the category tree limited to the categories of jobs now online
            val used = online().flatMap { labelIds(it.s("worklableids")) }.toSet()
            val tree = store.seed.o("dict")!!.a("detail")!!.map { it.asJsonObject }.first { it.s("name") == "职位类别" }.deepCopy()
            val groups = tree.a("detail")!!.map { it.asJsonObject }.drop(1).mapNotNull { g ->
                val subs = g.a("detail")?.map { it.asJsonObject }?.mapNotNull { s ->
                    val leaves = s.a("detail")?.map { it.asJsonObject }?.filter { it.s("id") in used }.orEmpty()
                    if (leaves.isEmpty()) null else s.put("detail", arr(leaves))
                }.orEmpty()
                if (subs.isEmpty()) null else g.put("detail", arr(subs))
            }
            obj("id" to "0", "name" to "", "detail" to arr(listOf(tree.put("detail", arr(groups)))))
        }
        get("jobManageApi/getPost") {
            val p = store.posts[q("no")]
            if (p == null || (p.i("status") != 1 && p.s("createid") != me)) null
            else store.jobEntity(p, me).put("video", arr(store.videos.values.filter { it.s("no") == p.s("no") && it.s("status") == "1" && it.s("isdelete") != "1" }
                .map { shape(it, Shape.VIDEO) }))
        }
        post("jobManageApi/isReport") {
            val no = b("postId")
            // an employer asks about the candidate it chats with (userId); a seeker sends its own id
            obj("report" to store.applied(b("userId").ifEmpty { me }, no),
                "collect" to store.histories.values.any { it.s("kind") == "collect" && it.s("userid") == me && it.s("postId") == no })
        }
        post("jobManageApi/scanPost") {
            val p = store.posts[b("postid")] ?: fail("职位不存在")
            p.put("scannum", (p.i("scannum") + 1).toString())
            val h = store.histories.values.firstOrNull { it.s("kind") == "scan" && it.s("userid") == me && it.s("postId") == p.s("no") }
            if (h != null) h.put("updatetime", now()).put("updateTime", now()).put("createtime", now()).put("createTime", now())
            else store.addHistory("scan", historyOf(p, me))
            null
        }
        post("jobManageApi/collectPost") {
            val p = store.posts[b("postid")] ?: fail("职位不存在")
            val h = store.histories.values.firstOrNull { it.s("kind") == "collect" && it.s("userid") == me && it.s("postId") == p.s("no") }
            if (h != null) { store.histories.remove(h.s("id")); "已取消收藏" to null }
            else { store.addHistory("collect", historyOf(p, me)); "收藏成功" to null }
        }
        post("jobManageApi/sharePost") {
            store.posts[b("postid")]?.let { it.put("sharenum", it.i("sharenum") + 1) }
            null
        }
        post("jobManageApi/postResume") {
            val p = store.posts[b("postId")] ?: fail("职位不存在")
            if (p.i("status") != 1) fail("职位已经下架")
            if (p.s("createid") == me) fail("不能报名自己发布的职位")
            if (store.applied(me, p.s("no"))) fail("您已报名该职位")
            val h = historyOf(p, me)
            for (k in listOf("adcode", "hangyeName", "hangyetype", "age", "sex", "coordinate")) if (b(k).isNotEmpty()) h.put(k, b(k))
            store.addHistory("report", h.put("status", "0"))
            p.put("resumecount", (p.i("resumecount") + 1).toString())
            "报名成功" to null
        }
        get("jobManageApi/getHxUsername") {
            val u = store.users[q("userId")] ?: store.posts[q("no")]?.let { store.users[it.s("createid")] } ?: fail("用户不存在")
            obj("userData" to shape(store.persons[u.s("loginid")], Shape.PERSON).also { it.addProperty("password", ""); it.addProperty("hxpassword", "") },
                "userInfo" to store.userOut(u.s("id")))
        }
        post("job/fairs/getJobFairsDateByMonth") {
            val month = b("date").take(7)
            store.fairs.filter { inArea(it.s("adcode"), b("adcode")) }.flatMap { f ->
                generateSequence(f.s("startdate")) { d -> fmt("yyyy-MM-dd", parseTime(d + "T12:00:00")!! + 24 * 3600_000L) }
                    .takeWhile { it <= f.s("enddate") }.toList()
            }.filter { it.startsWith(month) }.distinct().sorted()
        }
        post("job/fairs/getJobFairsDetail") {
            val d = b("date")
            val f = store.fairs.firstOrNull { inArea(it.s("adcode"), b("adcode")) && d >= it.s("startdate") && d <= it.s("enddate") }
                ?: fail("当日没有招聘会")
            val info = shape(f, "adcode address contactname contactphone coordinate coorganizer createname createtime description " +
                "enddate endtime id isopen meetingnotice meetingtype organizer startdate starttime title updatetime").put("createid", 0)
            obj("jobFairs" to info, "companyList" to arr(f.a("companyids")!!.mapNotNull { store.companies[it.asString] }.map { c ->
                val titles = online().filter { it.s("companyid") == c.s("id") }.map { it.s("title") }
                obj("company" to shape(c, Shape.COMPANY), "workTypeList" to titles, "flag" to 0, "isSelected" to false)
            }))
        }
        post("app/userPerson/getReportList") {
            store.histories.values.filter { it.s("kind") == "report" && it.s("userid") == me }.sortedByDescending { it.s("id").toLong() }
                .pageOf(num("pageNo", 1), num("pageSize", 30)).map { h -> seekerEntity(h) }
        }
        get("app/userPerson/getCollectList") { cursor(mine("collect"), q("year"), q("lastId")) { seekerEntity(it) } }
        get("app/userPerson/getScanList") { cursor(mine("scan"), q("year"), q("lastId")) { seekerEntity(it) } }
        get("message/lookMe") {
            cursor(mine("look"), q("year"), q("lastId")) { h ->
                val p = store.posts[h.s("postId")]
                obj("flag" to false, "history" to shape(h, Shape.HISTORY), "company" to store.companyOut(h.s("companyId")),
                    "user" to store.userOut(h.s("createid")), "job" to p?.let { store.jobOut(it) }, "postrelease" to p?.let { store.jobOut(it) })
            }
        }

        // ---- employer posts ----
        post("jobManageApi/postPostrelease") {
            if (user.s("status") != "1" || myCompanyId().isEmpty()) fail("企业认证通过后才能发布职位")
            val p = JsonObject()
            copyFields(body, p, "id", "no", "status", "approved", "scannum", "resumecount", "times", "toptime", "supertime")
            p.put("createid", me).put("companyid", myCompanyId())
            store.addPost(p, approved = false)
            "发布成功，请等待审核" to null
        }
        post("jobManageApi/updatePostrelease") {
            val p = myPost(b("no"))
            copyFields(body, p, "id", "no", "status", "approved", "scannum", "resumecount", "times", "toptime", "supertime", "createid", "companyid")
            p.put("status", 3).put("approved", false).put("updatetime", now())
            "修改成功，请等待审核" to null
        }
        post("jobManageApi/getMyPostrelease") {
            val status = b("status").toDoubleOrNull()?.toInt()
            store.posts.values.filter { it.s("createid") == me && (status == null || it.i("status") == status) }
                .sortedByDescending { it.s("id").toLong() }.pageOf(num("pageNo", 1), num("pageSize", 30)).map { store.jobEntity(it, null) }
        }
        post("jobManageApi/getMyJobUpList") { store.posts.values.filter { it.s("createid") == me && it.i("status") == 1 }.map { store.jobOut(it) } }
        post("jobManageApi/numList") {
            obj("jobnum" to store.posts.values.count { it.s("createid") == me && it.i("status") == 1 }.toString(),
                "resumenum" to myHistories("report").size.toString(), "scannum" to myHistories("scan").size.toString())
        }
        post("jobManageApi/getJobCount") {
            val mine = store.posts.values.filter { it.s("createid") == me }
            obj("totalAll" to mine.size, "total1" to 0, "total2" to 0, "total3" to 0, "totalUp" to mine.count { it.i("status") == 1 },
                "totalDown" to mine.count { it.i("status") == 2 }, "totalProcessing" to mine.count { it.i("status") == 3 },
                "totalNoProcess" to mine.count { it.i("status") == 4 })
        }
        post("jobManageApi/getResumeCount") {
            val apps = myHistories("report")
            obj("totalAll" to apps.size, "total1" to apps.count { it.s("status") == "0" }, "total2" to apps.count { it.s("status") == "2" },
                "total3" to apps.count { it.s("status") == "4" }, "totalUp" to 0, "totalDown" to 0, "totalProcessing" to 0, "totalNoProcess" to 0)
        }
        post("jobManageApi/getJobManage") {
            store.seed.a("jobManage")?.map { shape(it.asJsonObject, "starttime endtime middletime topprice toptime exporetimes exporetime type createid createtime updatetime")
                .put("times", it.asJsonObject.i("times")) } ?: listOf<JsonObject>()
        }
        post("jobManageApi/refreshPost") {
            val p = myPost(q("no"))
            if (p.i("status") != 1) fail("职位未在招聘中")
            val cfg = store.jobManage("2") ?: fail("暂不支持曝光")
            val clock = fmt("HH:mm:ss")
            if (clock < cfg.s("starttime") || clock > cfg.s("endtime")) fail("不在曝光时间内（${cfg.s("starttime")}-${cfg.s("endtime")}）")
            if (p.s("timesday") != today()) p.put("timesday", today()).put("times", 0)
            if (p.i("times") >= cfg.i("times")) fail("今日曝光次数已用完")
            val last = parseTime(p.s("refreshtime"))
            val gap = (cfg.d("middletime") * 3600_000).toLong()
            if (last != null && System.currentTimeMillis() < last + gap) fail("曝光充能中，请稍后再试")
            p.put("times", p.i("times") + 1).put("refreshtime", now())
            if (p.i("times") >= cfg.i("times")) p.put("supertime", now())
            "曝光成功" to null
        }
        get("jobManageApi/delPost") {
            val p = myPost(q("no"))
            store.posts.remove(p.s("no"))
            "删除成功" to null
        }
        post("jobManageApi/updatePostreleaseStastus") {
            // the app sends the post as publishAdmin when taking it offline, as publishAdminUp when relisting
            val up = body.o("publishAdminUp")?.takeIf { it.size() > 0 } ?: body.o("publishAdmin") ?: JsonObject()
            val p = myPost(up.s("no").ifEmpty { store.posts.values.firstOrNull { it.s("id") == up.s("id") }?.s("no") ?: "" })
            when (b("type")) {
                "1" -> p.put("status", if (p.s("approved") == "true") 1 else 3)
                "2" -> p.put("status", 2)
                else -> fail("未知操作")
            }
            p.put("updatetime", now())
            "操作成功" to null
        }
        post("jobManageApi/topSpecifyPost") {
            val p = myPost(b("no"))
            val days = b("days").toIntOrNull()?.takeIf { it > 0 } ?: fail("请选择置顶天数")
            store.expireTop(p)
            if (p.s("toptime").isNotEmpty()) fail("该职位正在置顶中")
            val need = days * (store.jobManage("1")?.i("topprice") ?: 1)
            if (user.i("topcount") < need) fail("置顶点不足")
            user.put("topcount", (user.i("topcount") - need).toString())
            p.put("toptime", now()).put("topuntil", (System.currentTimeMillis() + days * 24 * 3600_000L).toString())
            "置顶成功" to null
        }
        get("app/userPerson/numberCoins") {
            ((q("days").toIntOrNull() ?: 0) * (store.jobManage("1")?.i("topprice") ?: 1)).toString()
        }
        post("jobManageApi/getWorkTypeHistoryList") {
            store.posts.values.filter { it.s("createid") == me }.sortedByDescending { it.s("id").toLong() }
                .mapNotNull { p -> labelIds(p.s("worklableids")).firstOrNull { it in store.postNames }?.let { it to p } }
                .distinctBy { it.first }.map { (id, p) -> obj("createid" to me, "createtime" to p.s("createtime"), "id" to p.s("id"), "worktype" to id) }
        }

        // ---- applicants, viewers ----
        post("jobManageApi/resumeList") {
            val rows = myHistories("report").filter { h ->
                (b("no").isEmpty() || h.s("postId") == b("no")) && (b("status").isEmpty() || h.s("status") == b("status")) &&
                    (b("today") != "1" || h.s("createtime").startsWith(today()))
            }.sortedByDescending { it.s("id").toLong() }
            store.page(rows.pageOf(num("pageNo", 1), num("pageSize", 30)).map { applicationEntity(it) }, rows.size)
        }
        post("jobManageApi/scanList") {
            val rows = myHistories("scan").filter { h ->
                (b("no").isEmpty() || h.s("postId") == b("no")) && (b("today") != "1" || h.s("createtime").startsWith(today()))
            }.sortedByDescending { it.s("createtime") }
            store.page(rows.pageOf(num("pageNo", 1), num("pageSize", 30)).map { applicationEntity(it) }, rows.size)
        }
        get("jobManageApi/getResume") {
            val uid = q("userId")
            val u = store.users[uid] ?: fail("用户不存在")
            val h = myHistories("report").filter { it.s("userid") == uid && (q("postId").let { no -> no.isEmpty() || no == "null" || it.s("postId") == no }) }
                .maxByOrNull { it.s("id").toLong() }
            obj("resume" to shape(store.resumes[uid], Shape.RESUME), "history" to h?.let { shape(it, Shape.HISTORY) }, "user" to store.userOut(u.s("id")))
        }
        post("jobManageApi/modifyResume") {
            val h = store.histories[b("id")]?.takeIf { it.s("kind") == "report" } ?: fail("暂不可执行此操作")
            if (store.posts[h.s("postId")]?.s("createid") != me) fail("暂不可执行此操作")
            h.put("status", b("status")).put("updatetime", now()).put("updateTime", now())
            "操作成功" to null
        }
        post("app/userPerson/addScan") {
            val seeker = b("userid")
            if (store.users[seeker] == null) fail("用户不存在")
            val p = store.posts[b("postid")]
            val old = store.histories.values.firstOrNull { it.s("kind") == "look" && it.s("userid") == seeker && it.s("createid") == me }
            if (old != null) store.histories.remove(old.s("id"))
            store.addHistory("look", obj("userid" to seeker, "createid" to me, "postId" to (p?.s("no") ?: ""), "title" to (p?.s("title") ?: ""),
                "companyId" to myCompanyId(), "companyName" to store.companies[myCompanyId()].s("companyName"), "status" to "0"))
            null
        }
        get("message/lookMeUser") { cursor(myHistories("scan"), q("year"), q("lastId")) { applicationEntity(it) } }
        get("message/collectMe") { cursor(myHistories("collect"), q("year"), q("lastId")) { applicationEntity(it) } }
        post("talent/person/list") {
            val all = talents()
            store.page(all.pageOf(num("page", 1), num("index", 30)).map { talentEntity(it) }, all.size)
        }
        post("talent/person/getLatestActive6") { store.page(talents().take(6).map { talentEntity(it) }) }
        post("app/userPerson/getPostScanCount") {
            val uid = b("userid")
            obj("userVitae" to shape(store.resumes[uid], Shape.RESUME),
                "scanCount" to store.histories.values.count { it.s("kind") == "look" && it.s("userid") == uid },
                "resumeCount" to store.histories.values.count { it.s("kind") == "report" && it.s("userid") == uid })
        }

        // ---- video ----
        post("app/video/uploadVideo") {
            val p = myPost(q("no"))
            val url = saveUpload()
            store.addVideo(me, p.s("companyid"), p.s("no"), q("worktype"), q("title"), url, "")
            "上传成功，请等待审核" to null
        }
        post("app/video/videoList") {
            val states = body.o("data")?.a("status")?.map { it.asString }
            store.videos.values.filter { it.s("createid") == me && it.s("isdelete") != "1" && (states == null || it.s("status") in states) }
                .sortedByDescending { it.s("id").toLong() }.pageOf(num("page", 1), num("index", 30)).map { store.videoEntity(it, me) }
        }
        post("app/video/delVideo") {
            val v = store.videos[b("id")]?.takeIf { it.s("createid") == me } ?: fail("视频不存在")
            v.put("isdelete", "1")
            "删除成功" to null
        }
        post("app/video/videoListPost") { videoFeed(false) }
        post("app/video/videoNearListPost") { videoFeed(true) }
        post("app/video/likeList") {
            val rows = store.videos.values.filter { "$me/${it.s("id")}" in store.likes }.sortedByDescending { it.s("id").toLong() }
            store.page(rows.pageOf(num("page", 1), num("index", 30)).map { store.videoEntity(it, me) }, rows.size)
        }
        post("app/video/addLike") {
            val v = store.videos[b("videoid")] ?: fail("视频不存在")
            val key = "$me/${v.s("id")}"
            if (store.likes.remove(key)) v.put("liketotal", v.i("liketotal") - 1)
            else { store.likes += key; v.put("liketotal", v.i("liketotal") + 1) }
            null
        }
        post("app/video/videoRootCommentList") {
            val rows = store.comments.values.filter { it.s("videoid") == b("videoId") && it.s("rootcommentid").isEmpty() }.sortedByDescending { it.s("id").toLong() }
            store.page(rows.pageOf(num("page", 1), num("index", 30)).map { store.commentEntity(it) }, rows.size)
        }
        post("app/video/videoCommentList") {
            val rows = store.comments.values.filter { it.s("rootcommentid") == b("commentId") }.sortedBy { it.s("id").toLong() }
            store.page(rows.pageOf(num("page", 1), num("index", 3)).map { store.commentEntity(it) }, rows.size)
        }
        post("app/video/addComment") {
            val v = store.videos[b("videoid")] ?: fail("视频不存在")
            if (b("comment").isBlank()) fail("请输入评论内容")
            val id = store.newId()
            store.comments[id] = obj("id" to id, "videoid" to v.s("id"), "userid" to me, "comment" to b("comment"), "createtime" to now(), "flag" to 0)
            v.put("commenttotal", v.i("commenttotal") + 1)
            "评论成功" to null
        }
        post("app/video/replyComment") {
            val to = store.comments[b("tocommentid")] ?: fail("评论不存在")
            if (b("comment").isBlank()) fail("请输入回复内容")
            val root = b("rootcommentid").ifEmpty { to.s("rootcommentid").ifEmpty { to.s("id") } }
            val id = store.newId()
            store.comments[id] = obj("id" to id, "videoid" to to.s("videoid"), "userid" to me, "comment" to b("comment"), "createtime" to now(),
                "tocommentid" to to.s("id"), "rootcommentid" to root, "touserid" to b("tocommentuserid").ifEmpty { to.s("userid") }, "flag" to 0)
            store.videos[to.s("videoid")]?.let { it.put("commenttotal", it.i("commenttotal") + 1) }
            "回复成功" to null
        }

        // ---- wallet ----
        post("ruleConfiguration/getRechargeListApp") { store.recharge.map { shape(it, Shape.RULE) } }
        post("ruleConfiguration/getExchangeListApp") { store.exchange.map { shape(it, Shape.RULE) } }
        post("ali/pay/order/a/create") {
            val rule = store.recharge.firstOrNull { it.s("id") == body.o("data").s("id") } ?: fail("充值规则不存在")
            val id = store.newId()
            val orderNo = "LP" + fmt("yyyyMMddHHmmss") + id
            store.payLogs[id] = obj("id" to id, "orderno" to orderNo, "ruleid" to rule.s("id"), "userid" to me, "coinscount" to rule.s("coinscount"),
                "topcount" to "0", "money" to rule.s("money"), "status" to "0", "createtime" to now(), "updatetime" to now())
            val biz = gson.toJson(obj("out_trade_no" to orderNo, "total_amount" to rule.s("money"), "subject" to "礼聘币${rule.s("coinscount")}个",
                "product_code" to "QUICK_MSECURITY_PAY"))
            // This order string carries a fixed app_id and has no sign or sign_type parameters.
            // Alipay requires both in an app-payment order string, so it cannot start a real
            // Alipay payment. The pay log created above stays at status "0" unless it is changed
            // through approve or reject.
            val order = listOf("app_id" to "standin", "biz_content" to biz, "charset" to "utf-8", "method" to "alipay.trade.app.pay",
                "out_trade_no" to orderNo, "timestamp" to fmt("yyyy-MM-dd HH:mm:ss"), "version" to "1.0")
                .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
            order to orderNo
        }
        post("app/userPerson/purchasingCoins") {
            val rule = store.exchange.firstOrNull { it.s("id") == b("rulesId") } ?: fail("兑换规则不存在")
            if (user.i("lb") < rule.i("coinscount")) fail("礼聘币不足")
            user.put("lb", (user.i("lb") - rule.i("coinscount")).toString()).put("topcount", (user.i("topcount") + rule.i("topcount")).toString())
            "兑换成功" to null
        }
        post("app/userPerson/pay/log/list") {
            store.payLogs.values.filter { it.s("userid") == me }.sortedByDescending { it.s("id").toLong() }.map { shape(it, Shape.RULE) }
        }
    }

    private fun Ctx.mine(kind: String) = store.histories.values.filter { it.s("kind") == kind && it.s("userid") == me }

    /** A seeker's own history row: the post it concerns, its company and employer. */
    private fun Ctx.seekerEntity(h: JsonObject): JsonObject {
        val p = store.posts[h.s("postId")]
        return p?.let { store.jobEntity(it, me, history = h) } ?: obj("flag" to false, "history" to shape(h, Shape.HISTORY),
            "company" to store.companyOut(h.s("companyId")))
    }

    private fun historyOf(p: JsonObject, uid: String): JsonObject = obj(
        "userid" to uid, "postId" to p.s("no"), "title" to p.s("title"), "companyId" to p.s("companyid"), "companyName" to p.s("companyname"),
        "companyAdcode" to store.companies[p.s("companyid")].s("adcode"), "createid" to p.s("createid"), "status" to "0",
        "hangyeName" to labelIds(p.s("worklableids")).firstNotNullOfOrNull { store.postNames[it] }.orEmpty(),
        "age" to store.users[uid].s("age"), "sex" to store.users[uid].s("sex")
    )

    private fun Ctx.videoFeed(near: Boolean): List<JsonObject> {
        val types = body.o("data")?.a("worktype")?.map { it.asString.replace("\"", "") }?.filter { it.isNotEmpty() }.orEmpty()
        var rows = store.videos.values.filter { v -> v.s("status") == "1" && v.s("isdelete") != "1" && (types.isEmpty() || v.s("worktype") in types) }
            .sortedByDescending { it.s("id").toLong() }
        val lat = lat()
        val lng = lng()
        if (near && lat != null && lng != null) rows = rows.sortedBy { v -> store.posts[v.s("no")]?.let { distanceKm(it.s("coordinate"), lat, lng) } ?: Double.MAX_VALUE }
        return rows.pageOf(num("page", 1), num("index", 30)).map { store.videoEntity(it, me, lat, lng) }
    }

    // ---- HTTP ----

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trimStart('/')
            val query = parseQuery(ex.requestURI.rawQuery)
            val raw = ex.requestBody.readBytes()
            when {
                path.startsWith("files/") -> return serveFile(ex, path.removePrefix("files/"))
                path.startsWith("operator/") -> return operator(ex, path.removePrefix("operator/"), query, raw)
            }
            faults.remove(path)?.let { (status, text) ->
                val bytes = text.toByteArray(Charsets.UTF_8)
                ex.sendResponseHeaders(status, bytes.size.toLong())
                return ex.responseBody.use { it.write(bytes) }
            }
            val route = routes[path] ?: return send(ex, 404, obj("code" to 404, "message" to "no such endpoint: $path", "data" to null))
            if (route.method != ex.requestMethod.uppercase(Locale.ROOT)) return send(ex, 405, obj("code" to 405, "message" to "use ${route.method}", "data" to null))
            val body = runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonObject }.getOrDefault(JsonObject())
            synchronized(store) {
                val session = ex.requestHeaders.getFirst("token")?.let { store.sessions[it] }
                val person = session?.let { store.persons[it.first] }
                if (route.auth && person == null) {
                    return send(ex, 200, obj("status" to 999, "code" to 999, "message" to "登录已失效，请重新登录", "data" to null))
                }
                val ctx = Ctx(ex, query, body, raw, person, session?.second ?: "")
                val answer = try {
                    val result = route.fn(ctx)
                    // a handler answers its data, or (message to data)
                    if (result is Pair<*, *>) obj("code" to 1000, "message" to result.first, "data" to result.second)
                    else obj("code" to 1000, "message" to "操作成功", "data" to result)
                } catch (f: Fail) {
                    obj("code" to f.code, "message" to f.message, "data" to null)
                }
                ctx.token?.let { ex.responseHeaders.set("token", it) }
                send(ex, 200, answer)
            }
        } catch (e: Exception) {
            System.err.println("[backend] ${ex.requestURI}: $e")
            runCatching { send(ex, 500, obj("code" to 500, "message" to "服务器错误", "data" to null)) }
        } finally {
            ex.close()
        }
    }

    /** POST operator/approve|reject?kind=company|user|post|video|order|person&id=ID[&remark=], POST operator/globalDict?keyWord=K (body = content). */
    private fun operator(ex: HttpExchange, op: String, query: Map<String, String>, raw: ByteArray) {
        val ok = when (op) {
            "approve" -> approve(query["kind"] ?: "", query["id"] ?: "")
            "reject" -> reject(query["kind"] ?: "", query["id"] ?: "", query["remark"] ?: "")
            "globalDict" -> { setGlobalDict(query["keyWord"] ?: "", String(raw, Charsets.UTF_8)); true }
            else -> false
        }
        send(ex, if (ok) 200 else 404, obj("ok" to ok))
    }

    private fun serveFile(ex: HttpExchange, name: String) {
        val file = File(uploadDir, name)
        if (name.contains('/') || name.contains("..") || !file.isFile) {
            ex.sendResponseHeaders(404, -1)
            return
        }
        val type = Files.probeContentType(file.toPath()) ?: "application/octet-stream"
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(200, file.length())
        ex.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
    }

    private fun send(ex: HttpExchange, status: Int, answer: JsonObject) {
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    companion object {
        /** Starts the stand-in on 127.0.0.1 (port from -Dlipin.backend.port, default 8089; 0 = any free port). */
        fun start(port: Int = System.getProperty("lipin.backend.port", "8089").toInt()): BackendServer {
            val store = Store.load()
            val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val backend = BackendServer(server, store)
            server.createContext("/") { backend.handle(it) }
            server.createContext("/im/", backend.im)
            server.executor = Executors.newFixedThreadPool(4)
            server.start()
            return backend
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start()
            println("[backend] listening on ${backend.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
