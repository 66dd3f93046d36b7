/*
 * Mirrors SeekBar progress into settings.lockTimeout, then on every progress callback bumps
 * torreren.lockTimeoutRevision and the activity's refreshCounter and calls
 * OnLock_Service.applyAudioEffects.
 */
package com.torreren

class LockTimeoutSeekBarListener: android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags write the setting; the counters and the audio call below run for
        // programmatic changes too.
        if(fromUser) {
            val activity = torreren.instance
            activity.settings.lockTimeout = progress
        }
        torreren.lockTimeoutRevision = torreren.lockTimeoutRevision + 1

        val activity = torreren.instance
        activity.refreshCounter = activity.refreshCounter + 1
        OnLock_Service.applyAudioEffects()
    }

    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
}
