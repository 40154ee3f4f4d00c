/*
 * Callbacks the AI cut chooser uses to leave, or to submit a game.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import com.syrinia.core_repo.api.serialize.HighlightGameType

interface ZendeNexNavigator {
  fun onNavigateUp()
  fun onSubmit(submitGameId: String, localGameId: String, type: HighlightGameType)
}
