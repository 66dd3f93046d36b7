/*
 * Mirrors user-dragged SeekBar progress into settings.visualizerHeight, then on every callback
 * bumps torreren.visualizerHeightRevision and refreshCounter and calls
 * OnLock_Service.applyAudioEffects.
 */
package com.torreren

class VisualizerHeightSeekBarListener: android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
        if(fromUser) {
            val activity = torreren.instance
            activity.settings.visualizerHeight = progress
        }
        torreren.visualizerHeightRevision = torreren.visualizerHeightRevision + 1

        // A second lookup of torreren.instance is needed because the first one is scoped to the if
        // block.
        val activity = torreren.instance
        activity.refreshCounter = activity.refreshCounter + 1
        OnLock_Service.applyAudioEffects()
    }

    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
}
