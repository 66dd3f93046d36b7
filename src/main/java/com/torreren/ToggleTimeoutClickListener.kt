/*
 * Sets the timeout to 0 when timeoutSeconds is positive, otherwise to 60, then bumps
 * timeoutRevision.
 */
package com.torreren

import android.view.View

internal object ToggleTimeoutClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        with(torreren.Companion) {
            settings.setTimeoutValue(if (settings.timeoutSeconds > 0) 0 else 60)
            timeoutRevision = timeoutRevision + 1
        }
    }
}
