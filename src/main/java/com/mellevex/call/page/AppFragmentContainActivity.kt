package com.mellevex.call.page

import com.peldevia.base.arch.fragment.FragmentContainActivity

/**
 * The app's own holder for pages opened through IntentStarter.
 */
class AppFragmentContainActivity : FragmentContainActivity()
