/*
 * A shared dialog button listener whose onClick ignores both the dialog and the button index.
 */
package com.torreren

object IgnoreDialogClickListener: android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface, which: Int) {
        // No-op
    }
}
