/*
 * Writes user-dragged progress to delayedCount when torreren.defaultCount is 1, to vibrateMs when
 * it is 8, and nothing for other values; no revision counter is bumped.
 */
package com.torreren

import android.widget.SeekBar

internal class ModeSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) when (torreren.defaultCount) {
            1 -> with(torreren.Companion) { settings.delayedCount = progress }
            8 -> with(torreren.Companion) { settings.vibrateMs = progress }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
