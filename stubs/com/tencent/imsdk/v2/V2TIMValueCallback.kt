// Stand-in for Tencent IM SDK's V2TIMValueCallback: result of a call that returns a value.
package com.tencent.imsdk.v2

interface V2TIMValueCallback<T> {
    fun onSuccess(t: T)
    fun onError(code: Int, desc: String)
}
