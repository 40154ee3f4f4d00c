/*
 * Renders the up-arrow drawable as a 20dp icon, called like a composable function.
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

object ArrowUpIconLambda {
    @Composable
    operator fun invoke() {
        // A null description hides the icon from accessibility services, and Color.Unspecified
        // applies no tint, so the drawable keeps its own colors.
        Icon(
            painterResource(R.drawable.ic_arrow_up),
            null,
            Modifier.size(20.dp),
            Color.Unspecified
        )
    }
}
