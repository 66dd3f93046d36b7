/*
 * Mirrors SeekBar progress into the shared bitrate setting and increments torreren.bitrateRevision
 * on every progress callback.
 */
package com.torreren

class BitrateSeekBarListener: android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags write the setting; programmatic setProgress calls skip the write but
        // still bump the revision below.
        if(fromUser) {
            val activity = torreren.instance
            activity.settings.bitrateValue = progress
        }
        torreren.bitrateRevision = torreren.bitrateRevision + 1
    }

    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
}
