/*
 * Appends a ripple-free clickable to a given modifier that reports a rank's user id, where the
 * rank may be absent.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.Rank

/**
 * A null rank still yields a clickable modifier, but its taps report nothing.
 */
class TopRankClickable(
    private val rank: Rank?,
    private val onRankClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so one interaction source lasts across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // No indication: the click shows no ripple.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { rank?.userId?.let(onRankClick) },
        )
    }
}
