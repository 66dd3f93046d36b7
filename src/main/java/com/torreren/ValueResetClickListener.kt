/*
 * Click writes alphaLevel 116 unconditionally and bumps alphaLevelRevision, even if unchanged.
 */
package com.torreren

import android.view.View

internal object ValueResetClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        with(torreren.Companion) {
            settings.alphaLevel = 116
            alphaLevelRevision = alphaLevelRevision + 1
        }
    }
}
