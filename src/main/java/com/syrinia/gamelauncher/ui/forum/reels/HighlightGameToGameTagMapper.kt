/*
 * Builds a GameTag from highlight-game data, keeping gameId as the package name and preferring an
 * installed app's name over the data's own name.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.api.response.HighlightGameData
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.repository.app.AppRepo
import javax.inject.Inject

class HighlightGameToGameTagMapper @Inject constructor(
    private val appRepo: AppRepo,
) {

    suspend fun map(data: HighlightGameData): GameTag {
        // The first otherGameIds entry accepted by isInOXOLauncher is looked up instead of gameId;
        // if no entry is accepted, gameId is used.
        var oxoGameId: String? = null
        for (it in data.otherGameIds) {
            if (appRepo.isInOXOLauncher(it)) {
                oxoGameId = it
                break
            }
        }

        val installedApp = appRepo.getInstalledApp(oxoGameId ?: data.gameId)
        val name = installedApp?.appName ?: data.name

        return GameTag(name = name, pkgName = data.gameId)
    }

}
