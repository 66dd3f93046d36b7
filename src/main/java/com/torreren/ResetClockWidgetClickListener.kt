/*
 * On click, calls ClockWidgetProvider.sendSaveRecord with the tapped view's context.
 */
package com.torreren

object ResetClockWidgetClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        ClockWidgetProvider.sendSaveRecord(v.context)
    }
}
