package com.mellevex.call.widget

/**
 * Watches the soft keyboard; EmployeeEditFragment only keeps a field of this type.
 */
class KeyboardChangeListener
