package com.torreren

import android.widget.SeekBar

internal class LevelSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(torreren.Companion) {
            // Only user drags are saved; volumeModeRevision is bumped on every progress change, including
            // programmatic ones.
            if (fromUser) settings.setVolumeModeValue(progress)
            volumeModeRevision = volumeModeRevision + 1
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
