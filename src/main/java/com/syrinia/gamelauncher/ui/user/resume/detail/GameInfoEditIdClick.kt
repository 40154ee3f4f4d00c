/*
 * Click handler that logs an edit event for the resume's game id before calling onClick.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class GameInfoEditIdClick(
    private val model: GameResumeUiModel,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Logging comes first, so the event is recorded even if onClick throws.
        Analytics.logClickEditGameResumeId(model.gameResume.gameId)
        onClick()
    }
}
