/*
 * Does nothing while MediaPlayerHolder.player is null; for user drags it seeks the player to the
 * progress value and starts playback, ignoring programmatic progress changes.
 */
package com.torreren

import android.widget.SeekBar

internal class MediaSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        MediaPlayerHolder.player?.run {
            if (fromUser) {
                seekTo(progress)
                start()
            }
        }
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {}
    override fun onStopTrackingTouch(bar: SeekBar?) {}
}
