/*
 * Contract for judging success by status code and handling shared error responses.
 */
package com.peldevia.net

/**
 * 网络通用处理事件，根据响应码来处理特殊错误
 */
interface CommonNetworkEvent {
    fun isSuccess(status: Int): Boolean
    fun handleCommonNetEvent(commonResponse: CommonResponse)
}
