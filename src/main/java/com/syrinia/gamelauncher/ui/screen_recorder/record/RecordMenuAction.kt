package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.gamelauncher.R

/**
 * Runs the entry of the record menu the user tapped (RecordMenuAdapter passes its string id), then closes the menu.
 */
internal class RecordMenuAction(private val fragment: RecordMenuDialogFragment) : (Int) -> Unit {
    override fun invoke(resId: Int) {
        when (resId) {
            R.string.string_share -> fragment.shareRecord()
            R.string.string_delete -> fragment.deleteRecord()
        }
        fragment.dismiss()
    }
}
