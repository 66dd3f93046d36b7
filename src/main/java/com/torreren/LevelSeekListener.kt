package com.torreren

import android.widget.SeekBar

internal class LevelSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(torreren.Companion) {
            // Only user drags are saved; colorIndex is bumped on every progress change, including
            // programmatic ones.
            if (fromUser) settings.setVolumeModeValue(progress)
            colorIndex = currentColorIndex + 1
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
