/*
 * When run, passes a fixed message to onError; a null callback does nothing.
 */
package com.mellevex.call.im

import com.tencent.liteav.model.TRTCAVCallImpl

class InterceptInvalidIdTask(
             private val interceptCallback: TRTCAVCallImpl.OnInterceptCallback?
) : () -> Unit {
    override fun invoke() {
        interceptCallback?.onError("信访通话记录ID无效")
    }
}
