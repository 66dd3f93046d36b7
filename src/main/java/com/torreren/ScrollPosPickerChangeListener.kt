package com.torreren

import android.widget.NumberPicker

internal object ScrollPosPickerChangeListener : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        with(torreren.Companion) {
            // An unchanged scrollPos returns early; only real changes save and bump scrollPosRevision.
            if (settings.scrollPos == newVal) return
            settings.setScrollPos(newVal)
            scrollPosRevision = scrollPosRevision + 1
        }
    }
}
