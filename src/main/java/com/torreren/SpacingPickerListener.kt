/*
 * Copies the NumberPicker value into settings.spacing on the shared torreren.instance and marks
 * each real change by incrementing torreren.spacingRevision.
 */
package com.torreren

object SpacingPickerListener: android.widget.NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: android.widget.NumberPicker, oldVal: Int, newVal: Int) {
        val activity = torreren.instance
        // Unchanged values return before spacingRevision is bumped.
        if (activity.settings.spacing == newVal)
            return
        activity.settings.spacing = newVal
        torreren.spacingRevision = torreren.spacingRevision + 1
    }
}
