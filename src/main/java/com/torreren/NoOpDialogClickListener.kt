package com.torreren

import android.content.DialogInterface

/**
 * Does nothing, so the button it is attached to has no side effects.
 * Empty on purpose; one shared instance serves every dialog button needing no action.
 */
object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
