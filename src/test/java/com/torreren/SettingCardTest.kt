/*
 * A parameterized Robolectric test that runs once per setting card, pairing the card's title name
 * with the Settings getter it should change. Each run starts the activity, finds the card by its
 * title prefix, and uses every control in child order: a SeekBar drag, a NumberPicker step and two
 * presses of each button. After each step it checks the value through the shared Settings, a new
 * Settings, the exact title text and every SeekBar and NumberPicker on the card. The helpers drag,
 * screenOf and findCard are also used by the other tests.
 */
package com.torreren

import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * One setting card's job: a user's drag, picker step and button press each save the value,
 * read back under the setting's name (also by a new Settings), and every control of the card shows it.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class SettingCardTest(private val name: String, private val read: (Settings) -> Int) {
    companion object {
        /**
         * Each pair becomes an argument array that matches the constructor, and "{0}" names each
         * run after its card.
         */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun cards() = listOf<Pair<String, (Settings) -> Int>>(
            "bitrateValue" to { it.bitrateValue }, "brightness" to { it.brightness },
            "brightness (linked)" to { it.brightness }, "contrast" to { it.contrast },
            "columns" to { it.columns }, "volumeMode" to { it.volumeMode },
            "timeoutSeconds" to { it.timeoutSeconds }, "scrollPos" to { it.scrollPos },
            "progress2" to { it.progress2 }, "gravity" to { it.gravity }, "marginY" to { it.marginY },
            "marginX" to { it.marginX }, "offsetY" to { it.offsetY }, "maxAlarmLength" to { it.maxAlarmLength },
            "overlayMinHeight" to { it.overlayMinHeight }, "rows" to { it.rows },
            "dimPercent" to { it.dimPercent }, "alphaLevel" to { it.alphaLevel }, "spacing" to { it.spacing },
            "topInset" to { it.topInset }, "revealOffset" to { it.revealOffset }, "cycleHours" to { it.cycleHours },
        ).map { arrayOf(it.first, it.second) }
    }

    @Test
    fun userChangesAreSavedAndShown() {
        // setup drives the activity through onCreate and resume, so the cards are built and
        // already refreshed.
        val activity = Robolectric.buildActivity(torreren::class.java).setup().get()
        // The match needs a colon right after the name, so "brightness" does not match the
        // "brightness (linked): …" title.
        val card = findCard(activity, name)
        val controls = (1 until card.childCount).map { card.getChildAt(it) }
        fun assertShown(expected: Int, action: String) {
            assertEquals("$name after $action", expected, read(torreren.settings))
            assertEquals("$name after $action, new Settings", expected, read(Settings(activity)))
            assertEquals("$name: $expected", (card.getChildAt(0) as TextView).text.toString())
            for (control in controls) when (control) {
                is SeekBar -> assertEquals("$name seek after $action", expected, control.progress)
                is NumberPicker -> assertEquals("$name picker after $action", expected, control.value)
            }
        }
        // Controls are used in order, and each step starts from the value the previous step left
        // behind.
        for (control in controls) when (control) {
            is SeekBar -> {
                drag(control)
                // A 0–255 SeekBar steps by round(255 / 20) = 13 per key press, and a fresh run
                // starts at 0, so one drag gives 13.
                assertShown(13, "drag")
            }
            is NumberPicker -> {
                val stepped = control.value + 1
                // setValueInternal with notify true fires the change listener as a user step
                // would; the public setValue does not notify.
                ReflectionHelpers.callInstanceMethod<Unit>(control, "setValueInternal",
                    ClassParameter.from(Int::class.javaPrimitiveType, stepped),
                    ClassParameter.from(Boolean::class.javaPrimitiveType, true))
                assertShown(stepped, "picker step")
            }
            is Button -> repeat(2) {
                // A label such as "0/15" gives [0, 15]; "100" gives [100], so its first and last
                // entries are the same.
                val label = control.text.split("/").map { it.toInt() }
                // The press sets the first number when the value is above 0, otherwise the last.
                // For example, after a drag to 13, "0/15" gives 0, and the second press gives 15.
                val expected = if (read(torreren.settings) > 0) label.first() else label.last()
                control.performClick()
                assertShown(expected, "press")
            }
        }
    }
}

/** A user's drag: one key step to the right, which the SeekBar reports as fromUser. */
fun drag(bar: SeekBar) =
    bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))

/** The screen of cards inside the activity's ScrollView. */
fun screenOf(activity: torreren) =
    (activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup

/**
 * first throws NoSuchElementException when no card title starts with the name.
 */
fun findCard(activity: torreren, name: String): ViewGroup {
    val screen = screenOf(activity)
    return (0 until screen.childCount).map { screen.getChildAt(it) as ViewGroup }
        .first { (it.getChildAt(0) as TextView).text.startsWith("$name:") }
}
