/*
 * Feeds SeekBar progress into settings.brightness and increments torreren.brightnessRevision on
 * each progress callback, whatever its source.
 */
package com.torreren

class BrightnessSeekBarListener: android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
        // Programmatic progress changes skip the write but still bump the revision.
        if(fromUser) {
            val activity = torreren.instance
            activity.settings.brightness = progress
        }
        torreren.brightnessRevision = torreren.brightnessRevision + 1
    }

    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
}
