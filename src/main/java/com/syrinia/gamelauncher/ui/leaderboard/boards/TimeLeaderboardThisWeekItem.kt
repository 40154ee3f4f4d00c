/*
 * A centered white label showing the localized this-week string; it matches the last-week label in
 * every way except the string resource it reads.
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

/**
 * Extending RowScope restricts calls to inside a Row, though no Row-specific modifier is used.
 */
@Composable
fun RowScope.TimeLeaderboardThisWeekItem() {
    Text(
        text = stringResource(R.string.this_week),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = OXOTheme.typography.body2.copy(color = Color.White)
    )
}
