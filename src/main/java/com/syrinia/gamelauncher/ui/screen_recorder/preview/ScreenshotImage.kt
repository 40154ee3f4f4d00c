/*
 * Shows one screenshot at full size on a black background, loading its uri asynchronously with
 * Coil. Fit scaling keeps the whole image visible.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.ScreenshotItem

@Composable
fun ScreenshotImage(
    item: ScreenshotItem?
) {
    // A null item gives a request with no data to load. Placeholder and error share one drawable,
    // so a missing or failed screenshot looks the same as one still loading.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(item?.uri)
        .crossfade(false)
        .build()

    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .background(oxoBlack),
        placeholder = painterResource(id = R.drawable.ic_cat_deepgray),
        error = painterResource(id = R.drawable.ic_cat_deepgray),
        contentScale = ContentScale.Fit,
    )
}
