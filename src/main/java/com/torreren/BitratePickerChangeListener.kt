package com.torreren

object BitratePickerChangeListener: android.widget.NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: android.widget.NumberPicker, oldVal: Int, newVal: Int) {
        val activity = torreren.instance
        // Returns early on an unchanged value, so bitrateRevision is not bumped.
        if (activity.settings.bitrateValue == newVal)
            return
        activity.settings.bitrateValue = newVal
        torreren.bitrateRevision = torreren.bitrateRevision + 1
    }
}
