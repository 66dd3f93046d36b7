package com.torreren

import android.widget.NumberPicker

internal object ValuePickerChangeListener : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        with(torreren.Companion) {
            // An equal revealOffset returns early; otherwise the value is saved and windowWidthRevision
            // is bumped.
            if (settings.revealOffset == newVal) return
            settings.windowWidthValue = newVal
            windowWidthRevision = windowWidthRevision + 1
        }
    }
}
