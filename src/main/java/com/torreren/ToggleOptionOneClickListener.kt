/*
 * On click, sets settings.visualizerHeight to 0 or 15 based on a settings check, then bumps
 * torreren.visualizerHeightRevision and the activity's refreshCounter and calls
 * OnLock_Service.applyAudioEffects.
 */
package com.torreren

object ToggleOptionOneClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {

        val activity = torreren.instance

        if (activity.settings.marginY > 0)
            activity.settings.visualizerHeight = 0
        else
            activity.settings.visualizerHeight = 15

        torreren.visualizerHeightRevision = torreren.visualizerHeightRevision + 1


        activity.refreshCounter = activity.refreshCounter + 1

        OnLock_Service.applyAudioEffects()
    }
}
