/*
 * Supplies two icon lambdas, an edit pencil and an up arrow, built once as top-level values so
 * callers pass the same instance on every composition.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

/**
 * A 24dp edit icon tinted white; the null contentDescription marks it as decorative.
 */
internal val editIconInstance: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_edit_alt),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.size(24.dp),
    )
}

/**
 * Color.Unspecified applies no tint, so the drawable keeps its own colors at 20dp.
 */
internal val arrowUpIconInstance: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_up),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = Modifier
            .size(20.dp),
    )
}
