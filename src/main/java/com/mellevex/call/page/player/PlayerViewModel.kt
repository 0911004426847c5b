/*
 * Adds nothing to BaseViewModel; it only passes the Application to its constructor.
 */
package com.mellevex.call.page.player

import android.app.Application
import com.peldevia.base.arch.BaseViewModel

class PlayerViewModel(application: Application) : BaseViewModel(application)
