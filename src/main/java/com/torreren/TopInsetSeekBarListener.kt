/*
 * Mirrors SeekBar progress into settings.topInset and bumps torreren.topInsetRevision on every
 * progress callback.
 */
package com.torreren

class TopInsetSeekBarListener: android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags write topInset; programmatic changes still bump the revision.
        if(fromUser) {
            val activity = torreren.instance
            activity.settings.topInset = progress
        }
        torreren.topInsetRevision = torreren.topInsetRevision + 1
    }

    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
}
