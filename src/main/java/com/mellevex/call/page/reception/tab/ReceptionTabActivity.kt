package com.mellevex.call.page.reception.tab

import com.peldevia.base.arch.fragment.FragmentContainActivity

/**
 * Adds nothing to FragmentContainActivity; ReceptionTabFragment.start uses it as the host for the
 * tab screen.
 */
class ReceptionTabActivity : FragmentContainActivity()
