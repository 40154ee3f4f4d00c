/*
 * Draws a white 16 dp back-arrow icon from a drawable resource; because it is an object with a
 * composable invoke operator, other composables call it like a function: BackIconLambda().
 */
package com.syrinia.gamelauncher.ui.crop

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

internal object BackIconLambda {
    @Composable
    operator fun invoke() {
        // A null contentDescription makes accessibility services treat this icon as decorative.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.White,
        )
    }
}
