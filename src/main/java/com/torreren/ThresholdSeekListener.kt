/*
 * Each progress callback bumps marginXRevision and lockViewVersion and refreshes OnLock_Service,
 * but only user drags write marginX; programmatic progress changes still refresh the view.
 */
package com.torreren

import android.widget.SeekBar

internal class ThresholdSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(torreren.Companion) {
            if (fromUser) settings.marginX = progress
            marginXRevision = marginXRevision + 1
            lockViewVersion = lockViewVersion + 1
            OnLock_Service.refreshView()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
