package com.torreren

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextClock

/**
 * The lock-screen service: while it runs it shows the lock view, a clock in an overlay window
 * placed and sized by the settings.
 */
class OnLock_Service : Service() {
    private lateinit var settings: Settings
    private lateinit var clock: TextClock
    private val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }

    private val windowManager get() = getSystemService(WINDOW_SERVICE) as WindowManager

    override fun onBind(intent: Intent?) = null

    override fun onCreate() {
        super.onCreate()
        settings = Settings(this)
        clock = TextClock(this)
        place()
        windowManager.addView(clock, params)
        running = this
    }

    override fun onDestroy() {
        running = null
        windowManager.removeView(clock)
        super.onDestroy()
    }

    /** Takes the current settings into the lock view's place and size. */
    private fun place() {
        params.x = settings.marginX
        params.y = settings.marginY + settings.offsetY
        clock.minHeight = settings.overlayMinHeight
    }

    companion object {
        private var running: OnLock_Service? = null

        /** Makes the lock view take the current settings at once; does nothing while the service is stopped. */
        fun refreshView() {
            running?.run {
                place()
                windowManager.updateViewLayout(clock, params)
            }
        }

        fun applyAudioEffects() = refreshView()

        var overlayMinHeightRevision = 0
            set(value) {
                field = value
                refreshView()
            }
    }
}
