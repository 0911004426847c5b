/*
 * Fixes BaseAdapter's binding type to plain ViewDataBinding, for adapters whose rows use different
 * generated binding classes, while subclasses still supply getLayoutId. Its parameters override
 * BaseAdapter's open properties and are passed straight through.
 */
package com.peldevia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import com.peldevia.base.arch.list.ItemCallbackWithData
import com.peldevia.base.arch.list.loadmore.OnRetryClickListener

abstract class CommonAdapter<T>(
    override val diffCallback: ItemCallbackWithData<T>,
    override val mRootBrId: Int,
    override val itemClickBrId: Int = 0,
    override val extendBindingData: Map<Int, Any?>? = null,
    override val itemClickListener: OnItemClickListener<T>? = null,
    override val onRetryClickListener: OnRetryClickListener? = null,
) : BaseAdapter<T, ViewDataBinding>(
    diffCallback,
    mRootBrId,
    itemClickBrId,
    extendBindingData,
    itemClickListener,
    onRetryClickListener,
)
