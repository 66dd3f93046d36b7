package com.torreren

import android.widget.NumberPicker

internal object LevelPickerChangeListener : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        with(torreren.Companion) {
            // A value equal to the stored columns returns before saving or bumping columnsRevision.
            if (settings.columns == newVal) return
            settings.setColumns(newVal)
            columnsRevision = columnsRevision + 1
        }
    }
}
