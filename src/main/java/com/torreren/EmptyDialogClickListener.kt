/*
 * Dialog click handler with an empty body; clicks change nothing.
 */
package com.torreren

import android.content.DialogInterface

internal object EmptyDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
