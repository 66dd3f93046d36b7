/*
 * On click, sets settings.topInset to 100 and increments torreren.topInsetRevision
 * unconditionally, even when topInset already equals 100.
 */
package com.torreren

object SetTopInset100ClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val activity = torreren.instance
        activity.settings.topInset = 100
        torreren.topInsetRevision = torreren.topInsetRevision + 1
    }
}
