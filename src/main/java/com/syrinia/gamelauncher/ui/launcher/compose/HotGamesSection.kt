/*
 * Packages the hot-games arguments into an object that is itself a composable LazyGridItemScope
 * lambda, so a lazy grid can take it as item content; each call renders HotGamesCarousel with
 * these stored values.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import kotlinx.collections.immutable.ImmutableList

class HotGamesSection(
    private val hotGames: ImmutableList<LauncherItem.HotGameItem>,
    private val gameType: HotGameType,
    private val showTitle: Boolean,
    private val onTypeSelected: (HotGameType) -> Unit,
    private val onGameClick: (String, String) -> Unit,
    private val compact: Boolean
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun LazyGridItemScope.invoke() {
        // The padding is fixed here and callers cannot change it: 24dp sits above the carousel,
        // and 4dp at start and end is passed as its content padding.
        HotGamesCarousel(
            Modifier
                .padding(top = 24.dp),
            hotGames,
            gameType,
            showTitle,
            onTypeSelected,
            onGameClick,
            PaddingValues(start = 4.dp, end = 4.dp),
            compact
        )
    }
}
