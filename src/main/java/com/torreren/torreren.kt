/*
 * Builds the launcher screen as a vertical stack of CardLayouts inside a ScrollView. onCreate
 * first publishes the activity and a Settings in the companion, creates the alarm-sound player,
 * then calls card() once per setting. Each card keeps a list of updater lambdas that copy the
 * current value into its title, SeekBars and NumberPickers. refresh runs those lambdas for every
 * card. Every Counter-backed revision property calls that refresh when it is set. The activity
 * finally starts OnLock_Service.
 */
package com.torreren

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import kotlin.reflect.KProperty

/**
 * The launcher activity: a scrolling screen of cards, one per setting, wired to the listeners.
 */
class torreren : Activity() {
    /**
     * Every child is a CardLayout. refresh casts each one, so adding any other view here would
     * throw ClassCastException.
     */
    private lateinit var screen: LinearLayout

    /**
     * Always the companion's Settings, so all instances share the one that onCreate stores.
     */
    val settings: Settings get() = Companion.settings

    /**
     * Each Counter keeps its own value, but setting it always refreshes the activity held in the
     * companion's instance, not necessarily this one.
     */
    var refreshCounter by Counter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before anything can set a Counter property, since Counter.setValue calls
        // instance.refresh.
        instance = this
        // Set before any card is built, because every read lambda goes through settings.
        Companion.settings = Settings(applicationContext)
        // MediaPlayer.create returns null when the source cannot be prepared. The later uses go
        // through ?. and then fall back to a duration of 0.
        MediaPlayerHolder.player = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        screen = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }

        card("bitrateValue", { settings.bitrateValue }, BitrateSeekBarListener(), BitratePickerChangeListener,
            "100" to SetMax100ClickListener)
        // The parts order sets the control order: SeekBar, then NumberPicker, then Button.
        val brightness = card("brightness", { settings.brightness }, BrightnessSeekBarListener(),
            BrightnessPickerChangeListener, "136" to Set136ClickListener)
        // Only the brightness card forwards touches. Its one linked child is the card built on the
        // next line, which reads the same brightness value.
        brightness.forwardsTouches = true
        // card() also adds the linked card to the screen. It is evaluated after the brightness
        // card, so it sits just below it and above contrast.
        brightness.children += card("brightness (linked)", { settings.brightness }, SecondaryBrightnessPickerChangeListener)
        card("contrast", { settings.contrast }, ContrastPickerListener)
        card("columns", { settings.columns }, ColumnsSeekListener(), LevelPickerChangeListener,
            "0/6" to ColumnsToggleClickListener)
        card("volumeMode", { settings.volumeMode }, LevelSeekListener(), DelayPickerChangeListener,
            "0/1" to DelayToggleClickListener)
        // No picker part here, so this card gets only a SeekBar and a Button.
        card("timeoutSeconds", { settings.timeoutSeconds }, DelaySeekListener(), "0/60" to ToggleTimeoutClickListener)
        card("scrollPos", { settings.scrollPos }, ScrollPosSeekBarListener(), ScrollPosPickerChangeListener,
            DurationPickerChangeListener, "100" to DurationResetClickListener)
        // Only a button pair, so this card's value shows only in its title.
        card("progress2", { settings.progress2 }, "0/30" to LevelToggleClickListener)
        // Titled gravity, but the value shown is lockTimeout's, since gravity reads that key.
        card("gravity", { settings.gravity }, LockTimeoutSeekBarListener(), LockTimeoutPickerListener,
            "0/15" to ToggleFifteenClickListener)
        card("marginY", { settings.marginY }, VisualizerHeightSeekBarListener(), MarginYPickerChangeListener,
            "0/15" to ToggleOptionOneClickListener)
        card("marginX", { settings.marginX }, ThresholdSeekListener(), ThresholdPickerChangeListener,
            "0/15" to ThresholdToggleClickListener)
        card("offsetY", { settings.offsetY }, OffsetSeekListener())
        card("maxAlarmLength", { settings.maxAlarmLength }, MaxAlarmLengthPickerListener,
            "100" to SetMaxAlarmLength100ClickListener)
        // modeCard and recordCard add their cards through card() too, so they keep their place in
        // the screen order.
        modeCard()
        card("overlayMinHeight", { settings.overlayMinHeight }, OverlayMinHeightSeekBarListener(),
            OverlayMinHeightPickerListener, "0/30" to ToggleThirtyClickListener)
        recordCard()
        card("rows", { settings.rows }, RowsSeekBarListener(), RowsPickerChangeListener,
            "0/30" to ToggleZeroOrThirtyClickListener)
        card("dimPercent", { settings.dimPercent }, SensitivitySeekListener(), SensitivityPickerChangeListener,
            "0/95" to SensitivityToggleClickListener)
        card("alphaLevel", { settings.alphaLevel }, ValueSeekListener(), SettingPickerChangeListener,
            "116" to ValueResetClickListener)
        card("spacing", { settings.spacing }, SpacingPickerListener, "0/2" to ToggleTwoClickListener)
        card("topInset", { settings.topInset }, TopInsetSeekBarListener(), TopInsetPickerListener,
            "100" to SetTopInset100ClickListener)
        card("revealOffset", { settings.revealOffset }, WindowWidthSeekBarListener(), ValuePickerChangeListener,
            "0/24" to Toggle24ClickListener)
        card("cycleHours", { settings.cycleHours }, VolumeSeekListener(), VolumePickerChangeListener,
            "0/24" to VolumeToggleClickListener)
        // Read once here. The read lambda captures this number, so the title never changes after
        // creation.
        val duration = MediaPlayerHolder.player?.duration ?: 0
        // This SeekBar is added directly rather than as a part, so its max is the duration instead
        // of 255 and it has no updater; refresh never moves it.
        card("media (ms)", { duration }).addView(SeekBar(this).apply {
            max = duration
            setOnSeekBarChangeListener(MediaSeekListener())
        })
        // read returns a String, which is allowed because this card has no SeekBar or NumberPicker
        // to cast it to Int.
        card("clock widget", { "record" }, "stop" to OpenClockWidgetClickListener, "save" to ResetClockWidgetClickListener)

        // Views inside the content frame nest as ScrollView, then screen, then cards.
        setContentView(ScrollView(this).apply { addView(screen) })
        // Runs only after every card exists, so each control starts at its saved value instead of
        // 0.
        refresh()
        startService(Intent(this, OnLock_Service::class.java))
    }

    override fun onDestroy() {
        // Cleared after release, so the holder never keeps a released player.
        MediaPlayerHolder.player?.release()
        MediaPlayerHolder.player = null
        super.onDestroy()
    }

    /** Every control re-reads its value from Settings. */
    fun refresh() {
        // Any updater that runs read() and casts the result to Int fails here if the setting's
        // value is not an Int.
        for (i in 0 until screen.childCount) (screen.getChildAt(i) as CardLayout).refresh()
    }

    /**
     * A card titled with its name and value, and a control for each part: a SeekBar listener
     * gets a SeekBar, a NumberPicker listener a NumberPicker, a label paired with a click
     * listener a Button; the SeekBar and NumberPicker show the value that read gives.
     */
    private fun card(name: String, read: () -> Any, vararg parts: Any): CardLayout {
        // The title is added first, so it is always child 0 and controls start at index 1.
        val card = CardLayout(this)
        val title = TextView(this)
        card.addView(title)
        // The title updater is added first, so it runs before the control updaters. For example,
        // it shows "rows: 30" when rows is 30.
        card.updaters += { title.text = "$name: ${read()}" }
        // The first matching branch wins. A part that implements both listener interfaces gets
        // only a SeekBar.
        for (part in parts) card.addView(when (part) {
            is SeekBar.OnSeekBarChangeListener -> SeekBar(this).apply {
                // Every generated SeekBar runs from 0 to 255. A saved value above 255 is clamped
                // to 255.
                max = 255
                // The updater sets progress in code, so the listener sees those changes with
                // fromUser false.
                card.updaters += { progress = read() as Int }
                setOnSeekBarChangeListener(part)
            }
            is NumberPicker.OnValueChangeListener -> NumberPicker(this).apply {
                // The picker's range is 0 to 255, with minValue left at its default of 0.
                maxValue = 255
                card.updaters += { value = read() as Int }
                setOnValueChangedListener(part)
            }
            else -> Button(this).apply {
                // Any part that is neither listener must be a Pair of a String label and a
                // View.OnClickListener. Anything else throws ClassCastException.
                text = (part as Pair<*, *>).first as String
                setOnClickListener(part.second as View.OnClickListener)
            }
        })
        // bottomMargin is in pixels, not dp.
        screen.addView(card, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT).apply { bottomMargin = 16 })
        return card
    }

    /** The mode card saves delayedCount or vibrateMs, as the choice sets defaultCount to 1 or 8. */
    private fun modeCard() {
        // lateinit lets the click and radio lambdas refer to the card that the same card() call
        // returns.
        lateinit var mode: CardLayout
        // Any defaultCount other than 8 reads delayedCount, so both the title and the SeekBar
        // follow the radio choice.
        mode = card("mode", { if (defaultCount == 8) settings.vibrateMs else settings.delayedCount }, ModeSeekListener(),
            "0/1" to View.OnClickListener { ModeToggleClickListener.onClick(it); mode.refresh() })
        // The RadioGroup is added after the SeekBar and Button, so it is the card's last child.
        mode.addView(RadioGroup(this).apply {
            // Each RadioButton's id is its count, so the checked id can be stored straight into
            // defaultCount.
            for ((count, label) in listOf(1 to "delayedCount", 8 to "vibrateMs"))
                addView(RadioButton(context).apply { id = count; text = label })
            // check is called before the listener is attached, so the initial selection does not
            // fire it. defaultCount lives in the companion and so outlives this activity.
            check(defaultCount)
            // The mode card is refreshed so its title and SeekBar switch to the newly chosen
            // setting.
            setOnCheckedChangeListener { _, count -> defaultCount = count; mode.refresh() }
        })
    }

    /** The record card is primaryControl: its button shows isSilent, its title the state it is given. */
    private fun recordCard() {
        // The lambda dereferences primaryControl with !!, which is safe because it runs only on
        // refresh, after the next line has assigned it.
        val card = card("record", { "state ${primaryControl!!.state}" })
        // Each onCreate replaces primaryControl with the new activity's record card.
        primaryControl = card
        card.addView(Button(this).apply {
            setOnClickListener(RecordToggleClickListener)
            // Runs with the other updaters, so the label follows isSilent on every refresh.
            card.updaters += { text = if (settings.isSilent) "silent: on" else "silent: off" }
        })
    }

    /**
     * A card. Its tag is itself; its touches go through CardTouchDispatchListener, which hands
     * them on to the linked children too when forwardsTouches is set.
     */
    class CardLayout(context: Context) : LinearLayout(context) {
        var forwardsTouches = false
        /**
         * Only the brightness card gets an entry here on this screen.
         */
        val children = mutableListOf<CardLayout>()
        val updaters = mutableListOf<() -> Unit>()
        /**
         * Changed only through setState, and shown by the record card's title.
         */
        var state = 0
            private set

        init {
            orientation = VERTICAL
            tag = this
            // A StateListDrawable uses the first matching entry. The empty state set matches
            // everything, so it must come last or the pressed colour would never show.
            background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(Color.rgb(179, 212, 252)))
                addState(intArrayOf(), ColorDrawable(Color.WHITE))
            }
            setOnTouchListener(CardTouchDispatchListener)
            // Setting a click listener makes the card clickable, which onTouchEvent needs before
            // it marks the view pressed.
            setOnClickListener(EmptyClickListener)
        }

        /** The layout's own touch handling, so that the press shows on it. */
        fun handleTouch(event: MotionEvent) = onTouchEvent(event)

        /**
         * Stores the state and runs the updaters, so a title that reads state shows the new value
         * at once.
         */
        fun setState(state: Int, flags: Int) {
            this.state = state
            refresh()
        }

        /**
         * Updaters run in insertion order, title first.
         */
        fun refresh() = updaters.forEach { it() }
    }

    /** A counter that the listeners bump; setting it refreshes the screen. */
    private class Counter {
        /**
         * Each delegated property gets its own Counter, so every revision keeps a separate value.
         */
        private var value = 0

        operator fun getValue(thisRef: Any?, property: KProperty<*>) = value
        /**
         * Refreshes the whole screen on every set, even when the value does not change. It throws
         * UninitializedPropertyAccessException if instance has not yet been set by onCreate.
         */
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            this.value = value
            instance.refresh()
        }
    }

    /**
     * These companion values are shared by every activity instance and live as long as the process
     * does.
     */
    companion object {
        lateinit var instance: torreren
        lateinit var settings: Settings
        /**
         * Starts at 1, so the mode card starts on delayedCount.
         */
        var defaultCount = 1
        var primaryControl: CardLayout? = null

        // Each card's revision: the listeners bump it after a change
        var columnsRevision by Counter()
        /**
         * Each is named for one card, but setting any of them refreshes every card on the screen.
         */
        var volumeModeRevision by Counter()
        var timeoutRevision by Counter()
        var scrollPosRevision by Counter()
        var progressRevision by Counter()
        var lockTimeoutRevision by Counter()
        var visualizerHeightRevision by Counter()
        var lockViewVersion by Counter()
        var offsetYRevision by Counter()
        var silentRevision by Counter()
        var dimPercentRevision by Counter()
        var alphaLevelRevision by Counter()
        var marginXRevision by Counter()
        var windowWidthRevision by Counter()
        var cycleHoursRevision by Counter()
        var bitrateRevision by Counter()
        var brightnessRevision by Counter()
        var contrastRevision by Counter()
        var maxAlarmLengthRevision by Counter()
        var topInsetRevision by Counter()
        var spacingRevision by Counter()
        var rowsRevision by Counter()
    }
}
