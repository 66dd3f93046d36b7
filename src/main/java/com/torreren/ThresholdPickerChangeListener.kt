/*
 * Returns early when marginX already equals the picked value; otherwise stores it, bumps
 * marginXRevision and lockViewVersion, and asks OnLock_Service to refresh its view.
 */
package com.torreren

import android.widget.NumberPicker

internal object ThresholdPickerChangeListener : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        with(torreren.Companion) {
            if (settings.marginX == newVal) return
            settings.marginX = newVal
            marginXRevision = marginXRevision + 1
            lockViewVersion = lockViewVersion + 1
            OnLock_Service.refreshView()
        }
    }
}
