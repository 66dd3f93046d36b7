/*
 * Passes user-dragged SeekBar progress to settings.setScrollPos and bumps
 * torreren.scrollPosRevision on every progress callback.
 */
package com.torreren

class ScrollPosSeekBarListener: android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
        // The value goes through setScrollPos rather than a property assignment; programmatic
        // changes skip it but still bump the revision.
        if(fromUser) {
            val activity = torreren.instance
            activity.settings.setScrollPos(progress)
        }
        torreren.scrollPosRevision = torreren.scrollPosRevision + 1
    }

    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
}
