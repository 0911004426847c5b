// Stand-in for the wheel-view library's IPickerViewData: an option that names its own label in the
// picker (OptionsPickerView shows getPickerViewText(), else toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
