/*
 * Stores a NumberPicker value in settings.maxAlarmLengthValue on torreren.instance and then
 * increments torreren.maxAlarmLengthRevision to record the change.
 */
package com.torreren

object MaxAlarmLengthPickerListener: android.widget.NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: android.widget.NumberPicker, oldVal: Int, newVal: Int) {
        val activity = torreren.instance
        if (activity.settings.maxAlarmLength == newVal)
            return
        activity.settings.maxAlarmLengthValue = newVal

        torreren.maxAlarmLengthRevision = torreren.maxAlarmLengthRevision + 1
    }
}
