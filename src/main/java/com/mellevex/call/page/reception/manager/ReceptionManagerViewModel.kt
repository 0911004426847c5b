/*
 * Empty ViewModel for the reception manager screen, with no state yet.
 */
package com.mellevex.call.page.reception.manager

import android.app.Application

import com.peldevia.base.arch.BaseViewModel

class ReceptionManagerViewModel(application: Application) : BaseViewModel(application) {

}
