// Stand-in for the TRTC video-call demo module's TRTCVideoCallActivity: a plain screen that shows
// whom the call goes to (one TextView: "正在呼叫：" and the callees' names, or ids without a name).
package com.tencent.liteav.trtcvideocalldemo.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.tencent.liteav.login.UserModel

class TRTCVideoCallActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val users = intent.getSerializableExtra(EXTRA_USERS) as? ArrayList<UserModel> ?: arrayListOf()
        setContentView(TextView(this).apply {
            text = "正在呼叫：" + users.joinToString("、") { it.userName ?: it.userId.orEmpty() }
        })
    }

    companion object {
        private const val EXTRA_USERS = "users"

        @JvmStatic
        fun startCallSomeone(context: Context?, models: List<UserModel>) {
            context ?: return
            val intent = Intent(context, TRTCVideoCallActivity::class.java)
                .putExtra(EXTRA_USERS, ArrayList(models))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
