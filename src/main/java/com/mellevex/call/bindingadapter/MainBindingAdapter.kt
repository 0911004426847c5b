/*
 * Binding adapters for XML layouts that set view visibility, enabled state and EditText focus and
 * key listeners, and load images through Glide into an ImageView with a drawable fallback. It also
 * holds a compact count formatter and a generic list diff callback that compares items by key when
 * both carry one.
 */
package com.mellevex.call.bindingadapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mellevex.call.R
import com.peldevia.base.arch.list.ItemCallbackWithData
import com.peldevia.base.arch.list.JudgeItemContentAreSame
import com.peldevia.net.getGRealUrl1
import timber.log.Timber

/**
 * Counts under 1000, negatives included, come back as plain digits; larger ones are divided by
 * 1000 and shown with one decimal, e.g. 1530 gives "1.5K"; String.format uses the default locale,
 * so the separator may be a comma.
 */
fun formatCount(count: Int): String {
    return if (count < 1000) {
        count.toString()
    } else {
        String.format("%.1fK", count / 1000.0f)
    }
}

@BindingAdapter("isShow")
fun isShow(view: View, isShow: Boolean) {
    // GONE removes the view from layout, while isVisible below uses INVISIBLE, which keeps its
    // space.
    view.setVisibility(if (isShow) View.VISIBLE else View.GONE)
}
@BindingAdapter("isVisible")
fun isVisible(view: View, isVisible: Boolean) {
    view.setVisibility(if (isVisible) View.VISIBLE else View.INVISIBLE)
}
@BindingAdapter("isEnable")
fun isEnable(view: View, isEnable: Boolean) {
    view.setEnabled(isEnable)
}

@BindingAdapter(
    value = ["bindAvatarToImage", "bindSrcDefaultImage", "bindAvatarIsForbiddenToImage"],
    requireAll = false
)
fun bindAvatarToImage(
    iv: ImageView,
    url: Any?,
    defSrc: Drawable?,
    forbidden: Boolean = false
) {

    var defDefSource: Drawable
    // The forbidden flag only picks the built-in fallback; a supplied defSrc still wins for
    // placeholder and error.
    defDefSource = if (forbidden) {
        iv.resources.getDrawable(R.drawable.img_jc_moren_jinyong)
    } else {
        iv.resources.getDrawable(R.drawable.img_touxiang_jingcha)
    }
    val defSource = defSrc ?: defDefSource
    var source = url

    //非 http 开头的字符串：为空时用默认图，否则补全为完整地址
    if (url is String && !url.startsWith("http")) {
        // An empty string gets the built-in fallback, not defSrc.
        source = if (url.isEmpty()) {
            defDefSource
        } else {
            url.getGRealUrl1()
        }
    }

    // A null url loads the default drawable itself, so Glide never receives a null model.
    if (source == null) {
        source = defSource
    }

    val requestOptions = RequestOptions()
        .placeholder(defSource)
        .error(defSource)

    Glide
        .with(iv)
        .setDefaultRequestOptions(requestOptions)
        .load(source)
        .into(iv)

}


/**
 * Decodes the resource as an animated GIF rather than a static bitmap.
 */
@BindingAdapter("bindGifToSrc")
fun bindGifToSrc(iv: ImageView, resourceId: Int) {
    Glide
        .with(iv.context)
        .asGif()
        .load(resourceId)
        .into(iv)
}

@BindingAdapter("bindRequestFocus")
fun bindRequestFocus(ev: EditText, focus: Boolean) {
    Timber.d("bindRequestFocus() called with: ev = [$ev], focus = [$focus]")
    // False does nothing, so existing focus is not cleared.
    if (focus) {
        ev.requestFocus()
    }
}

@BindingAdapter("bindFocusChange")
fun bindFocusChange(ev: EditText, focusListener: View.OnFocusChangeListener) {
    ev.onFocusChangeListener = focusListener
}

@BindingAdapter("bindKeyListener")
fun bindKeyListener(ev: EditText, keyListener: View.OnKeyListener) {
    ev.setOnKeyListener(keyListener)
}
//负责比较两个对象是否相同，用于recycler视图更新时，确定两个对象是否指向同一条目，以及两个对象的内容是否相同。
fun <T> getSimpleDiffCallback(): ItemCallbackWithData<T> = object : ItemCallbackWithData<T>() {

        /**
         * 如果类型为 JudgeItemContentAreSame，则采用 key 比较
         * 反之，直接比较两个对象。
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                // Keys are compared with equals, so two distinct objects sharing a key count as
                // the same row.
                oldItem.key == newItem.key
            } else oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            // Items without a key never count as unchanged, so they are always rebound; keyed
            // items are unchanged only when every field is.
            if (oldItem !is JudgeItemContentAreSame || newItem !is JudgeItemContentAreSame) {
                return false
            }
            return oldItem == newItem
        }
    }
