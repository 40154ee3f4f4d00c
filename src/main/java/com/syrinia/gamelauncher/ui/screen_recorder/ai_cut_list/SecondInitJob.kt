/*
 * Keeps the state's game tags matched to the games the DAO reports as having successful
 * highlights, looking each one up in the game repository and turning it into a GameTag of its name
 * and game ID.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.GameTag
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

object SecondInitJob {

    suspend fun run(model: AICutListViewModel) {
        // observe game list that had at least 1 highlight
        model.aiCutDao.observeSuccessHighlightGames()
            .distinctUntilChanged()
            .map {
                val list = arrayListOf<GameInfo>()
                for (e in it) {
                    val info = model.gameRepo.getGameInfo(e.gameId)
                    // Games the repository cannot resolve are dropped, so the tag list can be
                    // shorter than the DAO list.
                    if (info != null) {
                        list.add(info)
                    }
                }
                list
            }
            .collectLatest { games -> model.setState { copy(gameTags = games.map { GameTag(name = it.name, pkgName = it.gameId) }.toImmutableList()) } }
    }
}
