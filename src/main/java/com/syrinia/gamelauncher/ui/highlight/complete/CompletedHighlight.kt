package com.syrinia.gamelauncher.ui.highlight.complete

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.response.GameInfo

data class CompletedHighlight(
    val aiCutEntity: AICutEntity,
    val game: GameInfo,
) {
    companion object {
        /**
         * Sample for previews: empty game ids, state DONE and not watched, with a fake game.
         */
        fun fake() = CompletedHighlight(
            aiCutEntity = AICutEntity(
                gameId = "",
                originalVideoId = 0,
                state = AICutState.DONE,
                watched = false,
                submitGameId = "",
            ),
            game = GameInfo.fake(),
        )
    }
}
