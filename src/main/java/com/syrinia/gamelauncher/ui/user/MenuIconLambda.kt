/*
 * Icon content drawing the menu drawable, sized 22 dp and tinted white.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

/**
 * The white tint recolors the drawable, and the null contentDescription marks the icon decorative,
 * so screen readers give it no label of its own.
 */
internal val MenuIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_menu),
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = Color.White,
    )
}
