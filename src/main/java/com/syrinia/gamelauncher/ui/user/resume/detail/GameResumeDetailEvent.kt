package com.syrinia.gamelauncher.ui.user.resume.detail

/**
 * Sealed, so a when over these events is exhaustive.
 */
sealed class GameResumeDetailEvent {
    data class Succeed(val tag: String): GameResumeDetailEvent()
    data object Failed: GameResumeDetailEvent()
}
