/*
 * Toggles settings.overlayMinHeight between 0 and 30: any positive value becomes 0, and zero or a
 * negative value becomes 30.
 */
package com.torreren

object ToggleThirtyClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {

        val activity = torreren.instance

        if (activity.settings.overlayMinHeight > 0)
            activity.settings.overlayMinHeight = 0
        else
            activity.settings.overlayMinHeight = 30

        // Both counters are bumped before applyAudioEffects runs, whichever branch was taken.
        OnLock_Service.overlayMinHeightRevision = OnLock_Service.overlayMinHeightRevision + 1

        activity.refreshCounter = activity.refreshCounter + 1

        OnLock_Service.applyAudioEffects()
    }
}
