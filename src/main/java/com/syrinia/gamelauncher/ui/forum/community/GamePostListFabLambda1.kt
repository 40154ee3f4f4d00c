/*
 * Supplies floating action button content: the edit drawable drawn at 24dp and tinted white.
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
 * contentDescription is null, so accessibility services get no label from this icon itself.
 */
internal val GamePostListFabLambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_edit_alt),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color.White
    )
}
