package com.torreren

import android.widget.SeekBar

internal class ColumnsSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(torreren.Companion) {
            // Only user drags call setColumns; columnsRevision advances on every progress change,
            // programmatic ones too.
            if (fromUser) settings.setColumns(progress)
            columnsRevision = columnsRevision + 1
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
