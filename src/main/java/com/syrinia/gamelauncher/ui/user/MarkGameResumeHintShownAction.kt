package com.syrinia.gamelauncher.ui.user

import app.ui.mappers.StateCopyFunction

/**
 * Marks the game resume hint as shown, then updates the view state.
 */
class MarkGameResumeHintShownAction(private val model: UserProfileViewModel) {
    suspend fun execute() {
        // Saved first, so a failure here leaves the view state unchanged.
        model.appConfig.setGameResumeHintShown()
        model.setState { StateCopyFunction(10)(this) as UserProfileViewState }
    }
}
