/*
 * Models a video's category as either Unclassified or a specific Game, where the shared gameId is
 * null for Unclassified and equals the game's id for Game.
 */
package com.syrinia.gamelauncher.ui.youtube.list.data.models

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType

sealed class VideoCategory(val gameId: String?) {
    data object Unclassified : VideoCategory(null)

    data class Game(
        val id: String,
        val name: String,
        val iconUrl: String,
        val gameType: GameType,
        val gameInfo: GameInfo
    ) : VideoCategory(id)
}
