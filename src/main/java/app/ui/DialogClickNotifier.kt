/*
 * Hands every dialog click, along with its dialog and index, to the held lambda.
 */
package app.ui

import android.content.DialogInterface

class DialogClickNotifier(private val onClick: (DialogInterface, Int) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onClick.invoke(dialog, which)
    }
}
