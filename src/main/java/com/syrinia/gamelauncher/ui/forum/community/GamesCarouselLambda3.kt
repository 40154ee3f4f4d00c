/*
 * Renders the games carousel filled with two fake game entries from fakeGameInfoList.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.api.response.fakeGameInfoList

internal val GamesCarouselLambda3: @Composable () -> Unit = {
    GamesCarousel(games = fakeGameInfoList(2))
}
