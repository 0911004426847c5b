package com.mellevex.call.data

/**
 * The logged-in session that UserManager keeps in the "SYS" preferences.
 */
data class AwUserSession(val id: Long, val session: String)
