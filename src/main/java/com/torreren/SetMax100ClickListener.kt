/*
 * On click, sets settings.bitrateValue to 100 and bumps torreren.bitrateRevision, even if the
 * value was already 100.
 */
package com.torreren

object SetMax100ClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val activity = torreren.instance
        activity.settings.bitrateValue = 100
        torreren.bitrateRevision = torreren.bitrateRevision + 1
    }
}
