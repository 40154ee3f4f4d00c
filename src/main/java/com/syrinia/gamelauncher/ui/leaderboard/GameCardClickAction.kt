/*
 * Turns a card into a no-argument action that reports its gameId and name.
 */
package com.syrinia.gamelauncher.ui.leaderboard

class GameCardClickAction(
    val onClick: (String, String) -> Unit,
    val card: GameCard,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(card.gameId, card.name)
    }
}
