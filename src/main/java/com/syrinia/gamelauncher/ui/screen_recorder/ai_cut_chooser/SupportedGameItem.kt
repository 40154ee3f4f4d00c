/*
 * Draws one row of a lazy list of supported games, picked by its index. The row shows the game's
 * icon, its name cut to one line, an extra label for Uni AI mode, and a check mark when its gameId
 * matches the state's selected game. Tapping the row passes that game to onClick.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.motion.widget.d_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.view.GameIcon
import app.dispatch2.MediaCallbackHub

private class SupportedGameItem(
    private val games: List<HighlightGameModel>,
    private val onClick: (HighlightGameModel) -> Unit,
    private val state: ZendeNexState,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index at or past games.size throws, so the list's item count must match games.size.
        val game = games[index]

        // The whole row takes the tap, and onClick gets the game read for this index.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(game) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GameIcon(
                gameIcon = game.displayGameIcon,
                modifier = MediaCallbackHub
                    .clipRounded(8, Modifier.size(44.dp)),
            )

            d_2.c(16, Modifier, currentComposer, 6)

            // weight(1f) gives this column the width left over after the icon, spacer and check
            // mark, so a long name is cut with an ellipsis and does not push the check mark off
            // the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = game.displayGameName,
                    style = OXOTheme.typography.h4,
                    color = Color.White,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                // Only Uni-mode games get the 4dp spacer and the second line, so their rows are
                // taller.
                if (game.aiMode == AIMode.Uni ) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = stringResource(R.string.by_uni_ai),
                        style = OXOTheme.typography.body2,
                        color = lightGrey,
                    )
                }
            }

            // If selectedGame or its gameData is null, the left side is null, so the check shows
            // only when this game's gameId is null too.
            if (state.selectedGame?.gameData?.gameId == game.gameData.gameId) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_on),
                    tint = Color.White,
                    contentDescription = null
                )
            }
        }
    }
}
