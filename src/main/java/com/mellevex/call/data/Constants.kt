/*
 * Shared string constants: a login-type key, three IM status values and an employee-info bundle
 * key.
 */
package com.mellevex.call.data

object Constants {
    const val KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE"
    const val IM_STATUS_LOGIN = "Login"
    const val IM_STATUS_LOGOUT = "Logout"
    const val IM_STATUS_DISCONNECT = "Disconnect"
    const val BUNDLE_EMPLOYEEINFO = "employeeinfo"
}
