/*
 * Draws ic_common_error in a fixed 72 by 36 dp box, twice as wide as it is tall. Color.Unspecified
 * keeps the drawable's own colours, and with no content description it has no accessibility label.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

internal val ReelsScreenErrorIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_common_error),
        contentDescription = null, modifier = Modifier.size(72.dp, 36.dp),
        tint = Color.Unspecified
    )
}
