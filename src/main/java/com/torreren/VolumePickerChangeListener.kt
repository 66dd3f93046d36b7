package com.torreren

import android.widget.NumberPicker

internal object VolumePickerChangeListener : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        with(torreren.Companion) {
            // An unchanged cycleHours returns early, leaving the setting and cycleHoursRevision untouched.
            if (settings.cycleHours == newVal) return
            settings.setWindowHeight(newVal)
            cycleHoursRevision = cycleHoursRevision + 1
        }
    }
}
