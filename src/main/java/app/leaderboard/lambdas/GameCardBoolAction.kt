/*
 * Forwards the received flag with the game id of the card at the captured index, read on each
 * call; an out-of-range index throws.
 */
package app.leaderboard.lambdas

import com.syrinia.gamelauncher.ui.leaderboard.GameCard
import kotlinx.collections.immutable.ImmutableList

class GameCardBoolAction(
    
    private val onToggle: (gameId: String, isLike: Boolean) -> Unit, private val gameCards: ImmutableList<GameCard>,
    private val index: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        onToggle(gameCards[index].gameId, value)
    }

}
