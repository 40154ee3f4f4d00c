/*
 * A centered white label showing the localized last-week string, styled from the theme's body2
 * typography with only its color overridden.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.TimeLeaderboardLastWeekItem() {
    // Filling the full width lets the centered alignment center the label across its whole slot;
    // the RowScope receiver limits callers to a Row.
    Text(
        text = stringResource(R.string.last_week),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = OXOTheme.typography.body2.copy(color = Color.White)
    )
}
