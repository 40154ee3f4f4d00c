/*
 * Builds an OXOPlayScreen from a fixed view state for previewing. The state holds two fake games,
 * the first marked Installed and the second NotInstalled, so both install states appear at once.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import androidx.compose.runtime.Composable
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.GameInfo
import kotlinx.collections.immutable.persistentListOf

object OXOPlayScreenPreview {
    @Composable
    operator fun invoke() {
        OXOPlayScreen(
            viewState = OXOPlayViewState(
                games = persistentListOf(
                    OXOPlayGameUiModel(
                        game = GameInfo.fake(index = 1),
                        installStatus = InstallStatus.Installed,
                    ),
                    OXOPlayGameUiModel(
                        game = GameInfo.fake(index = 2),
                        installStatus = InstallStatus.NotInstalled,
                    ),
                ),
                loadState = Paginator.PagingState.LoadState.Refresh(loading = false, isInitial = false),
            ),
        )
    }
}
