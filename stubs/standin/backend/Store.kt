// Stand-in for the app's backend (state part): the in-memory records of the local replacement server,
// seeded from seed.json, and the entity shapes it answers with. BackendServer.kt holds the HTTP side.
package standin.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Keeps every record of an in-memory server in Gson JsonObject maps, filled from a seed object
 * that load() reads from a system-property file, the class path or the source tree. The
 * constructor walks the seed dictionary into groupOf and postNames, copies recharge, exchange and
 * globalDict entries with fresh ids, then opens an account, company, posts and videos per seeded
 * employer and dates job fairs relative to now. Answers pass through shape(), which keeps only the
 * fields a Shape string names, so internal members such as kind or topuntil stay out. One counter
 * from 1000 issues the ids of every record the store creates.
 */
val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** A business error: answered as the envelope {code, message, data: null}. */
class Fail(val code: Int, message: String) : Exception(message)

fun fail(message: String, code: Int = 1001): Nothing = throw Fail(code, message)

/** Text of a member: "" when absent or null; numbers as written; arrays/objects as their JSON text. */
fun JsonObject?.s(key: String): String {
    val e = this?.get(key) ?: return ""
    return when {
        e.isJsonNull -> ""
        e.isJsonPrimitive -> e.asString
        else -> e.toString()
    }
}

fun JsonObject.i(key: String): Int = s(key).toDoubleOrNull()?.toInt() ?: 0
fun JsonObject.d(key: String): Double = s(key).toDoubleOrNull() ?: 0.0
fun JsonObject.o(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.a(key: String): JsonArray? = get(key)?.takeIf { it.isJsonArray }?.asJsonArray

fun JsonObject.put(key: String, v: Any?): JsonObject {
    when (v) {
        null -> add(key, JsonNull.INSTANCE)
        is JsonElement -> add(key, v)
        is String -> addProperty(key, v)
        is Number -> addProperty(key, v)
        is Boolean -> addProperty(key, v)
        is Collection<*> -> add(key, gson.toJsonTree(v))
        else -> addProperty(key, v.toString())
    }
    return this
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o -> pairs.forEach { o.put(it.first, it.second) } }

fun arr(items: Iterable<JsonElement?>): JsonArray = JsonArray().also { a -> items.forEach { a.add(it ?: JsonNull.INSTANCE) } }

/** The fields of each entity the app parses ("name:i" = Int, "name:d" = Double, others String). */
object Shape {
    const val PERSON = "id username name sex imagehead password wxopenid wxunionid imusername imrecruitment hxid hxpassword " +
        "phone state normal remark userid userno freezeadminid freezetime createtime updatetime"
    const val USER = "id userid loginid loginno name age sex imagehead employment phone email birthday education city adcode " +
        "address position joinworkdate lb companyid taskcount topcount nowstate status expectation verifytime verifyuserid " +
        "levelremark salarystart salaryend level leveltime levelovertime fulltime parttime jobadcode collectnum postnum " +
        "clicknum scannum imusername imrecruitment hxid activitytime createtime updatetime"
    const val RESUME = "id userid name sex age phone education joinworktime jobtype address state jobintention educational " +
        "workexperience createtime updatetime"
    const val JOB = "id no title peoplenum companyid companyname adcode workaddress coordinate remark worklableids toptime " +
        "supertime createname createtype:i refreshtime serviceintroduction resumecount scannum servicemoney servicetype " +
        "servicetax special postarea period score:d times:i createid partprice file createtime updatetime distance"
    const val COMPANY = "id companyName companyNum companyType management companyBenefits legalName mobile licenseImage " +
        "cardImage1 cardImage2 address briefIntroduction createTime updateTime account bank image1 image2 adcode used " +
        "companyNumName revenue openProduct cooperationMethod recruitStatus website longitude latitude createtype img1 img2 " +
        "img3 img4 isDelete"
    const val HISTORY = "id status createtime createTime companyName companyId updatetime updateTime isDelete postId userid " +
        "age adcode hangyeName sex companyAdcode year title jobjson userjson tag"
    const val VIDEO = "id no mediaid videourl coverurl worktype liketotal:i commenttotal:i forwardstotal:i status " +
        "systemstatus createid createtype:i companytype:i createtime operationid operationtime remark title isdelete description"
    const val COMMENT = "id videoid userid tocommentid rootcommentid comment createtime flag:i commenttotal:i"
    const val RULE = "id coinscount topcount money status createtime updatetime"
}

/** A copy of [src] holding exactly the fields of [spec], absent ones as "" (or 0). */
fun shape(src: JsonObject?, spec: String): JsonObject {
    val out = JsonObject()
    for (f in spec.split(' ')) {
        val name = f.substringBefore(':')
        when (f.substringAfter(':', "")) {
            "i" -> out.addProperty(name, src?.i(name) ?: 0)
            "d" -> out.addProperty(name, src?.d(name) ?: 0.0)
            else -> out.addProperty(name, src.s(name))
        }
    }
    return out
}

private val zone: TimeZone = TimeZone.getTimeZone("GMT+8:00")

fun fmt(pattern: String, time: Long = System.currentTimeMillis()): String =
    SimpleDateFormat(pattern, Locale.ROOT).also { it.timeZone = zone }.format(Date(time))

/** The server time format the app parses: yyyy-MM-dd'T'HH:mm:ss (GMT+8). */
fun now(time: Long = System.currentTimeMillis()) = fmt("yyyy-MM-dd'T'HH:mm:ss", time)
fun today() = fmt("yyyy-MM-dd")

fun parseTime(text: String): Long? =
    runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).also { it.timeZone = zone }.parse(text).time }.getOrNull()

/** True when [code] (an adcode) lies in [area]: trailing "00" pairs of the area are dropped ("110100" -> "1101"). */
fun inArea(code: String, area: String): Boolean {
    var a = area.trim()
    if (a.isEmpty() || a == "null") return true
    while (a.length > 2 && a.endsWith("00")) a = a.dropLast(2)
    return code.startsWith(a)
}

/** Great-circle distance in km between "lng,lat" [coordinate] and the given point, or null. */
fun distanceKm(coordinate: String, lat: Double, lng: Double): Double? {
    val p = coordinate.split(',').mapNotNull { it.trim().toDoubleOrNull() }
    if (p.size != 2) return null
    val r = Math::toRadians
    val dLat = r(p[1] - lat)
    val dLng = r(p[0] - lng)
    val h = Math.sin(dLat / 2).let { it * it } + Math.cos(r(lat)) * Math.cos(r(p[1])) * Math.sin(dLng / 2).let { it * it }
    return 6371.0 * 2 * Math.asin(Math.sqrt(h))
}

/** The ids inside a worklableids text such as ["12","34"] (quotes and brackets dropped). */
fun labelIds(text: String): List<String> =
    text.trim().removePrefix("[").removeSuffix("]").split(',').map { it.trim().replace("\"", "") }.filter { it.isNotEmpty() }

private val random = SecureRandom()
fun randomHex(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

/**
 * All state of the stand-in. Records are JSON objects keyed by id; a record may carry internal members
 * beside the entity fields (shape() leaves those out of answers). Callers synchronize on the store.
 */
class Store(val seed: JsonObject) {
    private var nextId = 1000L
    fun newId(): String = (nextId++).toString()

    val persons = LinkedHashMap<String, JsonObject>()      // LoginPerson + internal "roles"
    val users = LinkedHashMap<String, JsonObject>()        // LipinUser by user id (= person.userid)
    val resumes = LinkedHashMap<String, JsonObject>()      // Resume by user id
    val companies = LinkedHashMap<String, JsonObject>()    // Company + internal "state" (0 reviewing, 1 approved, 2 rejected)
    val posts = LinkedHashMap<String, JsonObject>()        // JobInfo by no + internal "status" (1..4), "approved", "topuntil", "timesday"
    val histories = LinkedHashMap<String, JsonObject>()    // History + internal "kind" (report|collect|scan|look), "createid" (employer)
    val videos = LinkedHashMap<String, JsonObject>()       // VideoDetail + internal "companyid"
    val comments = LinkedHashMap<String, JsonObject>()
    val likes = HashSet<String>()                 // "userid/videoid"
    val payLogs = LinkedHashMap<String, JsonObject>()      // orders: Recharge + internal "userid", "orderno", "ruleid"
    val suggestions = ArrayList<JsonObject>()
    val fairs = ArrayList<JsonObject>()
    val globalDict = LinkedHashMap<String, JsonObject>()
    val sessions = HashMap<String, Pair<String, String>>()   // token -> (person id, role "1"|"2")
    val codes = HashMap<String, Pair<String, Long>>()        // "phone/type" -> (code, expiry)

    val dictText: String = gson.toJson(seed.o("dict"))
    /** Dictionary id -> group name ("职位类别" for the third-level post ids). */
    val groupOf = HashMap<String, String>()
    /** Third-level post category id -> name, in dictionary order. */
    val postNames = LinkedHashMap<String, String>()
    val recharge: List<JsonObject>
    val exchange: List<JsonObject>

    init {
        for (g in seed.o("dict")?.a("detail") ?: JsonArray()) {
            val group = g.asJsonObject
            val name = group.s("name")
            fun walk(n: JsonObject, depth: Int) {
                if (name == "职位类别") {
                    if (depth == 3) { groupOf[n.s("id")] = name; postNames.putIfAbsent(n.s("id"), n.s("name")) }
                } else groupOf[n.s("id")] = name
                n.a("detail")?.forEach { walk(it.asJsonObject, depth + 1) }
            }
            group.a("detail")?.forEach { walk(it.asJsonObject, 1) }
        }
        recharge = seed.a("recharge")?.map { it.asJsonObject.deepCopy().put("id", newId()).put("createtime", now()) } ?: listOf()
        exchange = seed.a("exchange")?.map { it.asJsonObject.deepCopy().put("id", newId()).put("createtime", now()) } ?: listOf()
        seed.o("globalDict")?.entrySet()?.forEach { (k, v) ->
            globalDict[k] = obj("id" to newId(), "content" to v.asString, "createTime" to now(), "updateTime" to null, "name" to k, "createid" to "")
        }
        seedEmployers()
        seedFairs()
    }

    fun dictId(group: String, name: String): String {
        for (g in seed.o("dict")?.a("detail") ?: JsonArray()) {
            if (g.asJsonObject.s("name") != group) continue
            g.asJsonObject.a("detail")?.forEach { if (it.asJsonObject.s("name") == name) return it.asJsonObject.s("id") }
        }
        return ""
    }

    fun dictName(id: String): String {
        fun find(a: JsonArray?): String? {
            a?.forEach { e -> val n = e.asJsonObject; if (n.s("id") == id) return n.s("name"); find(n.a("detail"))?.let { return it } }
            return null
        }
        return find(seed.o("dict")?.a("detail")) ?: ""
    }

    fun jobManage(type: String): JsonObject? = seed.a("jobManage")?.map { it.asJsonObject }?.firstOrNull { it.s("type") == type }

    // ---- accounts ----

    fun personByPhone(phone: String): JsonObject? = persons.values.firstOrNull { it.s("phone") == phone }

    /** Opens an account for [phone]: a person with IM credentials for both roles, its user and resume. */
    fun openAccount(phone: String, password: String = ""): JsonObject {
        val pid = newId()
        val uid = newId()
        val t = now()
        val person = obj(
            "id" to pid, "username" to phone, "phone" to phone, "password" to password, "userid" to uid, "userno" to "U$uid",
            "imusername" to "lpj$uid", "imrecruitment" to "lpb$uid", "hxid" to "lpj$uid", "hxpassword" to randomHex(8),
            "state" to "1", "normal" to "1", "createtime" to t, "updatetime" to t
        )
        persons[pid] = person
        users[uid] = obj(
            "id" to uid, "userid" to uid, "loginid" to pid, "loginno" to "U$uid", "phone" to phone, "lb" to "0", "topcount" to "0",
            "status" to "", "companyid" to "", "imusername" to person.s("imusername"), "imrecruitment" to person.s("imrecruitment"),
            "hxid" to person.s("hxid"), "activitytime" to t, "createtime" to t, "updatetime" to t
        )
        resumes[uid] = obj("id" to newId(), "userid" to uid, "phone" to phone, "createtime" to t, "updatetime" to t)
        return person
    }

    fun login(person: JsonObject, role: String): JsonObject {
        if (person.s("state") == "2") fail("账户已冻结," + person.s("remark").ifEmpty { "如有疑问请联系客服" })
        val token = randomHex(16)
        sessions[token] = person.s("id") to role
        val user = users[person.s("userid")]!!
        user.put("activitytime", now())
        person.put("updatetime", now())
        return obj(
            "token" to token, "loginPerson" to shape(person, Shape.PERSON), "lipinUser" to userOut(user.s("id")), "status" to 0,
            "weChatToken" to null, "openid" to null, "unionid" to null, "wxHeadImage" to null, "wxName" to null,
            "sessionKey" to null, "flag" to null
        )
    }

    fun removeAccount(person: JsonObject) {
        val uid = person.s("userid")
        persons.remove(person.s("id"))
        users.remove(uid)
        resumes.remove(uid)
        sessions.values.removeIf { it.first == person.s("id") }
        histories.values.removeIf { it.s("userid") == uid }
        likes.removeIf { it.startsWith("$uid/") }
    }

    fun newCode(phone: String, type: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        codes["$phone/$type"] = code to System.currentTimeMillis() + 10 * 60_000
        return code
    }

    /** Checks the code last sent to [phone] for [type]; [consume] makes it single-use. */
    fun checkCode(phone: String, type: String, code: String, consume: Boolean) {
        val (c, until) = codes["$phone/$type"] ?: fail("请先获取验证码")
        if (System.currentTimeMillis() > until) fail("验证码已过期")
        if (c != code.trim()) fail("验证码错误")
        if (consume) codes.remove("$phone/$type")
    }

    /** IM login check for the relay: the role's IM user name and the person's IM password. */
    fun imLogin(username: String, password: String): Boolean =
        persons.values.any { (it.s("imusername") == username || it.s("imrecruitment") == username) && it.s("hxpassword") == password }

    // ---- answers ----

    /** The user record with the counts the My pages show filled in; all fields present. */
    fun userOut(uid: String): JsonObject {
        val u = users[uid]
        val out = shape(u, Shape.USER)
        if (u != null) {
            val mine = histories.values.filter { it.s("userid") == uid }
            out.addProperty("collectnum", mine.count { it.s("kind") == "collect" }.toString())
            out.addProperty("postnum", mine.count { it.s("kind") == "report" }.toString())
            out.addProperty("scannum", mine.count { it.s("kind") == "scan" }.toString())
            out.addProperty("clicknum", mine.count { it.s("kind") == "look" }.toString())
        }
        return out
    }

    fun companyOut(id: String): JsonObject? = companies[id]?.let { shape(it, Shape.COMPANY) }

    fun jobOut(post: JsonObject, lat: Double? = null, lng: Double? = null): JsonObject {
        expireTop(post)
        val out = shape(post, Shape.JOB)
        if (lat != null && lng != null) distanceKm(post.s("coordinate"), lat, lng)?.let { out.addProperty("distance", "%.2f".format(Locale.ROOT, it)) }
        return out
    }

    fun expireTop(post: JsonObject) {
        val until = post.s("topuntil").toLongOrNull() ?: return
        if (System.currentTimeMillis() > until) { post.put("toptime", ""); post.remove("topuntil") }
    }

    fun applied(uid: String, no: String) = histories.values.any { it.s("kind") == "report" && it.s("userid") == uid && it.s("postId") == no }

    /** JobEntity for a post: job and postrelease, its company and employer, whether [me] applied. */
    fun jobEntity(post: JsonObject, me: String?, lat: Double? = null, lng: Double? = null, history: JsonObject? = null, user: JsonObject? = null): JsonObject {
        val job = jobOut(post, lat, lng)
        return obj(
            "flag" to (me != null && applied(me, post.s("no"))), "job" to job, "postrelease" to job,
            "company" to companyOut(post.s("companyid")), "user" to (user ?: userOut(post.s("createid"))),
            "history" to history?.let { shape(it, Shape.HISTORY) }, "collection" to null
        )
    }

    fun videoEntity(v: JsonObject, me: String?, lat: Double? = null, lng: Double? = null): JsonObject {
        val post = posts[v.s("no")]
        val company = companyOut(v.s("companyid"))
        var distance = ""
        if (lat != null && lng != null && post != null) distanceKm(post.s("coordinate"), lat, lng)?.let { distance = "%.2f".format(Locale.ROOT, it) }
        return obj(
            "video" to shape(v, Shape.VIDEO), "post" to post?.let { jobOut(it) }, "lipinCompany" to company, "company" to company,
            "companyArea" to company, "like" to (me != null && "$me/${v.s("id")}" in likes), "distance" to distance,
            "companyname" to company.s("companyName"), "companylogo" to company.s("image2"), "time" to v.s("createtime")
        )
    }

    fun commentEntity(c: JsonObject): JsonObject {
        val out = shape(c, Shape.COMMENT)
        out.addProperty("commenttotal", comments.values.count { it.s("rootcommentid") == c.s("id") })
        return obj("comment" to out, "user" to userOut(c.s("userid")), "toUser" to userOut(c.s("touserid")))
    }

    fun page(items: List<JsonElement>, count: Int = items.size, year: String = ""): JsonObject =
        obj("data" to arr(items), "list" to arr(items), "count" to count, "year" to year)

    // ---- records ----

    fun addHistory(kind: String, fields: JsonObject): JsonObject {
        val id = newId()
        val t = now()
        val h = fields.put("id", id).put("kind", kind).put("createtime", t).put("createTime", t).put("updatetime", t)
            .put("updateTime", t).put("year", t.take(4)).put("isDelete", "0")
        histories[id] = h
        return h
    }

    /**
     * Operator decisions: approve (ok = true) or reject a company, a company user, a post, a video, an order (paid or
     * failed), or a person (id or phone; reject freezes the account, approve lifts it).
     */
    fun decide(kind: String, id: String, ok: Boolean, remark: String): Boolean {
        when (kind) {
            "person" -> (persons[id] ?: personByPhone(id) ?: return false).put("state", if (ok) "1" else "2")
                .put("freezetime", if (ok) "" else now()).put("remark", remark)
            "company" -> {
                val c = companies[id] ?: return false
                c.put("state", if (ok) "1" else "2")
                users.values.filter { it.s("companyid") == id && it.s("status") == "3" }.forEach { it.put("status", if (ok) "1" else "2") }
            }
            "user" -> (users[id] ?: return false).put("status", if (ok) "1" else "2")
            "post" -> {
                val p = posts[id] ?: posts.values.firstOrNull { it.s("id") == id } ?: return false
                p.put("approved", ok).put("status", if (ok) 1 else 4).put("remarkreview", remark)
                if (ok) p.put("refreshtime", "").put("updatetime", now())
            }
            "video" -> (videos[id] ?: return false).put("status", if (ok) "1" else "2").put("remark", remark).put("operationtime", now())
            "order" -> {
                val o = payLogs[id] ?: payLogs.values.firstOrNull { it.s("orderno") == id } ?: return false
                if (o.s("status") == "1") return true
                if (!ok) { o.put("status", "2"); return true }
                o.put("status", "1").put("updatetime", now())
                users[o.s("userid")]?.let { it.put("lb", (it.i("lb") + o.i("coinscount")).toString()) }
            }
            else -> return false
        }
        return true
    }

    // ---- seed ----

    private fun seedEmployers() {
        for (e in seed.a("employers") ?: JsonArray()) {
            val emp = e.asJsonObject
            val person = openAccount(emp.s("phone"), emp.s("password")).put("name", emp.s("name")).put("sex", emp.s("sex"))
            val uid = person.s("userid")
            val company = emp.o("company")!!.deepCopy()
            val cid = newId()
            company.put("id", cid).put("createTime", now()).put("updateTime", now()).put("isDelete", "0").put("state", "1")
            companies[cid] = company
            users[uid]!!.put("name", emp.s("name")).put("sex", emp.s("sex")).put("position", emp.s("position"))
                .put("companyid", cid).put("status", "1")
            emp.o("level")?.entrySet()?.forEach { (k, v) -> users[uid]!!.add(k, v) }
            val nos = ArrayList<String>()
            for (j in emp.a("jobs") ?: JsonArray()) {
                val p = j.asJsonObject.deepCopy()
                p.put("companyid", cid).put("companyname", company.s("companyName")).put("adcode", company.s("adcode"))
                    .put("createname", emp.s("name")).put("createid", uid)
                nos += addPost(p, approved = true).s("no")
            }
            for (v in emp.a("videos") ?: JsonArray()) {
                val vo = v.asJsonObject
                val no = nos.getOrNull(vo.i("job")) ?: continue
                addVideo(uid, cid, no, posts[no]!!.let { labelIds(it.s("worklableids")).firstOrNull { id -> id in postNames } ?: "" },
                    vo.s("title"), "", "").put("status", "1").put("description", vo.s("description"))
            }
        }
    }

    fun addPost(fields: JsonObject, approved: Boolean): JsonObject {
        val id = newId()
        val no = "LP$id"
        val t = now()
        fields.put("id", id).put("no", no).put("createtype", 4).put("createtime", t).put("updatetime", t)
            .put("scannum", "0").put("resumecount", "0").put("times", 0).put("status", if (approved) 1 else 3).put("approved", approved)
        if (!fields.has("score")) fields.put("score", 0)
        posts[no] = fields
        return fields
    }

    fun addVideo(uid: String, cid: String, no: String, worktype: String, title: String, url: String, cover: String): JsonObject {
        val id = newId()
        val v = obj(
            "id" to id, "no" to no, "mediaid" to id, "videourl" to url, "coverurl" to cover, "worktype" to worktype, "liketotal" to 0,
            "commenttotal" to 0, "forwardstotal" to 0, "status" to "0", "systemstatus" to "1", "createid" to uid, "createtype" to 4,
            "companytype" to 4, "createtime" to now(), "title" to title, "isdelete" to "0", "description" to "", "companyid" to cid
        )
        videos[id] = v
        return v
    }

    private fun seedFairs() {
        val companyIds = companies.keys.toList()
        val day = 24 * 3600_000L
        for (f in seed.a("jobFairs") ?: JsonArray()) {
            val s = f.asJsonObject
            val start = System.currentTimeMillis() + s.i("dayOffset") * day
            val fair = s.deepCopy()
            fair.put("id", newId()).put("startdate", fmt("yyyy-MM-dd", start))
                .put("enddate", fmt("yyyy-MM-dd", start + (maxOf(1, s.i("days")) - 1) * day)).put("createid", 0)
                .put("createname", "").put("createtime", now()).put("updatetime", "").put("isopen", "1")
            fair.put("companyids", arr(s.a("companies")?.mapNotNull { companyIds.getOrNull(it.asInt)?.let { id -> gson.toJsonTree(id) } } ?: listOf()))
            fairs += fair
        }
    }

    companion object {
        /** seed.json: system property lipin.backend.seed, else the class-path resource, else the source file. */
        fun load(): Store {
            val text = System.getProperty("lipin.backend.seed")?.let { File(it).readText() }
                ?: Store::class.java.getResourceAsStream("/standin/backend/seed.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: File("stubs/standin/backend/seed.json").takeIf { it.exists() }?.readText()
                ?: error("seed.json not found (class path /standin/backend/seed.json or -Dlipin.backend.seed=FILE)")
            return Store(JsonParser.parseString(text).asJsonObject)
        }
    }
}
