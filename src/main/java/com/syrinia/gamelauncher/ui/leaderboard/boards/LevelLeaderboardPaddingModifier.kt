/*
 * Adds 40 dp of bottom padding after whatever modifiers the given chain already holds.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LevelLeaderboardPaddingModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(bottom = 40.dp)
    }
}
