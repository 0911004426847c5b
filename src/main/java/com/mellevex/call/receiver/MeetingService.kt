package com.mellevex.call.receiver

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Runs while a meeting is open: MeetingMainActivity starts it on entering and stops it on leaving,
 * so other screens ask AppHelper.isServiceRunning whether the user is in a meeting.
 */
class MeetingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null
}
