package com.torreren

import android.widget.NumberPicker

internal object SettingPickerChangeListener : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        with(torreren.Companion) {
            // Equal values return early, so alphaLevelRevision only advances on a real change.
            if (settings.alphaLevel == newVal) return
            settings.alphaLevel = newVal
            alphaLevelRevision = alphaLevelRevision + 1
        }
    }
}
