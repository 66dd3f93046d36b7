/*
 * Mirrors user-dragged SeekBar progress into settings.windowWidthValue and increments
 * torreren.windowWidthRevision on each progress callback.
 */
package com.torreren

class WindowWidthSeekBarListener: android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
        // Programmatic progress changes skip the write but still reach the revision bump.
        if(fromUser) {
            val activity = torreren.instance
            activity.settings.windowWidthValue = progress
        }

        torreren.windowWidthRevision = torreren.windowWidthRevision + 1
    }

    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
}
