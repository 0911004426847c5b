/*
 * Wraps a data binding in a RecyclerView holder that is its own LifecycleOwner, so bound
 * lifecycle-aware data can observe each row. onAppear and onDisappear move that lifecycle.
 */
package com.peldevia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root),
    LifecycleOwner {
    /**
     * Starts INITIALIZED, so observers stay inactive until onAppear.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    fun onAppear() {
        // STARTED, so LiveData bound in the row is active while it shows.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onDisappear() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

}
