/*
 * Draws a small filled circle with a white close icon centered inside and calls the given callback
 * when tapped.
 */
package com.syrinia.gamelauncher.ui.publish.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.R

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    size: Dp = 20.dp,
    color: Color = oxoBlack,
    onClick: () -> Unit = {}
) {
    // Clip comes before background and clickable, so both the fill and the touch ripple take the
    // circle shape. The click wrapper is remembered per onClick, so it is reused across
    // recompositions until the callback changes. By default the tap does nothing.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(size)
            .background(color)
            .clickable(onClick = remember(onClick) { { onClick() } }),
        contentAlignment = Alignment.Center
    ) {
        // The 4dp padding keeps the icon off the circle's edge. With no content description,
        // accessibility services get no label.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.padding(4.dp),
            tint = Color.White
        )
    }
}
