/*
 * Lays out three PrefixDot composables side by side in a short row, each given the same 1.6dp dot
 * size and 0.8dp dot spacing.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object MultiTagTextLambda1 {
    /**
     * The row height is fixed at 8dp and the dots are centred vertically within it. Horizontal
     * padding adds 2dp on each side, so the row is 4dp wider than its three dots need. With
     * Arrangement.Start, any extra width is left empty after the dots. Changing one PrefixDot's
     * arguments makes that dot differ from the other two.
     */
    val content: @Composable () -> Unit =
        {
            Row(
                modifier = Modifier
                    .height(8.dp)
                    .padding(horizontal = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                content = {
                    PrefixDot(
                        dotSize = 1.6.dp,
                        dotSpacing = 0.8.dp
                    )
                    PrefixDot(
                        dotSize = 1.6.dp,
                        dotSpacing = 0.8.dp
                    )
                    PrefixDot(
                        dotSize = 1.6.dp,
                        dotSpacing = 0.8.dp
                    )
                },
            )
        }
}
