/*
 * Shows an app icon that Coil loads asynchronously, clipped to rounded corners and bordered, with
 * a white OXO badge laid over its bottom-end corner. The image request uses one empty-app drawable
 * in three cases: while loading, on error, and when data is null. The badge grows with the icon
 * size and is nudged by sizeRatio.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.gamelauncher.R

/**
 * size sets the icon's edge length and drives the badge scale; a negative sizeRatio moves the
 * badge up and toward the start.
 */
@Composable
fun OXOLabelIcon(
    modifier: Modifier = Modifier,
    data: Any?,
    size: Dp,
    sizeRatio: Dp = -0.5f.dp,
    onState: () -> Unit = {}
) {
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(data)
        .placeholder(R.drawable.image_app_empty)
        .error(R.drawable.image_app_empty)
        .fallback(R.drawable.image_app_empty)
        .crossfade(true)
        .build()
    
    // The badge edge is 16/44 of size, so a 44.dp icon gets a 16.dp badge and an 88.dp icon a
    // 32.dp one. The default offset of -0.5.dp pulls the badge half a dp inward on both axes.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The Coil state argument is dropped, so callers learn only that the load state changed,
        // not what it became.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(8.dp))
                .withOXOLabelBorder(4.dp),
            onState = { onState() }
        )
        
        // OXO badge in the bottom-end corner, scaled to the icon size
        Icon(
            painterResource(R.drawable.ic_oxo), null,
            Modifier
                .size(16 * size / 44)
                .align(Alignment.BottomEnd)
                .offset(sizeRatio, sizeRatio)
                .rotate(-40f),
            tint = Color.White
        )
    }
}
