/*
 * Applies seek-bar progress to settings.setTimeoutValue and signals observers through
 * timeoutRevision; the touch start and stop hooks are empty, so updates happen during dragging,
 * not on release.
 */
package com.torreren

import android.widget.SeekBar

internal class DelaySeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(torreren.Companion) {
            // Programmatic progress changes skip the save but still bump timeoutRevision.
            if (fromUser) settings.setTimeoutValue(progress)
            timeoutRevision = timeoutRevision + 1
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
