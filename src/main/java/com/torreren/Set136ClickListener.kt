/*
 * On click, sets settings.brightness to 136 and bumps torreren.brightnessRevision, even when
 * brightness is already 136.
 */
package com.torreren

object Set136ClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val activity = torreren.instance
        activity.settings.brightness = 136
        torreren.brightnessRevision = torreren.brightnessRevision + 1
    }
}
