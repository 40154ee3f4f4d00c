/*
 * A shared composable that draws the game pad drawable as a fixed-size white icon.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

/**
 * A null contentDescription marks the icon as decorative for accessibility. The white tint
 * replaces the drawable's own colours.
 */
val GamePadIconLambda: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_game_pad),
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = Color.White)
}
