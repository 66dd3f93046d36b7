/*
 * On click, sets settings.lockTimeout to 0 or 15 depending on a settings check, then bumps
 * torreren.lockTimeoutRevision and refreshCounter and calls OnLock_Service.applyAudioEffects.
 */
package com.torreren

object ToggleFifteenClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {

        val activity = torreren.instance

        if (activity.settings.gravity > 0)
            activity.settings.lockTimeout = 0
        else
            activity.settings.lockTimeout = 15

        torreren.lockTimeoutRevision = torreren.lockTimeoutRevision + 1

        activity.refreshCounter = activity.refreshCounter + 1

        OnLock_Service.applyAudioEffects()
    }
}
