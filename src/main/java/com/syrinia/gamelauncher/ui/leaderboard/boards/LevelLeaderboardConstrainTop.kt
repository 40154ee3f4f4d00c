/*
 * A constraint block that pins the constrained item's top edge to its parent's top edge.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.constraintlayout.compose.ConstrainScope

object LevelLeaderboardConstrainTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
