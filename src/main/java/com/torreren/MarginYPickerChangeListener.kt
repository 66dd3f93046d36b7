/*
 * Returns early when marginY already equals the picked value; otherwise stores it as
 * visualizerHeight, bumps visualizerHeightRevision and lockViewVersion, then asks OnLock_Service
 * to refresh.
 */
package com.torreren

import android.widget.NumberPicker

internal object MarginYPickerChangeListener : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        with(torreren.Companion) {
            if (settings.marginY == newVal) return
            settings.visualizerHeight = newVal
            visualizerHeightRevision = visualizerHeightRevision + 1
            lockViewVersion = lockViewVersion + 1
            OnLock_Service.refreshView()
        }
    }
}
