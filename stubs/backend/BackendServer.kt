// Stand-in for the app's backend server (not part of the app): serves Backend's rules over HTTP on
// 127.0.0.1 for the tests and the start command. POST <endpoint> answers
// {"result", "status", "msg"}; GET files/<id>/<name> serves what was uploaded or set up, GET guide and
// regulations serve a plain HTML page each.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendServer(private val port: Int = 0) {
    private val backend = Backend()
    private val gson = Gson()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The base URL the app takes as its MAIN_URL, e.g. "http://127.0.0.1:40123/". */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): BackendServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        executor = Executors.newFixedThreadPool(4).also { http.executor = it }
        server = http
        backend.baseUrl = url
        http.start()
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** A staff member who can log in at reception (role 2 police, 3 expert); answers the id. */
    fun addStaff(mobile: String, name: String, password: String? = null, admin: Boolean = false, role: Int = 2): Long =
        backend.addStaff(mobile, name, password, admin, role)

    /** Offers [apk] as an update to apps below [versionCode]; answers the APK's URL. Call after start(). */
    fun setUpdate(versionCode: Int, versionName: String, apk: ByteArray, force: Boolean = false, memo: String? = null): String =
        backend.setUpdate(versionCode, versionName, apk, force, memo)

    /** Attaches a recording to a reception / a meeting, as the video cloud would; answers its URL. */
    fun recordReception(id: Long, video: ByteArray): String = backend.recordReception(id, video)

    fun recordMeeting(id: Long, video: ByteArray): String = backend.recordMeeting(id, video)

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        if (exchange.requestMethod == "GET") {
            if (path == "guide" || path == "regulations") {
                val title = if (path == "guide") "信访指南" else "相关法规"
                return exchange.reply(200, "text/html; charset=utf-8", "<html><body><h1>$title</h1></body></html>".toByteArray())
            }
            val file = backend.file(path) ?: return exchange.reply(404, "text/plain", "not found".toByteArray())
            val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
            return exchange.reply(200, type, file.bytes)
        }
        val body = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        var parts = emptyMap<String, FilePart>()
        val fields = when {
            contentType.startsWith("multipart/") -> JsonObject().apply {
                parts = parseMultipart(body, contentType.substringAfter("boundary=").trim('"'))
                parts.filter { it.value.filename == null }.forEach { addProperty(it.key, String(it.value.bytes)) }
            }
            contentType.startsWith("application/x-www-form-urlencoded") -> JsonObject().apply {
                String(body).split('&').filter { it.isNotEmpty() }.forEach {
                    addProperty(decode(it.substringBefore('=')), decode(it.substringAfter('=', "")))
                }
            }
            else -> runCatching { JsonParser.parseString(String(body)) }.getOrNull()
                ?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        }
        val reply = backend.handle(path, fields, parts, authorization(exchange))
            ?: return exchange.reply(404, "text/plain", "not found".toByteArray())
        exchange.reply(200, "application/json; charset=utf-8", gson.toJson(reply).toByteArray())
    }

    /** The app's header map: hex of its JSON in `Authorization`. */
    private fun authorization(exchange: HttpExchange): JsonObject {
        val hex = exchange.requestHeaders.getFirst("Authorization") ?: return JsonObject()
        val json = runCatching { String(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()) }.getOrNull()
        return runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull() ?: JsonObject()
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun HttpExchange.reply(code: Int, type: String, bytes: ByteArray) {
        responseHeaders.set("Content-Type", type)
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.write(bytes)
    }
}

/** Splits a multipart/form-data body into its parts by name. */
internal fun parseMultipart(body: ByteArray, boundary: String): Map<String, FilePart> {
    val data = "\r\n".toByteArray() + body
    val delimiter = "\r\n--$boundary".toByteArray()
    val parts = mutableMapOf<String, FilePart>()
    var start = indexOf(data, delimiter, 0)
    while (start >= 0) {
        val headersFrom = start + delimiter.size + 2 // past the line end, or "--" at the close
        val next = indexOf(data, delimiter, headersFrom)
        if (next < 0) break
        val headersEnd = indexOf(data, "\r\n\r\n".toByteArray(), headersFrom)
        val headers = String(data, headersFrom, headersEnd - headersFrom)
        val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
        val filename = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
        if (name != null) parts[name] = FilePart(filename, data.copyOfRange(headersEnd + 4, next))
        start = next
    }
    return parts
}

private fun indexOf(data: ByteArray, target: ByteArray, from: Int): Int {
    outer@ for (i in from..data.size - target.size) {
        for (j in target.indices) if (data[i + j] != target[j]) continue@outer
        return i
    }
    return -1
}

/** Runs the server on its own: `--port N`, and `--staff mobile,name[,password[,admin]]` (repeatable). */
fun main(args: Array<String>) {
    val port = args.indexOf("--port").takeIf { it >= 0 }?.let { args[it + 1].toInt() } ?: 0
    val server = BackendServer(port).start()
    args.indices.filter { args[it] == "--staff" }.forEach {
        val staff = args[it + 1].split(',')
        server.addStaff(staff[0], staff[1], staff.getOrNull(2)?.takeIf { p -> p.isNotEmpty() }, staff.getOrNull(3) == "admin")
    }
    println(server.url)
}
