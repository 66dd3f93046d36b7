package com.torreren

/**
 * Empty on purpose; one shared instance serves every dialog button needing no action.
 */
object NoOpDialogClickListener: android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface, which: Int) {
        // No-op
    }
}
