/*
 * Holds a composable lambda that draws the ic_menu drawable as a 16 dp icon tinted white. With a
 * null content description it carries no accessibility label.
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

internal val ReelItemMenuIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_menu),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = Color.White
    )
}
