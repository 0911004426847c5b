/*
 * Empty class with no body, so an instance carries only its type.
 */
package com.mellevex.call.data.event

class OnRefreshUserInfo
