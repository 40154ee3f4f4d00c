/*
 * Defines a reusable composable lambda that draws the error drawable as a 16 dp icon tinted with
 * the theme's pink color.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.pink
import com.syrinia.gamelauncher.R

/**
 * A null contentDescription makes accessibility services treat the icon as decorative.
 */
val ErrorIconLambda: (@Composable () -> Unit) = {
    Icon(
        painter = painterResource(R.drawable.ic_error),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = pink
    )
}
