/*
 * Saves user-dragged progress with setOffsetY, then on every callback bumps offsetYRevision and
 * lockViewVersion and calls OnLock_Service.refreshView, so programmatic progress changes also
 * trigger a refresh.
 */
package com.torreren

import android.widget.SeekBar

internal class OffsetSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) torreren.Companion.settings.setOffsetY(progress)
        with(torreren.Companion) {
            offsetYRevision = offsetYRevision + 1
            lockViewVersion = lockViewVersion + 1
        }
        // Let the lock-screen service apply the new value
        OnLock_Service.refreshView()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
