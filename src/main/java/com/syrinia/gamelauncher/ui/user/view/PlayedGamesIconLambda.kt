/*
 * Draws a fixed 64 dp tile with 16 dp rounded corners and a deepGray fill, with a 32 dp game pad
 * icon tinted darkGray in the centre. It is declared on AnimatedVisibilityScope, so it can only be
 * called inside that scope, though its body uses nothing from it.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.gamelauncher.R

@Suppress("detekt:ComposableLambdaParameterNaming")
@Composable
fun AnimatedVisibilityScope.PlayedGamesIconLambda() {
    val size = 64.dp
    // clip comes before background so the fill is cut to the rounded shape; in the reverse order,
    // the square fill would show past the corners.
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(16.dp))
            .background(deepGray),
        contentAlignment = Alignment.Center
    ) {
        // Half the tile size, so centring leaves (64 − 32) / 2 = 16 dp on each side.
        val iconSize = 32.dp
        Icon(
            modifier = Modifier.size(iconSize),
            painter = painterResource(id = R.drawable.ic_game_pad),
            contentDescription = null,
            tint = darkGray
        )
    }
}
