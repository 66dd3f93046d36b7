package com.torreren

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: Robolectric does the host's part, as Android would. It starts torreren and the
 * OnLock_Service that it asks for, prints every card with the value its controls show and saves
 * the screen as target/screen.png. Run it with: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        addAlarmSound()
        val activity = Robolectric.buildActivity(torreren::class.java).setup().get()
        Robolectric.buildService(OnLock_Service::class.java, shadowOf(activity).nextStartedService).create()

        val screen = screenOf(activity)
        for (i in 0 until screen.childCount) {
            val card = screen.getChildAt(i) as ViewGroup
            val controls = (1 until card.childCount).joinToString("  ") {
                when (val control = card.getChildAt(it)) {
                    is SeekBar -> "seek ${control.progress}/${control.max}"
                    is NumberPicker -> "picker ${control.value}"
                    is Button -> "[${control.text}]"
                    is RadioGroup -> "(${control.findViewById<RadioButton>(control.checkedRadioButtonId)!!.text})"
                    else -> control.javaClass.simpleName
                }
            }
            println("${(card.getChildAt(0) as TextView).text}  $controls")
        }

        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved as target/screen.png")
    }
}
