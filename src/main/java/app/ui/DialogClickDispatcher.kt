/*
 * Forwards each dialog click, with its dialog and button index, to the stored lambda.
 */
package app.ui

import android.content.DialogInterface

class DialogClickDispatcher(private val callback: (DialogInterface, Int) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback(dialog, which)
    }
}
