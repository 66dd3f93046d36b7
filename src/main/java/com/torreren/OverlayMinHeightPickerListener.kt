/*
 * Copies a changed NumberPicker value into settings.overlayMinHeight, then bumps
 * OnLock_Service.overlayMinHeightRevision and the activity's refreshCounter before calling
 * OnLock_Service.applyAudioEffects.
 */
package com.torreren

object OverlayMinHeightPickerListener: android.widget.NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: android.widget.NumberPicker, oldVal: Int, newVal: Int) {
        val activity = torreren.instance
        // An unchanged value returns before the overlayMinHeightRevision increment, refresh and audio update.
        if (activity.settings.overlayMinHeight == newVal)
            return
        activity.settings.overlayMinHeight = newVal
        // This revision counter lives on OnLock_Service rather than torreren, unlike the bitrate,
        // brightness and rows counters.
        OnLock_Service.overlayMinHeightRevision = OnLock_Service.overlayMinHeightRevision + 1
        activity.refreshCounter = activity.refreshCounter + 1

        OnLock_Service.applyAudioEffects()
    }
}
