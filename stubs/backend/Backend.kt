// Stand-in for the app's backend server (not part of the app): the in-memory state and the rules
// behind every MainApi endpoint and the upload endpoints. BackendServer serves it over HTTP.
package backend

import com.google.gson.JsonObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random

/** A reply with a status other than 0; [result] goes along (the update bean for 410). */
class ApiError(val status: Int, message: String, val result: Any? = null) : Exception(message)

fun fail(msg: String): Nothing = throw ApiError(1, msg)

const val VISITOR = 1

class User(val id: Long, var mobile: String, var role: Int) {
    var identityName: String? = null
    var identityNo: String? = null
    var password: String? = null
    var avatar: String? = null
    var isAdmin = false
    var isPublic = true
    var isForbidden = false
    var userOnlineStatus = 0
    var userSig: String? = null
    val isStaff get() = role != VISITOR
}

class Code(val id: Long, val code: String)

class StoredFile(val name: String, val bytes: ByteArray)

/** status: 1 while the call is on, 0 once ended. */
class Reception(val id: Long, val visitor: User, val staff: User, val memo: String) {
    val createAt = System.currentTimeMillis()
    var endAt: Long? = null
    var video: String? = null
    val active get() = endAt == null
}

/** A meeting's member: status 0 invited, 1 in the meeting, 2 left. */
class Member(val id: Long, val user: User) {
    val createAt = System.currentTimeMillis()
    var status = INVITED

    companion object {
        const val INVITED = 0
        const val IN = 1
        const val LEFT = 2
    }
}

/** status: 1 new (host not in yet), 2 running, 0 ended; [number] is what people type to join. */
class Meeting(val id: Long, val admin: User, val number: String) {
    val createAt = System.currentTimeMillis()
    var endAt = createAt
    var status = NEW
    var video: String? = null
    val members = mutableListOf<Member>()

    companion object {
        const val ENDED = 0
        const val NEW = 1
        const val RUNNING = 2
    }
}

class FilePart(val filename: String?, val bytes: ByteArray)

/** One request as the rules see it: its fields, its file parts and the caller's session. */
class Call(val fields: JsonObject, val parts: Map<String, FilePart>, val caller: User?, val version: Int) {
    val me: User get() = caller ?: throw ApiError(403, "请先登录")
    val admin: User get() = me.also { if (!it.isAdmin) throw ApiError(401, "没有权限") }
    fun str(name: String): String? = fields.get(name)?.takeIf { !it.isJsonNull }?.asString
    fun long(name: String): Long? = str(name)?.toDoubleOrNull()?.toLong()
    fun page(): Int = (long("page") ?: 1).toInt().coerceAtLeast(1)
}

class Backend {
    var baseUrl = ""
    private var lastId = 0L
    private val users = mutableListOf<User>()
    private val sessions = mutableMapOf<String, User>()
    private val codes = mutableMapOf<String, Code>()
    private val receptions = mutableListOf<Reception>()
    private val meetings = mutableListOf<Meeting>()
    private val files = mutableMapOf<Long, StoredFile>()
    private val chunks = mutableMapOf<String, MutableMap<Int, ByteArray>>()
    private var update: Map<String, Any?>? = null
    private val configuration = mapOf("isOpenAppCenter" to true)

    private val routes: Map<String, (Call) -> Any?> = mapOf(
        "start" to ::start,
        "user/login/mobile/code" to ::sendCode,
        "user/login/mobile" to ::loginVisitor,
        "user/login/reception" to ::loginReception,
        "user/me" to { c -> userJson(c.me) },
        "user/me/edit" to ::editMe,
        "user/im" to { c -> c.me.userSig = newSig(c.me); userJson(c.me, withSig = true) },
        "user/reception" to ::staffList,
        "reception/add" to ::addReception,
        "reception" to { c -> page(receptions.filter { it.visitor == c.me || it.staff == c.me }, c, ::receptionJson) },
        "reception/status" to { c -> if (receptions.any { it.active && it.staff == c.me && it.visitor.id == c.long("user") }) 1 else 0 },
        "reception/query/video" to ::receptionVideo,
        "admin/reception" to { c -> c.admin; page(receptions, c, ::receptionJson) },
        "videoconferencing/create" to ::createMeeting,
        "videoconferencing/me" to { c -> page(meetings.filter { it.admin == c.me || it.members.any { m -> m.user == c.me } }, c, ::meetingJson) },
        "videoconferencing/join" to ::joinMeeting,
        "videoconferencing/invite" to ::invite,
        "videoconferencing/out" to ::leaveMeeting,
        "videoconferencing/status" to { c -> c.me; meetingJson(meeting(c.str("videoconferencing"))) },
        "videoconferencing/query/video" to ::meetingVideo,
        "admin/videoconferencing" to { c -> c.admin; page(meetings, c, ::meetingJson) },
        "account" to { c -> c.admin; page(users.filter { it.isStaff }.asReversed(), c, ::employeeJson) },
        "account/add" to ::addEmployee,
        "account/edit" to ::editEmployee,
        "upload" to ::upload,
        "upload/chunk" to ::uploadChunk,
        "upload/chunk/done" to ::chunkDone,
    )

    /**
     * Answers one POST, or null for an unknown path. [header] is the decoded Authorization map:
     * `session` and `user` name the caller, `version` is the app's version code.
     */
    @Synchronized
    fun handle(path: String, fields: JsonObject, parts: Map<String, FilePart>, header: JsonObject): Map<String, Any?>? {
        val route = routes[path] ?: return null
        val userId = header.get("user")?.asString?.toDoubleOrNull()?.toLong()
        val caller = header.get("session")?.asString?.let { sessions[it] }?.takeIf { userId == null || it.id == userId }
        val version = header.get("version")?.asString?.toIntOrNull() ?: 0
        return try {
            if (path != "start" && update?.get("force") == true && isOutdated(version)) {
                throw ApiError(410, "请升级到最新版本", update)
            }
            mapOf("result" to route(Call(fields, parts, caller, version)), "status" to 0, "msg" to "ok")
        } catch (e: ApiError) {
            mapOf("result" to e.result, "status" to e.status, "msg" to e.message)
        }
    }

    @Synchronized
    fun file(path: String): StoredFile? =
        files[path.removePrefix("files/").substringBefore('/').toLongOrNull()]

    // ---- setup -------------------------------------------------------------------------------

    @Synchronized
    fun addStaff(mobile: String, name: String, password: String?, admin: Boolean, role: Int): Long {
        if (users.any { it.mobile == mobile }) fail("该手机号已存在")
        return User(nextId(), mobile, role).apply {
            identityName = name
            this.password = password?.takeIf { it.isNotEmpty() }
            isAdmin = admin
            users += this
        }.id
    }

    @Synchronized
    fun setUpdate(versionCode: Int, versionName: String, apk: ByteArray, force: Boolean, memo: String?): String {
        val uri = store("app-$versionName.apk", apk)
        update = mapOf(
            "force" to force, "uri" to uri, "md5" to md5(apk), "size" to apk.size, "status" to 0,
            "appVersion" to mapOf("release" to true, "memo" to memo, "versionCode" to versionCode, "versionName" to versionName)
        )
        return uri
    }

    /** What the video cloud would report once it has recorded a reception or a meeting. */
    @Synchronized
    fun recordReception(id: Long, video: ByteArray): String {
        val reception = receptions.find { it.id == id } ?: fail("记录不存在")
        return store("reception-$id.mp4", video).also { reception.video = it }
    }

    @Synchronized
    fun recordMeeting(id: Long, video: ByteArray): String {
        val meeting = meetings.find { it.id == id } ?: fail("会议不存在")
        return store("meeting-$id.mp4", video).also { meeting.video = it }
    }

    // ---- start and login ---------------------------------------------------------------------

    private fun start(c: Call) = mapOf(
        "user" to c.caller?.let { userJson(it) },
        "update" to update?.takeIf { isOutdated(c.version) },
        "configuration" to configuration,
    )

    /** Offered to an app whose `version` (code) is below the update's, or that sends none. */
    private fun isOutdated(version: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        val code = (update?.get("appVersion") as? Map<String, Any?>)?.get("versionCode") as? Int ?: return false
        return version < code
    }

    private fun sendCode(c: Call): Any {
        val mobile = c.str("mobile")?.takeIf { it.length == 11 && it.all(Char::isDigit) } ?: fail("请填写正确的手机号")
        val code = Code(nextId(), Random.nextInt(100000, 1000000).toString())
        codes[mobile] = code
        return mapOf("id" to code.id, "code" to code.code)
    }

    /** Only the last code issued for [mobile] passes (and its id, when one is sent); it is used up. */
    private fun useCode(c: Call, mobile: String) {
        val code = codes[mobile]
        val id = c.long("id")?.takeIf { it != 0L }
        if (code == null || code.code != c.str("code") || (id != null && id != code.id)) fail("验证码错误")
        codes.remove(mobile)
    }

    private fun loginVisitor(c: Call): Any {
        val mobile = c.str("mobile") ?: fail("请填写正确的手机号")
        val user = users.find { it.mobile == mobile }
        if (user?.isStaff == true) fail("该手机号为工作人员账号，请使用接待登录")
        useCode(c, mobile)
        return login(user ?: User(nextId(), mobile, VISITOR).also { users += it })
    }

    private fun loginReception(c: Call): Any {
        val mobile = c.str("mobile") ?: fail("请填写正确的手机号")
        val staff = users.find { it.mobile == mobile && it.isStaff } ?: fail("该手机号未开通接待账号")
        if (staff.isForbidden) fail("账号已被禁用")
        if (staff.password != null && staff.password != c.str("password")) fail("密码错误")
        useCode(c, mobile)
        return login(staff)
    }

    private fun login(user: User): Any {
        val session = UUID.randomUUID().toString().replace("-", "")
        sessions[session] = user
        user.userSig = newSig(user)
        return userJson(user, withSig = true) + ("session" to session)
    }

    private fun newSig(user: User) = "sig-${user.id}-${UUID.randomUUID().toString().replace("-", "")}"

    // ---- profile -----------------------------------------------------------------------------

    /** Each body carries one change: online state, avatar, name, or a new mobile with its code. */
    private fun editMe(c: Call): Any {
        val me = c.me
        c.str("mobile")?.let { mobile ->
            if (users.any { it.mobile == mobile && it != me }) fail("该手机号已被使用")
            useCode(c, mobile)
            me.mobile = mobile
        }
        c.str("identityName")?.let { if (it.isBlank()) fail("请填写正确的姓名") else me.identityName = it }
        c.str("avatar")?.let { me.avatar = it }
        // Staff resend their online state when a call ends, which closes their open reception.
        c.long("userOnlineStatus")?.let { online ->
            me.userOnlineStatus = if (online == 1L) 1 else 0
            receptions.filter { it.staff == me && it.active }.forEach { it.endAt = System.currentTimeMillis() }
        }
        return userJson(me)
    }

    /** Visitors see the public staff; staff see every other colleague (to invite). */
    private fun staffList(c: Call): Any {
        val me = c.me
        return users.filter { it.isStaff && !it.isForbidden && it != me && (me.isStaff || it.isPublic) }.map { userJson(it) }
    }

    // ---- receptions --------------------------------------------------------------------------

    /** Answers the staff as they were; a free, online staff member then takes the call. */
    private fun addReception(c: Call): Any {
        val me = c.me
        if (me.isStaff) throw ApiError(401, "没有权限")
        val staff = users.find { it.id == c.long("user") && it.isStaff && !it.isForbidden } ?: fail("接待人员不存在")
        val answer = userJson(staff)
        if (callStatus(staff) == 0 && staff.userOnlineStatus == 1) {
            receptions.filter { it.visitor == me && it.active }.forEach { it.endAt = System.currentTimeMillis() }
            receptions += Reception(nextId(), me, staff, c.str("memo") ?: "")
        }
        return answer
    }

    private fun receptionVideo(c: Call): Any {
        val me = c.me
        val reception = receptions.find { it.id == c.long("id") } ?: fail("记录不存在")
        if (me != reception.visitor && me != reception.staff && !me.isAdmin) throw ApiError(401, "没有权限")
        return receptionJson(reception)
    }

    // ---- meetings ----------------------------------------------------------------------------

    /** The host's meeting that has not ended yet, else a new one. */
    private fun createMeeting(c: Call): Any {
        val me = c.admin
        val meeting = meetings.find { it.admin == me && it.status != Meeting.ENDED }
            ?: Meeting(nextId(), me, newMeetingNumber()).also { meetings += it }
        return meetingJson(meeting)
    }

    private fun newMeetingNumber(): String =
        generateSequence { Random.nextInt(100_000_000, 1_000_000_000).toString() }.first { n -> meetings.none { it.number == n } }

    /** By meeting number or by room id (the meeting's id). */
    private fun meeting(key: String?): Meeting =
        meetings.find { it.number == key || it.id.toString() == key } ?: fail("会议不存在")

    private fun joinMeeting(c: Call): Any {
        val me = c.me
        val meeting = meeting(c.str("videoconferencingId"))
        if (meeting.status == Meeting.ENDED) fail("会议已结束")
        if (meeting.status == Meeting.NEW && meeting.admin != me) throw ApiError(400, "会议还未开始")
        if (meeting.admin == me) meeting.status = Meeting.RUNNING
        val member = meeting.members.find { it.user == me } ?: Member(nextId(), me).also { meeting.members += it }
        member.status = Member.IN
        return mapOf(
            "id" to member.id, "user" to userJson(me), "videoconferencing" to meetingJson(meeting),
            "status" to member.status, "createAt" to member.createAt
        )
    }

    /** Invites into the running meeting the caller is in. */
    private fun invite(c: Call): Any {
        val me = c.me
        val meeting = meetings.find { m -> m.status == Meeting.RUNNING && m.members.any { it.user == me && it.status == Member.IN } }
            ?: fail("您不在会议中")
        val ids = c.fields.get("user")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong } ?: emptyList()
        ids.map { id -> users.find { it.id == id && it.isStaff } ?: fail("用户不存在") }.forEach { user ->
            val member = meeting.members.find { it.user == user } ?: Member(nextId(), user).also { meeting.members += it }
            if (member.status != Member.IN) member.status = Member.INVITED
        }
        return meetingJson(meeting)
    }

    /** A member leaves; the host leaving ends the meeting for everyone. */
    private fun leaveMeeting(c: Call): Any {
        val me = c.me
        val meeting = meeting(c.str("videoconferencing"))
        meeting.members.find { it.user == me }?.status = Member.LEFT
        if (meeting.admin == me && meeting.status != Meeting.ENDED) {
            meeting.status = Meeting.ENDED
            meeting.endAt = System.currentTimeMillis()
            meeting.members.filter { it.status == Member.IN }.forEach { it.status = Member.LEFT }
        }
        return meetingJson(meeting)
    }

    private fun meetingVideo(c: Call): Any {
        val me = c.me
        val meeting = meetings.find { it.id == c.long("id") } ?: fail("会议不存在")
        if (meeting.admin != me && meeting.members.none { it.user == me } && !me.isAdmin) throw ApiError(401, "没有权限")
        return meetingJson(meeting)
    }

    // ---- employees ---------------------------------------------------------------------------

    private fun addEmployee(c: Call): Any {
        c.admin
        val mobile = c.str("mobile") ?: fail("请填写正确的手机号")
        val id = addStaff(mobile, c.str("identityName") ?: fail("请填写正确的姓名"), c.str("password"), false, (c.long("role") ?: 2).toInt())
        val user = users.first { it.id == id }
        user.identityNo = c.str("identityNo")
        return employeeJson(user)
    }

    private fun editEmployee(c: Call): Any {
        c.admin
        val user = users.find { it.id == c.long("id") && it.isStaff } ?: fail("员工不存在")
        val mobile = c.str("mobile") ?: user.mobile
        if (users.any { it.mobile == mobile && it != user }) fail("该手机号已存在")
        user.mobile = mobile
        c.str("identityName")?.let { user.identityName = it }
        c.str("identityNo")?.let { user.identityNo = it }
        c.str("avatar")?.let { user.avatar = it }
        c.str("password")?.takeIf { it.isNotEmpty() }?.let { user.password = it }
        c.long("role")?.let { user.role = it.toInt() }
        c.fields.get("isAdmin")?.let { user.isAdmin = it.asBoolean }
        c.fields.get("isPublic")?.let { user.isPublic = it.asBoolean }
        c.fields.get("isForbidden")?.let { user.isForbidden = it.asBoolean }
        return employeeJson(user)
    }

    // ---- uploads -----------------------------------------------------------------------------

    private fun upload(c: Call): Any {
        c.me
        val file = c.parts["file"] ?: fail("没有文件")
        return uploadResult(file.filename ?: "file", file.bytes, c.str("type"))
    }

    private fun uploadChunk(c: Call): Any? {
        c.me
        val file = c.parts["file"] ?: fail("没有文件")
        val index = c.long("chunkIndex")?.toInt() ?: fail("分片序号错误")
        chunks.getOrPut(c.str("uuid") ?: fail("分片标识错误")) { mutableMapOf() }[index] = file.bytes
        return null
    }

    /** Joins the parts 0 until chunkNum in order; all must be there and add up to filesize. */
    private fun chunkDone(c: Call): Any {
        c.me
        val uuid = c.str("uuid") ?: fail("分片标识错误")
        val count = c.long("chunkNum")?.toInt() ?: fail("分片数量错误")
        val parts = chunks[uuid]
        if (parts == null || (0 until count).any { it !in parts }) fail("分片不完整")
        val bytes = ByteArrayOutputStream().apply { (0 until count).forEach { write(parts[it]!!) } }.toByteArray()
        if (c.long("filesize") != bytes.size.toLong()) fail("文件大小不一致")
        chunks.remove(uuid)
        return uploadResult(c.str("filename") ?: uuid, bytes, c.str("type"))
    }

    private fun uploadResult(name: String, bytes: ByteArray, type: String?): Any {
        val uri = store(name, bytes)
        val image = if (type == "image") runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull() else null
        return mapOf("id" to lastId, "uri" to uri, "size" to bytes.size, "w" to (image?.width ?: 0), "h" to (image?.height ?: 0))
    }

    /** Keeps the bytes and answers the address GET serves them at. */
    private fun store(name: String, bytes: ByteArray): String {
        val id = nextId()
        files[id] = StoredFile(name, bytes)
        return "${baseUrl}files/$id/${URLEncoder.encode(name, "UTF-8").replace("+", "%20")}"
    }

    // ---- replies -----------------------------------------------------------------------------

    private fun nextId() = ++lastId

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    /** 1 while in an open reception or inside a meeting that has not ended. */
    private fun callStatus(user: User): Int {
        val inReception = receptions.any { it.active && (it.staff == user || it.visitor == user) }
        val inMeeting = meetings.any { m -> m.status != Meeting.ENDED && m.members.any { it.user == user && it.status == Member.IN } }
        return if (inReception || inMeeting) 1 else 0
    }

    /** Newest first, 10 a page, pages counted from 1. */
    private fun <T> page(list: List<T>, c: Call, json: (T) -> Any): List<Any> =
        list.asReversed().drop((c.page() - 1) * 10).take(10).map(json)

    private fun userJson(user: User, withSig: Boolean = false): Map<String, Any?> = mapOf(
        "id" to user.id, "identityName" to user.identityName, "identityNo" to user.identityNo,
        "mobile" to user.mobile, "avatar" to user.avatar,
        "receptionCount" to receptions.count { it.staff == user },
        "imStatus" to if (user.userSig != null) "Login" else "Logout",
        "callStatus" to callStatus(user), "userOnlineStatus" to user.userOnlineStatus,
        "userSig" to user.userSig?.takeIf { withSig }, "role" to user.role, "isAdmin" to user.isAdmin,
    )

    private fun employeeJson(user: User): Map<String, Any?> = mapOf(
        "id" to user.id, "username" to user.mobile, "mobile" to user.mobile, "avatar" to user.avatar,
        "isForbidden" to user.isForbidden, "isAdmin" to user.isAdmin, "identityName" to user.identityName,
        "identityNo" to user.identityNo, "isPublic" to user.isPublic, "role" to user.role,
    )

    private fun receptionJson(r: Reception): Map<String, Any?> = mapOf(
        "id" to r.id, "createAt" to r.createAt, "user" to userJson(r.visitor), "receptionUser" to userJson(r.staff),
        "duration" to ((r.endAt ?: System.currentTimeMillis()) - r.createAt) / 1000,
        "mixVideo" to r.video, "memo" to r.memo, "status" to if (r.active) 1 else 0,
    )

    private fun meetingJson(m: Meeting): Map<String, Any?> = mapOf(
        "id" to m.id, "admin" to userJson(m.admin), "videoconferencingId" to m.number,
        "videoconferencingUser" to m.members.map {
            mapOf("id" to it.id, "user" to userJson(it.user), "status" to it.status, "createAt" to it.createAt)
        },
        "video" to m.video, "status" to m.status, "createAt" to m.createAt, "endAt" to m.endAt,
    )
}
