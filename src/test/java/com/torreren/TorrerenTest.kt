/*
 * Robolectric tests of the launcher's behaviour, each starting a new activity: startup values and
 * player, the mode and record cards, touch forwarding to a linked card, the lock overlay following
 * settings, media seeking, the clock widget buttons and the dialog listeners. addAlarmSound
 * registers a 5000 ms media entry for the default alarm URI, so MediaPlayer.create can prepare it.
 * A test calls it before start whenever it needs the player.
 */
package com.torreren

import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.DialogInterface
import android.media.RingtoneManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextClock
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TorrerenTest {
    /**
     * The application context, used to read Settings independently of the activity.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun start() = Robolectric.buildActivity(torreren::class.java).setup().get()

    /**
     * Returns the first SeekBar among the direct children and throws if there is none.
     */
    private fun ViewGroup.seekBar() = (0 until childCount).map { getChildAt(it) }.first { it is SeekBar } as SeekBar

    private fun ViewGroup.button(text: String) =
        (0 until childCount).map { getChildAt(it) }.first { it is Button && it.text == text } as Button

    @Test
    fun startShowsSavedValuesStartsTheServiceAndPreparesThePlayer() {
        // Written before start, so onCreate's first refresh shows 42.
        Settings(app).brightness = 42
        addAlarmSound()
        val activity = start()
        assertEquals(42, findCard(activity, "brightness").seekBar().progress)
        // nextStartedService returns the intent the activity passed to startService.
        assertEquals(OnLock_Service::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
        // 5000 is the duration that addAlarmSound registered.
        assertEquals(5000, findCard(activity, "media (ms)").seekBar().max)
        assertEquals(5000, MediaPlayerHolder.player!!.duration)
    }

    @Test
    fun modeCardSavesTheChosenValue() {
        val activity = start()
        val card = findCard(activity, "mode")
        // With defaultCount 1 the card edits delayedCount: one drag from 0 gives 13.
        drag(card.seekBar())
        assertEquals(13, torreren.settings.delayedCount)
        // The value is 13, which is above 0, so "0/1" sets the first number, 0.
        card.button("0/1").performClick()
        assertEquals(0, torreren.settings.delayedCount)
        assertEquals(0, card.seekBar().progress)

        ((card.getChildAt(card.childCount - 1) as RadioGroup).getChildAt(1) as RadioButton).performClick()
        assertEquals(8, torreren.defaultCount)
        card.button("0/1").performClick()
        // vibrateMs was 0, so the press gives the last number, 1.
        assertEquals(1, torreren.settings.vibrateMs)
        assertEquals(1, card.seekBar().progress)
        drag(card.seekBar())
        // Dragging from 1 adds the 13 step, giving 14, while delayedCount stays at 0.
        assertEquals(14, torreren.settings.vibrateMs)
        assertEquals(0, torreren.settings.delayedCount)
        // defaultCount is a companion value that the activity never resets, so the test sets it
        // back for later tests.
        torreren.defaultCount = 1
    }

    @Test
    fun recordCardTogglesSilentAndShowsTheState() {
        val activity = start()
        val card = findCard(activity, "record")
        val button = card.getChildAt(1) as Button
        button.performClick()
        assertTrue(Settings(app).isSilent)
        assertEquals("silent: on", button.text)
        // The record card's title shows the state stored by setState.
        assertEquals("record: state 24", (card.getChildAt(0) as TextView).text)
        button.performClick()
        assertFalse(Settings(app).isSilent)
        assertEquals("record: state 25", (card.getChildAt(0) as TextView).text)
    }

    @Test
    fun aTouchOnTheBrightnessCardPressesTheLinkedCardToo() {
        val activity = start()
        val brightness = findCard(activity, "brightness")
        val linked = findCard(activity, "brightness (linked)")
        val other = findCard(activity, "contrast")
        val now = SystemClock.uptimeMillis()
        for (card in listOf(brightness, other))
            // Only brightness and contrast get the DOWN event; the linked card gets none directly.
            card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Inside a scrolling container a view's pressed state is set by a delayed callback, so the
        // looper runs past that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(brightness.isPressed)
        assertTrue(linked.isPressed)
        assertTrue(other.isPressed)
        // An untouched card that is not linked stays unpressed.
        assertFalse(findCard(activity, "columns").isPressed)
    }

    @Test
    fun lockViewTakesNewValuesAtOnceWhileTheServiceRuns() {
        val activity = start()
        // The service is built from the very intent the activity started, and create adds the
        // TextClock overlay.
        val service = Robolectric.buildService(OnLock_Service::class.java, shadowOf(activity).nextStartedService).create()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        val clock = windows.views.filterIsInstance<TextClock>().single()
        // Each drag sets its value to 13.
        for (name in listOf("marginX", "marginY", "offsetY", "overlayMinHeight")) drag(findCard(activity, name).seekBar())
        val params = clock.layoutParams as WindowManager.LayoutParams
        assertEquals(13, params.x)
        // y is marginY plus offsetY, 13 + 13 = 26.
        assertEquals(26, params.y)
        assertEquals(13, clock.minHeight)

        service.destroy()
        // onDestroy removes the overlay view.
        assertTrue(windows.views.none { it is TextClock })
        // With no running service, refreshView does nothing, yet the button still saves the value.
        findCard(activity, "marginX").button("0/15").performClick()
        assertEquals(0, torreren.settings.marginX)
    }

    @Test
    fun mediaCardSeeksAndPlays() {
        addAlarmSound()
        // The media SeekBar's max is 5000, so one key step is round(5000 / 20) = 250.
        drag(findCard(start(), "media (ms)").seekBar())
        shadowOf(Looper.getMainLooper()).idle()
        val player = MediaPlayerHolder.player!!
        assertTrue(player.isPlaying)
        // Playback started at 250, so the position lies between that step and the next.
        assertTrue(shadowOf(player).currentPositionRaw in 250 until 500)
    }

    @Test
    fun clockWidgetButtonsUpdateThePlacedWidget() {
        val card = findCard(start(), "clock widget")
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Places one widget of this provider, so getAppWidgetIds returns its id.
        val id = widgets.createWidget(ClockWidgetProvider::class.java, android.R.layout.simple_list_item_1)
        val text = { widgets.getViewFor(id).findViewById<TextView>(android.R.id.text1)!!.text.toString() }
        card.button("stop").performClick()
        // Idling the main looper delivers the broadcast to onReceive.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Record stopped", text())
        card.button("save").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Record saved", text())
    }

    @Test
    fun dialogHelpersCloseTheDialogWithNoOtherEffect() {
        val activity = start()
        // Each listener is tried as a positive-button handler; a click on that button dismisses
        // the dialog.
        for (listener in listOf(NoOpDialogClickListener, IgnoreDialogClickListener, EmptyDialogClickListener)) {
            val dialog = AlertDialog.Builder(activity).setPositiveButton("OK", listener)
                .setOnCancelListener(NoOpDialogCancelListener).show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing)
        }
        val dialog = AlertDialog.Builder(activity).setOnCancelListener(NoOpDialogCancelListener).show()
        // cancel dismisses the dialog and calls the cancel listener.
        dialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}

/** The device's alarm sound, 5 seconds long. */
fun addAlarmSound() = ShadowMediaPlayer.addMediaInfo(
    DataSource.toDataSource(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString()),
    ShadowMediaPlayer.MediaInfo(5000, 0))
