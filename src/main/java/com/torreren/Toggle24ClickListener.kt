/*
 * On click, sets settings.windowWidthValue to either 0 or 24 depending on a settings check, then
 * bumps torreren.windowWidthRevision.
 */
package com.torreren

object Toggle24ClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {

        val activity = torreren.instance

        if (activity.settings.revealOffset > 0)
            activity.settings.windowWidthValue = 0
        else
            activity.settings.windowWidthValue = 24

        torreren.windowWidthRevision = torreren.windowWidthRevision + 1
    }
}
