/*
 * Data binding adapters for the load-more footer, driven by its LoadMoreState. The progress bar
 * shows only while loading, and the text view gets a status message for each state except NONE.
 */
package com.peldevia.base.arch.list.loadmore

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("loadMoreProgress")
fun bindingLoadMoreProgress(progressBar: ProgressBar, state: LoadMoreState?) {
    val visibility = when (state) {
        LoadMoreState.STATE_LOADING -> true
        LoadMoreState.STATE_ERROR -> false
        LoadMoreState.STATE_NONE -> false
        LoadMoreState.STATE_END -> false
        LoadMoreState.STATE_FINISHED -> false
        null -> false
    }
    // GONE rather than INVISIBLE, so the hidden bar takes no space.
    progressBar.visibility = if (!visibility) View.GONE else View.VISIBLE
}

@BindingAdapter("loadMoreText")
fun bindingLoadMoreText(textView: TextView, state: LoadMoreState?) {
    // STATE_NONE and null fall to the else branch and clear the text.
    val text = when (state) {
        LoadMoreState.STATE_LOADING -> "正在加载中..."
        LoadMoreState.STATE_ERROR -> "加载错误，点击重试"
        LoadMoreState.STATE_END -> "没有更多数据"
        LoadMoreState.STATE_FINISHED -> "加载已完成"
        else -> ""
    }
    textView.text = text
}
