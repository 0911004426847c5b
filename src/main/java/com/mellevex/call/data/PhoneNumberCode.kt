package com.mellevex.call.data

/**
 * An SMS code the server issued: its id goes back with the login or phone change.
 */
data class PhoneNumberCode(val id: Int? = null, val code: String? = null)
