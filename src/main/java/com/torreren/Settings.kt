/*
 * Stores every setting as an Int or a Boolean in the private SharedPreferences file "settings",
 * read with a default of 0 or false. Most Int properties go through the Saved delegate, which uses
 * the property's own name as the key. The read-only ones are written by setter functions that
 * spell the same key by hand. A few names read the key of another property. Writes use apply, and
 * SharedPreferences instances are shared per file name in a process, so a second Settings sees a
 * new value at once.
 */
package com.torreren

import android.content.Context
import kotlin.reflect.KProperty

/**
 * The saved values, kept in one SharedPreferences file so that they survive a restart.
 * Ints start at 0, Booleans at false.
 */
class Settings(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private fun get(key: String) = prefs.getInt(key, 0)
    private fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /** Keeps an Int under the name of the property it stands for. */
    private object Saved {
        operator fun getValue(settings: Settings, property: KProperty<*>) = settings.get(property.name)
        // Renaming a delegated property changes its key, so values saved under the old name are no
        // longer read.
        operator fun setValue(settings: Settings, property: KProperty<*>, value: Int) = settings.put(property.name, value)
    }

    var bitrateValue by Saved
    var brightness by Saved
    var contrast by Saved
    var alphaLevel by Saved
    var marginX by Saved
    var delayedCount by Saved
    var vibrateMs by Saved
    var rows by Saved
    var spacing by Saved
    var topInset by Saved
    var overlayMinHeight by Saved

    /**
     * These keys are written only through the set functions below, whose string literals must
     * equal the property names exactly.
     */
    val columns by Saved
    val dimPercent by Saved
    val progress2 by Saved
    val scrollPos by Saved
    val offsetY by Saved
    fun setColumns(value: Int) = put("columns", value)
    fun setDimPercent(value: Int) = put("dimPercent", value)
    fun setProgress2(value: Int) = put("progress2", value)
    fun setScrollPos(value: Int) = put("scrollPos", value)
    fun setOffsetY(value: Int) = put("offsetY", value)

    // One value under two names: set under the one, read under the other
    val volumeMode by Saved
    /**
     * Writes the key that volumeMode reads.
     */
    fun setVolumeModeValue(value: Int) = put("volumeMode", value)
    val timeoutSeconds by Saved
    fun setTimeoutValue(value: Int) = put("timeoutSeconds", value)
    val cycleHours by Saved
    /**
     * Writes the "cycleHours" key, so cycleHours reads this value back.
     */
    fun setWindowHeight(value: Int) = put("cycleHours", value)
    var lockTimeout by Saved
    /**
     * Stored under "lockTimeout"; gravity is that same number under a second name.
     */
    val gravity get() = lockTimeout
    var visualizerHeight by Saved
    /**
     * marginY reads the "visualizerHeight" key, so setting visualizerHeight moves marginY too.
     */
    val marginY get() = visualizerHeight
    var windowWidthValue by Saved
    val revealOffset get() = windowWidthValue
    var maxAlarmLengthValue by Saved
    val maxAlarmLength get() = maxAlarmLengthValue

    /**
     * Booleans bypass Saved, which handles only Int, and use their own literal keys.
     */
    var isSilent: Boolean
        get() = prefs.getBoolean("isSilent", false)
        set(value) = prefs.edit().putBoolean("isSilent", value).apply()
    val isDisplayed get() = prefs.getBoolean("isDisplayed", false)
    fun setScreenLocked(value: Boolean) = prefs.edit().putBoolean("screenLocked", value).apply()
}
