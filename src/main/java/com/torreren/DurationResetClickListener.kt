/*
 * Click stores scrollPos 100 unconditionally and bumps scrollPosRevision, even when scrollPos
 * already holds 100.
 */
package com.torreren

import android.view.View

internal object DurationResetClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        with(torreren.Companion) {
            settings.setScrollPos(100)
            scrollPosRevision = scrollPosRevision + 1
        }
    }
}
