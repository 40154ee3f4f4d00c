/*
 * Draws the contents of a delete action inside a caller's Row: a pink 24 dp trash icon clipped to
 * a circle, then the localized delete label in the same pink. Because it is a RowScope extension
 * operator, callers invoke it as DeleteButtonContent() inside a Row's content lambda.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.motion.widget.c

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.pink
import com.syrinia.gamelauncher.R

object DeleteButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        // A null contentDescription makes accessibility services skip the icon, so the text label
        // alone describes the action.
        Icon(
            painter = painterResource(R.drawable.ic_trash),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(24.dp),
            tint = pink
        )
        // Horizontal gap between the icon and the label
        c(10, Modifier)
        // Uses the cta style and the same pink tint as the icon, so both parts read as one
        // control.
        Text(
            text = stringResource(R.string.delete_cut),
            style = OXOTheme.typography.cta,
            color = pink
        )
    }
}
