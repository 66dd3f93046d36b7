package com.torreren

import android.widget.NumberPicker

internal object DurationPickerChangeListener : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        with(torreren.Companion) {
            // An equal scrollPos returns early, skipping both the save and the scrollPosRevision bump.
            if (settings.scrollPos == newVal) return
            settings.setScrollPos(newVal)
            scrollPosRevision = scrollPosRevision + 1
        }
    }
}
