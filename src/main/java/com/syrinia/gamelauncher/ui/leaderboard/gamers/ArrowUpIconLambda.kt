/*
 * Holds a reusable composable slot that draws a 20 dp upward-arrow drawable.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

/**
 * Color.Unspecified leaves the drawable's own colours untinted, and the null content description
 * marks the icon as decorative for accessibility.
 */
internal val ArrowUpIconLambda: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_arrow_up),
      contentDescription = null,
      modifier = Modifier.size(20.dp),
      tint = Color.Unspecified,
    )
}
