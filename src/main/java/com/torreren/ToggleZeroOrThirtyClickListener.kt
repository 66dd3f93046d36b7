/*
 * Toggles settings.rows: a positive value becomes 0, otherwise rows becomes 30;
 * torreren.rowsRevision is bumped on every click.
 */
package com.torreren

object ToggleZeroOrThirtyClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val activity = torreren.instance

        if (activity.settings.rows > 0)
            activity.settings.rows = 0
        else
            activity.settings.rows = 30

        torreren.rowsRevision = torreren.rowsRevision + 1
    }
}
