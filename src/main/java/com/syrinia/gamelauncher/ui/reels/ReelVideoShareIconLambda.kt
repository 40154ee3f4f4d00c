/*
 * Draws the ic_share drawable at 24 dp in its own colours, wrapped in a Column that centres its
 * children horizontally.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

internal val ReelVideoShareIconLambda: @Composable () -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Color.Unspecified skips tinting. With this single child, the Column is only as wide as
        // the icon, so the centring has no visible effect.
        Icon(
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = null,
            Modifier.size(24.dp),
            tint = Color.Unspecified
        )
    }
}
