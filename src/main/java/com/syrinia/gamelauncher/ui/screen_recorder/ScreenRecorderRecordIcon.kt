/*
 * Shows the screen-record drawable centred in a box that is at least 56 dp square, unless the
 * caller's constraints force another size.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

val ScreenRecorderRecordIcon: @Composable () -> Unit = {
    Box(
        modifier = Modifier.defaultMinSize(56.dp, 56.dp),
        contentAlignment = Alignment.Center
    ) {
        // With no size modifier, the image measures at the drawable's intrinsic size. Its null
        // content description marks it as decorative, and FillBounds may distort it.
        Image(
            painterResource(R.drawable.ic_screen_record),
            null,
            contentScale = ContentScale.FillBounds
        )
    }
}
