/*
 * Copies the NumberPicker value into settings.rows and increments torreren.rowsRevision, doing
 * nothing when the value matches the stored one.
 */
package com.torreren

object RowsPickerChangeListener: android.widget.NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: android.widget.NumberPicker, oldVal: Int, newVal: Int) {
        val activity = torreren.instance
        if (activity.settings.rows != newVal) {
            activity.settings.rows = newVal
            torreren.rowsRevision = torreren.rowsRevision + 1
        }
    }
}
