/*
 * Holds a composable lambda that draws the ic_add drawable as a 32 dp icon tinted white. The null
 * content description gives it no accessibility label of its own.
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

internal val PublishFabIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = R.drawable.ic_add
        ),
        contentDescription = null, modifier = Modifier.size(32.dp), tint = Color.White,
    )
}
