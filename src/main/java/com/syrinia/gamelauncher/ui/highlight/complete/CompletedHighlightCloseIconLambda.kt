/*
 * Provides a shared composable that draws the ic_close drawable as a 24dp white icon. Its content
 * description is null, so accessibility services treat the icon as decorative.
 */
package com.syrinia.gamelauncher.ui.highlight.complete

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

internal object CompletedHighlightCloseIconLambda {
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
    }
}
