/*
 * Sets progress2 to 0 when positive, otherwise to 30, then bumps progressRevision on every click.
 */
package com.torreren

import android.view.View

internal object LevelToggleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        with(torreren.Companion) {
            settings.setProgress2(if (settings.progress2 > 0) 0 else 30)
            progressRevision = progressRevision + 1
        }
    }
}
