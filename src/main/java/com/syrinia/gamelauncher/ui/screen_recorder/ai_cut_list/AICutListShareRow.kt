/*
 * Draws a horizontal row with a small AI icon followed by a localized "share with friends"
 * caption. The ColumnScope receiver means it is called from inside a Column.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

@Composable
fun ColumnScope.AICutListShareRow() {
    // Children start at the leading edge and are vertically centered, so the 16dp icon and the
    // text line up on their midlines whatever the text's line height.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null, so accessibility services treat the icon as decorative.
        // The icon is tinted with the theme purple and fixed at 16dp.
        Icon(
            painterResource(R.drawable.ic_ai), null, modifier = Modifier.size(16.dp),
            tint = themePurple
        )
        // Leaves a fixed 8dp gap between the icon and the caption.
        Spacer(modifier = Modifier.width(8.dp))
        // The caption is deep black in the theme's tag style, unlike the white and light grey
        // labels in the grid files.
        Text(
            stringResource(R.string.share_with_friends), color = deepBlack,
            style = OXOTheme.typography.tag
        )
    }
}
