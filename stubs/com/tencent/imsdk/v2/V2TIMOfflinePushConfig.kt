// Stand-in for Tencent IM SDK's V2TIMOfflinePushConfig: a vendor certificate id and its push token.
// The app passes the certificate id as an Int.
package com.tencent.imsdk.v2

class V2TIMOfflinePushConfig(val certificateId: Int, val token: String)
