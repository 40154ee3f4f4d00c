/*
 * Sealed set of outcomes for the AI cut chooser: three video rejections (too long, too short, bad
 * audio) and a chosen game with both ids and its type.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import com.syrinia.core_repo.api.serialize.HighlightGameType

sealed class ZendeNexEvent {
  data object AICutVideoDurationExceed : ZendeNexEvent()
  data object AICutVideoDurationTooShort : ZendeNexEvent()
  data object AICutInvalidAudio : ZendeNexEvent()
  data class AICutChooseGame(
    val submitGameId: String,
    val localGameId: String,
    val highlightGameType: HighlightGameType
  ) : ZendeNexEvent()
}
