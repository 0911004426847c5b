// Stand-in for Tencent push (TPNS) XGIOperateCallback: result of a push registration.
package com.tencent.android.tpush

interface XGIOperateCallback {
    fun onSuccess(data: Any, flag: Int)
    fun onFail(data: Any, errCode: Int, msg: String)
}
