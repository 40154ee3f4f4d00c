/*
 * Draws the header row above the user's app grid. It shows a white "your games" title that fills
 * the spare width and, when showSort is true, a clickable sort icon and label at the end of the
 * row. The header does not sort anything itself; it only forwards taps to onSort.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun AppGridHeader(
    modifier: Modifier = Modifier,
    showSort: Boolean = true,
    onSort: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the title take the leftover width, which pushes the sort control against
        // the end padding.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.your_games),
            style = OXOTheme.typography.h4,
            color = Color.White
        )
        if (showSort) {
            // The icon and the label share one clickable row, so a tap on either one calls onSort.
            Row(
                modifier = Modifier.clickable(onClick = onSort),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // contentDescription is null because the label next to it already names the
                // action. Color.Unspecified draws the drawable in its own colors without tinting
                // it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_sort),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.sort),
                    style = OXOTheme.typography.body3,
                    color = Color.White
                )
            }
        }
    }
}
