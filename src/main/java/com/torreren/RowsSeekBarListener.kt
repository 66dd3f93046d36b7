/*
 * Mirrors SeekBar progress into settings.rows and bumps torreren.rowsRevision on each progress
 * callback.
 */
package com.torreren

class RowsSeekBarListener: android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
        // Programmatic progress changes leave rows alone but still reach the revision bump.
        if(fromUser) {
            val activity = torreren.instance
            activity.settings.rows = progress
        }
        torreren.rowsRevision = torreren.rowsRevision + 1
    }

    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
}
