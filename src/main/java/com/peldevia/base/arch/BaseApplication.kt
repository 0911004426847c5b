package com.peldevia.base.arch

import android.app.Application

/**
 * The application class of apps built on this library; BaseViewModel.mContext is cast to it.
 */
open class BaseApplication : Application()
