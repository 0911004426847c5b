/*
 * Puts one state layout at a time over the page. The Builder stores a lookup that runs on each
 * handlePageState call, so the container is found only when a state arrives. Each call removes the
 * layout shown before, inflates the one for the new state without attaching it, and appends it to
 * the container; NORMAL leaves nothing shown.
 */
package com.peldevia.base.arch.stateview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peldevia.base.R
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType
import com.peldevia.base.databinding.BaseLayoutEmptyBinding
import com.peldevia.base.databinding.BaseLayoutErrorBinding
import com.peldevia.base.databinding.BaseLayoutLoadingBinding

/**
 * Shows the loading, empty or error layout over the page content; NORMAL removes it. The layouts
 * go into the top-bar wrapper's appContent when the page has one, else into the page's own root.
 */
class StateView private constructor(
    private val container: () -> ViewGroup?,
    private val onRetryListener: View.OnClickListener?
) {
    /**
     * The layout now shown, null after NORMAL; kept so the next call can remove it.
     */
    private var stateLayout: View? = null

    class Builder private constructor(
        private val container: () -> ViewGroup?,
        private val onRetryListener: View.OnClickListener?
    ) {
        constructor(activity: Activity, onRetryListener: View.OnClickListener? = null) : this({
            activity.findViewById<ViewGroup?>(R.id.appContent) ?: activity.findViewById(android.R.id.content)
        }, onRetryListener)

        constructor(fragment: Fragment, onRetryListener: View.OnClickListener? = null) : this({
            // Null while the fragment has no view; a view that is no ViewGroup and has no
            // appContent also gives null.
            fragment.view?.let { it.findViewById<ViewGroup?>(R.id.appContent) ?: it as? ViewGroup }
        }, onRetryListener)

        fun build() = StateView(container, onRetryListener)
    }

    fun handlePageState(pageState: PageState) {
        // Without a container the call returns early, and any previous state layout stays in
        // place.
        val parent = container() ?: return
        stateLayout?.let { (it.parent as? ViewGroup)?.removeView(it) }
        val inflater = LayoutInflater.from(parent.context)
        stateLayout = when (pageState.pageStateType) {
            PageStateType.LOADING -> BaseLayoutLoadingBinding.inflate(inflater, parent, false).apply {
                pageState.msg?.let { stateViewMsg.text = it }
            }.root
            PageStateType.EMPTY -> BaseLayoutEmptyBinding.inflate(inflater, parent, false).apply {
                pageState.msg?.let { stateViewMsg.text = it }
            }.root
            PageStateType.ERROR -> BaseLayoutErrorBinding.inflate(inflater, parent, false).apply {
                // Error text always comes from showMsg; loading and empty keep their layout's own
                // text when msg is null.
                stateViewMsg.text = pageState.showMsg
                stateViewBtRetry.setOnClickListener(onRetryListener)
            }.root
            PageStateType.NORMAL -> null
        }
        stateLayout?.let { parent.addView(it) }
    }
}
