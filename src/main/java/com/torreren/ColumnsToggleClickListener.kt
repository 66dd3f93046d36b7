/*
 * Flips columns between 0 and 6 depending on whether it is currently positive, then bumps
 * columnsRevision.
 */
package com.torreren

import android.view.View

internal object ColumnsToggleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        with(torreren.Companion) {
            settings.setColumns(if (settings.columns > 0) 0 else 6)
            columnsRevision = columnsRevision + 1
        }
    }
}
