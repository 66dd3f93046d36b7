/*
 * Sets marginX to 0 when positive, else to 15, then bumps marginXRevision and lockViewVersion and
 * refreshes OnLock_Service.
 */
package com.torreren

import android.view.View

internal object ThresholdToggleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        with(torreren.Companion) {
            settings.marginX = if (settings.marginX > 0) 0 else 15
            marginXRevision = marginXRevision + 1
            lockViewVersion = lockViewVersion + 1
            OnLock_Service.refreshView()
        }
    }
}
