/*
 * Loads the launcher's games once, sorted by last launch time, converts them to tags and stores
 * them in the view model state.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.toGameTags
import kotlinx.collections.immutable.toPersistentList

class GameTagsLoader(private val model: FriendshipViewModel) {
    suspend fun run() {
        val launcherGames = model.gameRepo.getLauncherGamesSortedByLastLaunchTime()
        val gameTags = launcherGames.toGameTags()
        model.setState { copy(gameTags = gameTags.toPersistentList()) }
    }
}
