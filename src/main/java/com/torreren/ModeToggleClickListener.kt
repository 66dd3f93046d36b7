/*
 * Sets delayedCount (defaultCount 1) or vibrateMs (defaultCount 8) to 0 if positive, else to 1;
 * any other defaultCount makes the click do nothing.
 */
package com.torreren

import android.view.View

internal object ModeToggleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        when (torreren.defaultCount) {
            1 -> with(torreren.Companion) {
                settings.delayedCount = if (settings.delayedCount > 0) 0 else 1
            }
            8 -> with(torreren.Companion) {
                settings.vibrateMs = if (settings.vibrateMs > 0) 0 else 1
            }
        }
    }
}
