/*
 * Forwards the received int with the game id of the card at the captured index, read on each call;
 * an out-of-range index throws.
 */
package app.leaderboard.lambdas

import com.syrinia.gamelauncher.ui.leaderboard.GameCard
import kotlinx.collections.immutable.ImmutableList

class GameCardIntAction(
    
    private val onSelect: (gameId: String, index: Int) -> Unit, private val gameCards: ImmutableList<GameCard>,
    private val index: Int,
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        onSelect(gameCards[index].gameId, value)
    }

}
