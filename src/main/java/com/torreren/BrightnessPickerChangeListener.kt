/*
 * Copies the NumberPicker value into settings.brightness and increments
 * torreren.brightnessRevision, but only when the value differs from the stored one.
 */
package com.torreren

object BrightnessPickerChangeListener: android.widget.NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: android.widget.NumberPicker, oldVal: Int, newVal: Int) {
        val activity = torreren.instance
        if (activity.settings.brightness != newVal) {
            activity.settings.brightness = newVal
            torreren.brightnessRevision = torreren.brightnessRevision + 1
        }
    }
}
