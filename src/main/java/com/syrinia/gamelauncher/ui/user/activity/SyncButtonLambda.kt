/*
 * Supplies the label text for a sync button inside a Row. The style copies OXOTheme's h4
 * typography and overrides only the color, set to white, and the font size, set to 16sp.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.SyncButtonLambda() {
    Text(
        text = stringResource(R.string.yt_videos_sync),
        style = OXOTheme.typography.h4.copy(color = Color.White, fontSize = 16.sp)
    )
}
