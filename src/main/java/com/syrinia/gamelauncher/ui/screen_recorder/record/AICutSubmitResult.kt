package com.syrinia.gamelauncher.ui.screen_recorder.record

/** Outcome of submitting a video for an AI cut. */
enum class AICutSubmitResult {
    SUCCESS,
    FAILED,
    GAME_NOT_SUPPORTED
}
