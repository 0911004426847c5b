/*
 * Adds no members; all behavior is inherited from FragmentContainActivity.
 */
package com.mellevex.call.page.login

import com.peldevia.base.arch.fragment.FragmentContainActivity

class LoginActivity : FragmentContainActivity()
