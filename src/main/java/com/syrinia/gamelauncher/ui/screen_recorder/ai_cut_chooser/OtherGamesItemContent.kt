/*
 * Builds the row renderer for a lazy list of games: each call looks up the game at the given index
 * and shows its icon, a one-line name and, for the selected game, a check mark. Taps report the
 * game through onItemClick. The lambda keeps items and state, so the index must be valid for
 * items, or items[it] throws.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.view.GameIcon

/**
 * Returns a lambda, not a composable, so the lazy list can call it once per index. It should be
 * given the same list that set the item count.
 */
internal fun otherGamesItemContent(
    items: List<HighlightGameModel>,
    onItemClick: (HighlightGameModel) -> Unit,
    state: ZendeNexState,
): @Composable LazyItemScope.(Int) -> Unit = {
    val highlightGameModel = items[it]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Reports the game captured for this index, not the index.
                onItemClick(highlightGameModel)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        GameIcon(
            highlightGameModel.displayGameIcon,
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(8.dp))
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the name the width left after the icon and spacer. A long name then
        // cuts off with an ellipsis instead of pushing the check mark out.
        Text(
            text = highlightGameModel.displayGameName,
            modifier = Modifier.weight(1f),
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = OXOTheme.typography.h4,
        )
        // Check mark on the game that is currently selected
        if (state.selectedGame?.gameData?.gameId == highlightGameModel.gameData.gameId)
            // The selected game is matched by gameId through safe calls, not by equality of the
            // whole model.
            Icon(
                painterResource(id = R.drawable.ic_check_on),
                contentDescription = null,
                tint = Color.White
            )
    }
}
