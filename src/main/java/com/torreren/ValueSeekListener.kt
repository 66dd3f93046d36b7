package com.torreren

import android.widget.SeekBar

internal class ValueSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(torreren.Companion) {
            // Only user drags write alphaLevel; alphaLevelRevision advances on every callback,
            // programmatic ones included.
            if (fromUser) settings.alphaLevel = progress
            alphaLevelRevision = alphaLevelRevision + 1
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
