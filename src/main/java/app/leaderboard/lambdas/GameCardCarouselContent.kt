/*
 * Stores the carousel's cards, modifier, selected index and callbacks, so a composable slot can
 * render GameCardCarousel later by invoking this inside composition.
 */
package app.leaderboard.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.GameCard
import com.syrinia.gamelauncher.ui.leaderboard.GameCardCarousel
import kotlinx.collections.immutable.ImmutableList

class GameCardCarouselContent(
    private val selectedIndex: Int,
    private val modifier: Modifier,
    private val onRefresh: () -> Unit,
    private val onCardClick: (index: Int) -> Unit,
    private val onCardExpand: (index: Int) -> Unit,
    private val gameCards: ImmutableList<GameCard>,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so they must follow GameCardCarousel's parameter order, not
        // this class's field order.
        GameCardCarousel(
            gameCards,
            modifier,
            selectedIndex,
            onCardClick,
            onCardExpand,
            onRefresh,
        )
    }

}
