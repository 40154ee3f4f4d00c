/*
 * Turns a resume list item into a UI model by fetching the game's info from the repository and
 * copying the item's play data into a GameResume, together with the editable flag.
 */
package com.syrinia.gamelauncher.ui.user.resume

import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.api.response.GameResumeListItem
import com.syrinia.core_repo.game.GameRepo
import javax.inject.Inject

class GameResumeListItemUiModelMapper @Inject constructor(
    private val gameRepo: GameRepo
) {

    suspend fun map(item: GameResumeListItem, editable : Boolean): GameResumeUiModel {

        // A missing platform falls back to "android" for the lookup.
        val gameInfo = gameRepo.getGameInfo(item.gameId, platform = item.platform ?: "android")

        val gameResume = GameResume(
            gameId = item.gameId,
            gameUserId = item.gameUserId,
            totalPlayTimeInHour = item.totalPlayTimeInHour,
            lastPlayedAt = item.lastPlayedAt,
        )

        return GameResumeUiModel(gameResume, gameInfo, editable)
    }

}
