// Stand-in for Tencent IM SDK's V2TIMCallback: result of a call that returns no value.
package com.tencent.imsdk.v2

interface V2TIMCallback {
    fun onSuccess()
    fun onError(code: Int, desc: String?)
}
