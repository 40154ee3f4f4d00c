/*
 * Builds a GameTag from GameTagData. It keeps gameId as the package name and prefers the name of
 * the matching app from AppStore.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.response.GameTagData
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.game.GameTag
import javax.inject.Inject

class GameTagDataToGameTagMapper @Inject constructor(
    private val appStore: AppStore
) {

    suspend fun map(data: GameTagData): GameTag {
        val app = appStore.getApp(data.gameId, true)
        // The name falls back to data.name, then to "???".
        val name = app?.appName ?: data.name ?: "???"

        return GameTag(
            name = name,
            pkgName = data.gameId
        )
    }
}
