package com.mellevex.call.data.local

import com.contrarywind.interfaces.IPickerViewData

/**
 * One entry of an option picker: the text shown and the value it stands for.
 */
data class CommonOptionBean(val name: String, val pos: Int) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
