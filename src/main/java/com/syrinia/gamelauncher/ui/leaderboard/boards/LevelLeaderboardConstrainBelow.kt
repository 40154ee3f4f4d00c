package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links to the bottom of [ref]: by the own bottom edge, or by the own top edge when [invert] is set.
 */
class LevelLeaderboardConstrainBelow(
    val invert: Boolean,
    val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // By default the bottom edges line up; with invert the element starts where ref ends.
        if (!invert) {
            scope.bottom.linkTo(ref.bottom)
        } else {
            scope.top.linkTo(ref.bottom)
        }
    }
}
