/*
 * Copies the NumberPicker value into settings.contrast on the shared torreren.instance and records
 * each real change by incrementing torreren.contrastRevision.
 */
package com.torreren

object ContrastPickerListener: android.widget.NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: android.widget.NumberPicker, oldVal: Int, newVal: Int) {
        val activity = torreren.instance
        // Unchanged values return before contrastRevision is bumped.
        if (activity.settings.contrast == newVal)
            return
        activity.settings.contrast = newVal
        torreren.contrastRevision = torreren.contrastRevision + 1
    }
}
