/*
 * Flips settings.isSilent on click and bumps silentRevision after either branch.
 */
package com.torreren

import android.view.View

internal object RecordToggleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        with(torreren.Companion) {
            // Both branches need primaryControl to be non-null, since the !! throws otherwise.
            if (settings.isSilent) {
                settings.isSilent = false
                primaryControl!!.setState(25, 0)
            } else {
                // The screen is locked first only when isDisplayed is false.
                if (!settings.isDisplayed) settings.setScreenLocked(true)
                settings.isSilent = true
                primaryControl!!.setState(24, 0)
            }
            silentRevision = silentRevision + 1
        }
    }
}
