/*
 * Writes the NumberPicker value into settings.lockTimeout, then bumps torreren.lockTimeoutRevision
 * and the activity's refreshCounter before calling OnLock_Service.applyAudioEffects, so the audio
 * call runs after both counters move.
 */
package com.torreren

object LockTimeoutPickerListener: android.widget.NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: android.widget.NumberPicker, oldVal: Int, newVal: Int) {
        val activity = torreren.instance
        if (activity.settings.gravity == newVal)
            return
        activity.settings.lockTimeout = newVal
        torreren.lockTimeoutRevision = torreren.lockTimeoutRevision + 1
        activity.refreshCounter = activity.refreshCounter + 1

        OnLock_Service.applyAudioEffects()
    }
}
