/*
 * Empty view model; it has only what BaseViewModel provides.
 */
package com.mellevex.call.page.visitor.tab

import android.app.Application
import com.peldevia.base.arch.BaseViewModel

class SuggestViewModel(application: Application) : BaseViewModel(application){

}
