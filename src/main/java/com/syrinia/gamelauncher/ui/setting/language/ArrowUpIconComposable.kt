/*
 * Draws the up-arrow drawable at a fixed 20 dp with no content description, so it is treated as
 * decorative. Color.Unspecified keeps the drawable's own colours instead of tinting it.
 */
package com.syrinia.gamelauncher.ui.setting.language

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

@Composable
fun ArrowUpIconComposable() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_up),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color.Unspecified,
    )
}
