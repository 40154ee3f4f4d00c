/*
 * Passes each dialog click, the dialog and the clicked index, to the stored lambda.
 */
package app.ui

import android.content.DialogInterface

class DialogClickHandler(private val onClick: (DialogInterface, Int) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onClick.invoke(dialog, which)
    }
}
