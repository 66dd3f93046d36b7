/*
 * Copies the NumberPicker value into settings.topInset on the shared torreren.instance and records
 * each real change by incrementing torreren.topInsetRevision.
 */
package com.torreren

object TopInsetPickerListener: android.widget.NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: android.widget.NumberPicker, oldVal: Int, newVal: Int) {
        val activity = torreren.instance
        // Unchanged values return before topInsetRevision is bumped.
        if (activity.settings.topInset == newVal)
            return
        activity.settings.topInset = newVal
        torreren.topInsetRevision = torreren.topInsetRevision + 1
    }
}
