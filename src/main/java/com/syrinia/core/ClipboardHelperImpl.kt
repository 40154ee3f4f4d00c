/*
 * Copies text to the system clipboard as a plain-text clip.
 */
package com.syrinia.core

import android.content.ClipData
import android.content.ClipboardManager
import javax.inject.Inject

class ClipboardHelperImpl @Inject constructor(
    private val clipboardManager: ClipboardManager,
) : ClipboardHelper {

    override fun copyText(text: String) {
        // The text also serves as the clip's label.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
