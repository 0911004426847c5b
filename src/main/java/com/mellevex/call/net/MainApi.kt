/*
 * Declares the server endpoints the app calls as a Retrofit interface whose suspend methods each
 * POST to a path relative to the base URL. The nested data classes are request bodies, and
 * Retrofit's converter serializes them for @Body parameters. @FormUrlEncoded methods instead send
 * their @Field values as form parameters. Responses are decoded into the data-package types, and
 * the interface itself holds no state.
 */
package com.mellevex.call.net

import com.mellevex.call.data.EmployeeInfo
import com.mellevex.call.data.History
import com.mellevex.call.data.JoinMeetingInfo
import com.mellevex.call.data.MeetingInfo
import com.mellevex.call.data.PhoneNumberCode
import com.mellevex.call.data.Start
import com.mellevex.call.data.UserInfo
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Stops Kotlin from emitting wildcard generic types, so Retrofit reflects on the exact generic
 * types in the method signatures.
 */
@JvmSuppressWildcards
interface MainApi {
    data class EditIdentityName(val identityName: String)
    data class EditPhone(val id: Long, val mobile: String, val code: Long)
    data class Avatar(val avatar: String)
    data class Page(val page: Int)
    data class OnlineStates(val userOnlineStatus:Int)
    /**
     * Only mobile is required and every other field defaults to null, so the same class serves as
     * the body for both loginReception and loginVisitor.
     */
    data class LoginParams(
        val identityName: String? = null,
        val identityNo: String? = null,
        val password: String? = null,
        val mobile: String,
        val code: String? = null,
        val id: Int? = null
    )


    data class VideoConferencing(var videoconferencing: String)
    data class VideoConferencingId(var videoconferencingId: String)
    /**
     * Holds the ids of the users to invite to a meeting.
     */
    data class InviteUser(val user: MutableList<Long>)
    data class AddEmployee(
        var identityName: String,
        var identityNo: String,
        var mobile: String,
        var role: Int,
        var password: String
    )

    @POST("start")
    suspend fun start(): Start

    @POST("user/login/reception")
    suspend fun loginReception(@Body login: LoginParams): UserInfo?

    @POST("user/login/mobile")
    suspend fun loginVisitor(@Body login: LoginParams): UserInfo?

    @FormUrlEncoded
    @POST("user/login/mobile/code")
    suspend fun getPhoneNumberCode(@Field("mobile") mobile: String): PhoneNumberCode

    /**
     * Four methods post to this same path, and each sends a body holding only the one field it
     * changes: online status, avatar, identity name or phone.
     */
    @POST("user/me/edit")
    suspend fun modifyOnlineStates(@Body online: OnlineStates): UserInfo

    @POST("user/me/edit")
    suspend fun modifyAvatar(@Body avatar: Avatar): UserInfo

    @POST("user/me")
    suspend fun userMe(): UserInfo

    @POST("user/me/edit")
    suspend fun modifyIdentityName(@Body editIdentityName: EditIdentityName): UserInfo

    @POST("user/me/edit")
    suspend fun modifyPhone(@Body editPhone: EditPhone): UserInfo

    @POST("user/im")
    suspend fun newImSign(): UserInfo

    /**
     * The default Any() body lets callers invoke this with no argument while a request body is
     * still sent.
     */
    @POST("user/reception")
    suspend fun receptionList(@Body any: Any = Any()): MutableList<UserInfo>

    @POST("videoconferencing/create")
    suspend fun createMeeting(): MeetingInfo

    /**
     * Page carries the page number, and the same type pages history and the admin reception and
     * meeting lists.
     */
    @POST("videoconferencing/me")
    suspend fun meetingRecord(@Body page: Page): MutableList<MeetingInfo>

    @POST("videoconferencing/join")
    suspend fun joinMeeting(@Body videoconferencingId: VideoConferencingId): JoinMeetingInfo

    @POST("videoconferencing/invite")
    suspend fun inviteJoinMeeting(@Body inviteUser: InviteUser): MeetingInfo

    @POST("videoconferencing/out")
    suspend fun logoutMeeting(@Body videoconferencing: VideoConferencing): Any

    /**
     * The id is sent as a form field here, whereas joinMeeting wraps its id in a
     * VideoConferencingId body.
     */
    @FormUrlEncoded
    @POST("videoconferencing/status")
    suspend fun queryMeeting(@Field("videoconferencing") videoconferencing: String): MeetingInfo

    @FormUrlEncoded
    @POST("videoconferencing/query/video")
    suspend fun queryMeetingVideo(@Field("id") id: Long): MeetingInfo

    @FormUrlEncoded
    @POST("reception/query/video")
    suspend fun queryReceptionVideo(@Field("id") id: Long): History

    data class AddUser(val user: Long, val memo: String)

    @POST("reception/add")
    suspend fun receptionAdd(@Body addUser: AddUser): UserInfo

    @POST("reception")
    suspend fun history(@Body page: Page): MutableList<History>

    @POST("admin/reception")
    suspend fun managerReceptionRecord(@Body page: Page): MutableList<History>

    @POST("admin/videoconferencing")
    suspend fun managerMeetingRecord(@Body page: Page): MutableList<MeetingInfo>

    @POST("account/edit")
    suspend fun modifyEmployee(@Body employeeInfo: EmployeeInfo): EmployeeInfo

    @POST("account")
    suspend fun loadEmployeeList(@Body page: Page): MutableList<EmployeeInfo>

    @POST("account/add")
    suspend fun addEmployee(@Body addEmployee: AddEmployee): EmployeeInfo

    /**
     * The response body is decoded directly into an Int.
     */
    @FormUrlEncoded
    @POST("reception/status")
    suspend fun callStatus(@Field("user") user: String): Int
}
