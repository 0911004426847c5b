/*
 * Empty FragmentContainActivity subclass that hosts FriendListFragment when it is started through
 * IntentStarter.
 */
package com.mellevex.call.page.reception.friend

import com.peldevia.base.arch.fragment.FragmentContainActivity

class FriendListActivity : FragmentContainActivity()
