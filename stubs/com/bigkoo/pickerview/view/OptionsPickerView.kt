// Stand-in for Android-PickerView's OptionsPickerView: show() lists the options in an AlertDialog
// (each item's IPickerViewData.getPickerViewText(), else its toString()); a tap reports that item's
// index through onOptionsSelect(index, 0, 0, the dialog's list view).
package com.bigkoo.pickerview.view

import android.app.AlertDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.interfaces.IPickerViewData

class OptionsPickerView<T> internal constructor(
    private val context: Context?,
    private val listener: OnOptionsSelectListener,
) {
    private var items: List<T> = emptyList()

    fun setPicker(items: List<T>) {
        this.items = items.toList()
    }

    /** Does nothing without a context. */
    fun show() {
        val context = context ?: return
        val labels = items.map { (it as? IPickerViewData)?.pickerViewText ?: it.toString() }.toTypedArray()
        lateinit var dialog: AlertDialog
        dialog = AlertDialog.Builder(context)
            .setItems(labels) { _, which -> listener.onOptionsSelect(which, 0, 0, dialog.listView) }
            .show()
    }
}
