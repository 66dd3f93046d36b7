package com.torreren

import android.widget.NumberPicker

internal object DelayPickerChangeListener : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        with(torreren.Companion) {
            // Skips the save and the volumeModeRevision bump when the picker already matches the stored
            // mode.
            if (settings.volumeMode == newVal) return
            settings.setVolumeModeValue(newVal)
            volumeModeRevision = volumeModeRevision + 1
        }
    }
}
