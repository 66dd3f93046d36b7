/*
 * Sets volumeMode to 0 when positive, else to 1, even from a negative value, then bumps
 * volumeModeRevision.
 */
package com.torreren

import android.view.View

internal object DelayToggleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        with(torreren.Companion) {
            settings.setVolumeModeValue(if (settings.volumeMode > 0) 0 else 1)
            volumeModeRevision = volumeModeRevision + 1
        }
    }
}
