/*
 * Shows a record status on every placed instance of this widget. sendStopRecord and sendSaveRecord
 * broadcast an explicit intent to this provider, and onReceive turns the intent's action into a
 * text and pushes one RemoteViews to every widget id of this provider. Any other action falls
 * through to the normal AppWidgetProvider handling.
 */
package com.torreren

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

/** The clock widget: it says on every placed widget that the record was stopped or saved. */
class ClockWidgetProvider : AppWidgetProvider() {
    override fun onReceive(context: Context, intent: Intent) {
        // The else branch returns from onReceive, so only the two record actions reach the view
        // update below.
        val text = when (intent.action) {
            ACTION_STOP_RECORD -> "Record stopped"
            ACTION_SAVE_RECORD -> "Record saved"
            else -> return super.onReceive(context, intent)
        }
        val views = RemoteViews(context.packageName, android.R.layout.simple_list_item_1)
        views.setTextViewText(android.R.id.text1, text)
        val manager = AppWidgetManager.getInstance(context)
        // One RemoteViews goes to the whole id array, so every placed widget shows the same text;
        // with none placed the array is empty and nothing changes.
        manager.updateAppWidget(manager.getAppWidgetIds(ComponentName(context, ClockWidgetProvider::class.java)), views)
    }

    companion object {
        private const val ACTION_STOP_RECORD = "com.torreren.action.STOP_RECORD"
        private const val ACTION_SAVE_RECORD = "com.torreren.action.SAVE_RECORD"

        fun sendStopRecord(context: Context) = send(context, ACTION_STOP_RECORD)
        fun sendSaveRecord(context: Context) = send(context, ACTION_SAVE_RECORD)

        /**
         * setClass makes the intent explicit, so it is delivered to this receiver by class rather
         * than matched by action.
         */
        private fun send(context: Context, action: String) =
            context.sendBroadcast(Intent(action).setClass(context, ClockWidgetProvider::class.java))
    }
}
