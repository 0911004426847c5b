/*
 * Extends ListAdapter so the item list is diffed through diffCallback, and adds one footer row
 * after the items. The footer's look follows a shared ObservableField of LoadMoreState.
 * changeLoadMoreState updates that field and notifies when the footer is inserted or removed.
 * getItemCount, getItemViewType and onBindViewHolder all treat position currentList.size as the
 * footer. Each item holder gets one click listener, which looks up its item when the tap happens.
 */
package com.peldevia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.peldevia.base.arch.list.ItemCallbackWithData
import com.peldevia.base.arch.list.loadmore.LoadMoreState
import com.peldevia.base.arch.list.loadmore.OnRetryClickListener
import com.peldevia.base.databinding.BaseLoadMoreLayoutBinding

/**
 * Footer view type, checked in onCreateViewHolder before getLayoutId is called, so getLayoutId
 * never receives it.
 */
const val ITEM_TYPE_LOAD_MORE = 999

/**
 * Binds each item to the layout getLayoutId gives, as variable mRootBrId, with the
 * extendBindingData variables. A tap on the row, or on the views bound to the OnClickListener
 * variable itemClickBrId, goes to itemClickListener. While the load-more state is not NONE a
 * footer row follows the items; tapping it in the error state calls onRetryClickListener.
 */
abstract class BaseAdapter<T, VB : ViewDataBinding>(
    open val diffCallback: ItemCallbackWithData<T>,
    open val mRootBrId: Int,
    open val itemClickBrId: Int = 0,
    open val extendBindingData: Map<Int, Any?>? = null,
    open val itemClickListener: OnItemClickListener<T>? = null,
    open val onRetryClickListener: OnRetryClickListener? = null,
) : ListAdapter<T, BaseViewHolder<VB>>(diffCallback) {

    /**
     * Every footer binding shares this field, so setting it updates the footer without rebinding
     * the row.
     */
    private val loadMoreState = ObservableField(LoadMoreState.STATE_NONE)

    abstract fun getLayoutId(viewType: Int): Int

    /**
     * Notifies only when the footer appears or disappears, at position currentList.size. For
     * example, with 20 items, going from NONE to LOADING inserts row 20, while going from LOADING
     * to ERROR only changes the field.
     */
    fun changeLoadMoreState(state: LoadMoreState) {
        val shown = loadMoreState.get() != LoadMoreState.STATE_NONE
        loadMoreState.set(state)
        val show = state != LoadMoreState.STATE_NONE
        if (shown && !show) notifyItemRemoved(currentList.size)
        if (!shown && show) notifyItemInserted(currentList.size)
    }

    override fun getItemCount(): Int =
        super.getItemCount() + if (loadMoreState.get() == LoadMoreState.STATE_NONE) 0 else 1

    override fun getItemViewType(position: Int): Int =
        if (position == currentList.size) ITEM_TYPE_LOAD_MORE else super.getItemViewType(position)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            val binding = BaseLoadMoreLayoutBinding.inflate(inflater, parent, false)
            binding.loadMoreState = loadMoreState
            binding.root.setOnClickListener {
                if (loadMoreState.get() == LoadMoreState.STATE_ERROR) onRetryClickListener?.onRetry()
            }
            return BaseViewHolder(binding as VB)
        }
        val holder = BaseViewHolder(DataBindingUtil.inflate<VB>(inflater, getLayoutId(viewType), parent, false))
        val onClick = View.OnClickListener {
            // Read at click time because holders are recycled. The range check drops NO_POSITION
            // and the footer row.
            val position = holder.adapterPosition
            if (position in currentList.indices) itemClickListener?.onItemClick(it, getItem(position), position)
        }
        holder.itemView.setOnClickListener(onClick)
        // The row and the bound views share one listener, so the view argument tells them apart.
        if (itemClickBrId != 0) holder.binding.setVariable(itemClickBrId, onClick)
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        // Footer holders hold the load-more binding rather than an item binding, so they must not
        // be bound here.
        if (getItemViewType(position) == ITEM_TYPE_LOAD_MORE) return
        holder.binding.setVariable(mRootBrId, getItem(position))
        extendBindingData?.forEach { (id, value) -> holder.binding.setVariable(id, value) }
        // Applies the bindings now, so the row shows this item before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        super.onCurrentListChanged(previousList, currentList)
        diffCallback.onCurrentListChanged(previousList, currentList)
    }
}
