/*
 * Supplies a 20dp arrow-up icon as floating action button content.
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
 * Color.Unspecified as the tint makes Icon apply no color filter, so the drawable keeps its own
 * colors, unlike the white-tinted edit icon.
 */
internal val GamePostListFabLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_up),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color.Unspecified
    )
}
