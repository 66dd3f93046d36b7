/*
 * Toggles settings.spacing: a positive value becomes 0, and 0 or a negative value becomes 2;
 * torreren.spacingRevision is bumped either way.
 */
package com.torreren

object ToggleTwoClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {

        val activity = torreren.instance

        if (activity.settings.spacing > 0)
            activity.settings.spacing = 0
        else
            activity.settings.spacing = 2

        torreren.spacingRevision = torreren.spacingRevision + 1
    }
}
