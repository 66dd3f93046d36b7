/*
 * Mirrors a user-dragged SeekBar value into settings.overlayMinHeight, bumping
 * OnLock_Service.overlayMinHeightRevision and applying audio effects, and bumps the activity's
 * refreshCounter on every progress callback.
 */
package com.torreren

class OverlayMinHeightSeekBarListener: android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
        if(fromUser) {
            val activity = torreren.instance
            activity.settings.overlayMinHeight = progress
            // The overlayMinHeightRevision increment and audio update happen only for user drags, not for
            // programmatic progress changes.
            OnLock_Service.overlayMinHeightRevision = OnLock_Service.overlayMinHeightRevision + 1
            OnLock_Service.applyAudioEffects()
        }
        // Unlike the revision, refreshCounter is incremented for programmatic progress changes as
        // well as user drags.
        val activity = torreren.instance
        activity.refreshCounter = activity.refreshCounter + 1
    }

    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
}
