package com.torreren

import android.widget.SeekBar

internal class VolumeSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(torreren.Companion) {
            // User drags save the height; cycleHoursRevision is bumped on every progress callback
            // regardless.
            if (fromUser) settings.setWindowHeight(progress)
            cycleHoursRevision = cycleHoursRevision + 1
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
