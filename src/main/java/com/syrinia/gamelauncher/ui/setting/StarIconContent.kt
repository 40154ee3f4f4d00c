/*
 * Supplies a composable that draws the star drawable at 20 dp, tinted with the theme's yellow
 * rather than the white used by the other icons.
 */
package com.syrinia.gamelauncher.ui.setting

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.yellow
import com.syrinia.gamelauncher.R

internal object StarIconContent {

    /**
     * The getter builds a new lambda on every read; the null content description marks the icon as
     * decorative.
     */
    val instance: @Composable () -> Unit
        get() = {
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_star),
                contentDescription = null,
                tint = yellow,
            )
        }
}
