/*
 * On click, calls ClockWidgetProvider.sendStopRecord with the tapped view's context.
 */
package com.torreren

object OpenClockWidgetClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        ClockWidgetProvider.sendStopRecord(v.context)
    }
}
