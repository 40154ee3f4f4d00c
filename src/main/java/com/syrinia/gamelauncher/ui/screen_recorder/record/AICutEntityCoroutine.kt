package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.ai_cut.AICutEntity

/**
 * Holds no state, and calling it changes nothing.
 */
internal class AICutEntityCoroutine {
    // Accepts an entity and does nothing with it.
    suspend operator fun invoke(entity: AICutEntity) {
    }
}
