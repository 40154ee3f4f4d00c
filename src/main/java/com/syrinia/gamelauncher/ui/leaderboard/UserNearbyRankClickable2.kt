/*
 * Builds a clickable modifier for a nearby rank entry that sends the stored rank's userId to
 * onUserSelected on every tap, with no indication.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal class UserNearbyRankClickable2(
    private val onUserSelected: (String) -> Unit,
    private val rank: Rank
) {
    /**
     * The source is remembered inside composed, so it survives recomposition and is never shared
     * between elements.
     */
    fun modifier(then: Modifier): Modifier = then.composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { onUserSelected(rank.userId) }
        )
    }
}
