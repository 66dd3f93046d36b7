/*
 * Applies seek-bar progress to the dim percent setting and signals observers through
 * dimPercentRevision; touch start and stop callbacks do nothing, so updates happen during
 * dragging, not on release.
 */
package com.torreren

import android.widget.SeekBar

internal class SensitivitySeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(torreren.Companion) {
            // Programmatic progress skips setDimPercent but still advances dimPercentRevision.
            if (fromUser) settings.setDimPercent(progress)
            dimPercentRevision = dimPercentRevision + 1
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
