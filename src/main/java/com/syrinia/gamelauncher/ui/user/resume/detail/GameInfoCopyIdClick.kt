/*
 * Click handler that logs a copy event for the resume's game id, then copies text to the clipboard
 * with a copied-id message.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import android.content.Context
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.copyTextToClipboard
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class GameInfoCopyIdClick(
    private val model: GameResumeUiModel,
    private val context: Context,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        // The logged id comes from the model, while the copied text is a separate parameter, so
        // the two are not tied together.
        Analytics.logClickCopyGameResumeId(model.gameResume.gameId)
        context.copyTextToClipboard(text, context.getString(R.string.id_copied))
    }
}
