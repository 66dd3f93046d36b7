package com.torreren

import android.widget.NumberPicker

internal object SensitivityPickerChangeListener : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        with(torreren.Companion) {
            // An unchanged dimPercent returns early, so dimPercentRevision only moves on a real change.
            if (settings.dimPercent == newVal) return
            settings.setDimPercent(newVal)
            dimPercentRevision = dimPercentRevision + 1
        }
    }
}
