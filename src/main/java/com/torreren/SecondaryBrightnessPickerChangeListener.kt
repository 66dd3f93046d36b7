/*
 * Writes a changed NumberPicker value into settings.brightness and bumps
 * torreren.brightnessRevision, the same setting and counter that BrightnessPickerChangeListener
 * updates.
 */
package com.torreren

object SecondaryBrightnessPickerChangeListener: android.widget.NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: android.widget.NumberPicker, oldVal: Int, newVal: Int) {
        val activity = torreren.instance
        if (activity.settings.brightness == newVal)
            return
        activity.settings.brightness = newVal
        torreren.brightnessRevision = torreren.brightnessRevision + 1
    }
}
