// Stand-in server side of the Easemob IM replacement (com.hyphenate.chat, see ImRelayClient): the chat
// relay that the backend stand-in mounts at "/im/". It keeps message queues, logged-in accounts and user
// profiles in memory; the backend passes in the check of the IM account and password it issued.
//   POST im/login {"username","password"} -> 200 {"ok":true} | 401
//   POST im/send {"from","to","msgId","time","body","attrs":{...}} -> 200 {"ok":true} (401 unless "from" logged in)
//   GET  im/poll?username=X -> JSON array of X's messages not yet fetched (401 unless X logged in)
//   POST im/userinfo {"username","nickname","avatar"} -> 200 {"ok":true} (absent fields kept; 401 unless logged in)
//   GET  im/userinfo?usernames=a,b -> {"a":{"nickname","avatar"},...} for the users that have a profile
package standin.im

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder

/**
 * Serves the relay's HTTP calls from one handler that picks the operation by the last path segment
 * and the request method, closing the exchange after each call. Login adds the account to an
 * in-memory set once the passed-in check accepts it; send, poll and profile writes need their user
 * in that set, while reading profiles does not. Messages queue under the recipient, and a poll
 * removes the whole queue, so each message is returned once. Both maps and the set share one lock,
 * and an exception during a call becomes a 400 carrying its message.
 */
class ImRelay(private val checkLogin: (username: String, password: String) -> Boolean) : HttpHandler {
    private val lock = Any()
    private val queues = HashMap<String, MutableList<JsonObject>>()
    private val profiles = HashMap<String, JsonObject>()
    private val loggedIn = HashSet<String>()

    override fun handle(exchange: HttpExchange) {
        try {
            val op = exchange.requestURI.path.trimEnd('/').substringAfterLast('/')
            val method = exchange.requestMethod.uppercase()
            val query = parseQuery(exchange.requestURI.rawQuery)
            when {
                method == "POST" && op == "login" -> {
                    val body = readJson(exchange)
                    val user = body.text("username")
                    if (user.isEmpty() || !checkLogin(user, body.text("password"))) {
                        respond(exchange, 401, error("wrong IM account or password"))
                    } else {
                        synchronized(lock) { loggedIn.add(user) }
                        respond(exchange, 200, ok())
                    }
                }
                method == "POST" && op == "send" -> {
                    val body = readJson(exchange)
                    val from = body.text("from")
                    val to = body.text("to")
                    when {
                        from.isEmpty() || to.isEmpty() || body.text("msgId").isEmpty() ->
                            respond(exchange, 400, error("from, to and msgId are required"))
                        !isLoggedIn(from) -> respond(exchange, 401, error("not logged in"))
                        else -> {
                            synchronized(lock) { queues.getOrPut(to) { mutableListOf() }.add(body) }
                            respond(exchange, 200, ok())
                        }
                    }
                }
                method == "GET" && op == "poll" -> {
                    val user = query["username"].orEmpty()
                    if (!isLoggedIn(user)) {
                        respond(exchange, 401, error("not logged in"))
                    } else {
                        val out = JsonArray()
                        synchronized(lock) { queues.remove(user) }?.forEach { out.add(it) }
                        respond(exchange, 200, out.toString())
                    }
                }
                method == "POST" && op == "userinfo" -> {
                    val body = readJson(exchange)
                    val user = body.text("username")
                    if (!isLoggedIn(user)) {
                        respond(exchange, 401, error("not logged in"))
                    } else {
                        synchronized(lock) {
                            val profile = profiles.getOrPut(user) { JsonObject().apply { addProperty("nickname", ""); addProperty("avatar", "") } }
                            for (key in listOf("nickname", "avatar")) {
                                if (body.has(key) && !body.get(key).isJsonNull) profile.addProperty(key, body.get(key).asString)
                            }
                        }
                        respond(exchange, 200, ok())
                    }
                }
                method == "GET" && op == "userinfo" -> {
                    val out = JsonObject()
                    synchronized(lock) {
                        for (user in query["usernames"].orEmpty().split(',').filter { it.isNotEmpty() }) {
                            profiles[user]?.let { out.add(user, it.deepCopy()) }
                        }
                    }
                    respond(exchange, 200, out.toString())
                }
                else -> respond(exchange, 404, error("no such IM call"))
            }
        } catch (e: Exception) {
            respond(exchange, 400, error(e.message ?: e.toString()))
        } finally {
            exchange.close()
        }
    }

    private fun isLoggedIn(user: String) = user.isNotEmpty() && synchronized(lock) { user in loggedIn }

    private fun JsonObject.text(key: String): String =
        if (has(key) && !get(key).isJsonNull) get(key).asString else ""

    private fun readJson(exchange: HttpExchange): JsonObject =
        JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            val value = it.substringAfter('=', "")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun ok() = JsonObject().apply { addProperty("ok", true) }.toString()

    private fun error(message: String) = JsonObject().apply {
        addProperty("ok", false)
        addProperty("error", message)
    }.toString()

    private fun respond(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
