/*
 * Runs as a no-argument function that either holds an intercepted call invite or passes it
 * straight on to the intercept callback, depending on which activity is on top.
 */
package com.mellevex.call.im

import com.mellevex.call.im.data.CallData
import com.tencent.liteav.model.TRTCAVCallImpl
import timber.log.Timber

class InterceptCallTask(
    private val inviteID: String?,
    private val inviter: String?,
    private val groupID: String?,
    private val inviteeList: MutableList<String>?,
    private val data: String?,
    private val interceptCallback: TRTCAVCallImpl.OnInterceptCallback?
) : () -> Unit {
    override fun invoke() {
        // While the splash activity is on top, the invite and its callback are queued in
        // callDataList as CallData, and onSuccess is not called here.
        if (ImAppListenerEngine.checkTopActivitySplash()) {
            Timber.d("callStatus: checkTopActivitySplash|true")
            ImAppListenerEngine.callDataList.add(
                CallData(
                    inviteID,
                    inviter,
                    groupID,
                    inviteeList,
                    data,
                    interceptCallback
                )
            )
        } else {
            interceptCallback?.onSuccess(inviteID, inviter, groupID, inviteeList, data)
            Timber.d("callStatus: checkTopActivitySplash|false")
        }
    }
}
