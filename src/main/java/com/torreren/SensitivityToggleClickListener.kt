/*
 * Sets dimPercent to 0 when positive, otherwise to 95, then bumps dimPercentRevision on every
 * click.
 */
package com.torreren

import android.view.View

internal object SensitivityToggleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        with(torreren.Companion) {
            settings.setDimPercent(if (settings.dimPercent > 0) 0 else 95)
            dimPercentRevision = dimPercentRevision + 1
        }
    }
}
