/*
 * The caller owns the selection and passes it in. Each row compares it by id and hands its own
 * game back through onSelectGame, so the check mark only moves once the caller recomposes with a
 * new selectedGame.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.view.GameIcon

/**
 * One row of the game chooser: icon, name ("by Uni AI" under it for Uni games) and a check mark
 * on the selected game (matched by gameId). Tapping the row selects the game.
 */
@Composable
fun GameItem(
    selectedGame: HighlightGameModel?,
    game: HighlightGameModel,
    onSelectGame: (HighlightGameModel) -> Unit,
) {
    // fillMaxWidth with clickable on the whole Row makes any tap across the row, even on blank
    // space, select the game.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelectGame(game) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GameIcon(
            iconUrl = game.displayGameIcon,
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)),
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the name column all width left after the icon and spacer, so the check
        // mark stays at the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A long name is cut to one line with an ellipsis instead of wrapping or pushing the
            // check mark out.
            Text(
                text = game.displayGameName,
                style = OXOTheme.typography.h4,
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Only Uni games get the subtitle and its 4dp gap, so Epic rows are one line shorter.
            if (game.aiMode == AIMode.Uni) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.by_uni_ai),
                    style = OXOTheme.typography.body2,
                    color = lightGrey,
                )
            }
        }
        // Matching by gameId marks the row even when selectedGame is a different instance of the
        // same game. A null selectedGame makes the left side null, so with a non-null gameId no
        // row is checked.
        if (selectedGame?.gameData?.gameId == game.gameData.gameId) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_on),
                tint = Color.White,
                contentDescription = null
            )
        }
    }
}
