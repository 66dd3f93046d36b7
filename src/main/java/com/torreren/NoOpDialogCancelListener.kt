/*
 * Dialog cancel handler whose empty body gives cancellation no effect.
 */
package com.torreren

import android.content.DialogInterface

internal object NoOpDialogCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {}
}
