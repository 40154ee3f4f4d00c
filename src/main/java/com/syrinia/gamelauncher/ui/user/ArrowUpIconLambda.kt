/*
 * Shared icon content that draws the arrow-up drawable at a fixed 20 dp size.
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
 * Color.Unspecified leaves the drawable's own colors as they are, unlike the white-tinted icons
 * here, and the null contentDescription marks it decorative.
 */
internal val ArrowUpIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_up),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color.Unspecified,
    )
}
