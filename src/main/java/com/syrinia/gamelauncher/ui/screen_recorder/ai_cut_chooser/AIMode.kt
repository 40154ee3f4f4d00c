package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

/**
 * Which AI cuts a game: Epic (a game-specific highlight model) or Uni (the universal one for
 * any game).
 */
enum class AIMode {
    Epic,
    Uni,
}
