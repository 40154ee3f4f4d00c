/*
 * Draws a white 22dp info icon with 24dp end padding for an app bar row, and calls onInfoClick
 * when it is tapped. The icon has a null content description.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.InfoIconAppBarAction(onInfoClick: () -> Unit) {
    Icon(
        painter = painterResource(id = R.drawable.ic_info),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 24.dp)
            .size(22.dp)
            // Click without ripple indication
            .composed {
                // Because clickable comes after padding and size in the chain, only the 22dp icon
                // area takes taps, not the 24dp end padding.
                clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                ) {
                    onInfoClick()
                }
            },
        tint = Color.White
    )
}
