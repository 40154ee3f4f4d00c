/*
 * Holds a composable lambda that renders PlayerList with fake user models and the shared click,
 * favorite, load-more and retry handler instances.
 */
package com.syrinia.gamelauncher.ui.game_players

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.toPersistentList

internal class PreviewPlayersScreenLambda {
    companion object {
        /**
         * The fake models are converted with toPersistentList, so the list is handed over as an
         * immutable persistent collection.
         */
        val instance: (@Composable () -> Unit) = {
            PlayerList(
            items = UserItemUiModel.fakes().toPersistentList(),
            isListEnd = null,
            onCardClick = CardClickHandler.instance,
            onToggleFavorite = FavoriteToggleHandler.instance,
            onLoadMore = OnLoadMoreHandler.instance,
            onRetry = OnRetryHandler.instance
        )
        }
    }
}
