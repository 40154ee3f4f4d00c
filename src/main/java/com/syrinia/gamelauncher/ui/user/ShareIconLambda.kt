/*
 * Icon content drawing the share drawable, tinted white at 24 dp.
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
 * At 24 dp it is larger than the 22 dp menu and settings icons; the null contentDescription leaves
 * it unlabeled for accessibility services.
 */
internal val ShareIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_share),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color.White,
    )
}
