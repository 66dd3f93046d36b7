package com.torreren

import android.widget.SeekBar

internal class ValueSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(torreren.Companion) {
            // Only user drags write alphaLevel; pendingBass advances on every callback,
            // programmatic ones included.
            if (fromUser) settings.alphaLevel = progress
            pendingBass = bassLevel + 1
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
