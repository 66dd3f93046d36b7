/*
 * Calls setWindowHeight with 0 when cycleHours is positive, otherwise 24, then bumps
 * cycleHoursRevision.
 */
package com.torreren

import android.view.View

internal object VolumeToggleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        with(torreren.Companion) {
            settings.setWindowHeight(if (settings.cycleHours > 0) 0 else 24)
            cycleHoursRevision = cycleHoursRevision + 1
        }
    }
}
