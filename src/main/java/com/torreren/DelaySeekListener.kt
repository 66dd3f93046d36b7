package com.torreren

import android.widget.SeekBar

internal class DelaySeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(torreren.Companion) {
            // Programmatic progress changes skip the save but still pass hourValue + 1 to
            // setSelectedFont.
            if (fromUser) settings.setTimeoutValue(progress)
            setSelectedFont(hourValue + 1)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
