/*
 * Builds the game categories once from the launcher's game apps and stores them in state as a
 * persistent list.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import kotlinx.collections.immutable.toPersistentList

class LoadGameCategories(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() {
        // Skip if categories are already loaded
        if (viewModel.state.value.gameCategories.isNotEmpty()) return

        // mapNotNull drops apps with no game info; a null store image becomes empty and a null
        // game type falls back to Android.
        val gameCategories = viewModel.appStore.getLauncherGameApps().mapNotNull { app ->
            viewModel.gameRepo.getGameInfo(app.pkgName)?.let { gameInfo ->
                VideoCategory.Game(
                    app.pkgName,
                    app.appName,
                    app.storeImageUrl.orEmpty(),
                    gameInfo.gameType ?: GameType.Android,
                    gameInfo
                )
            }
        }
        // An empty result leaves the guard open, so the next call tries again.
        viewModel.setState { copy(gameCategories = gameCategories.toPersistentList()) }
    }
}
