/*
 * Shows a profile cover image whose height is three quarters of the screen width, masked with a
 * dominant colour that a transformation reports while the image loads. That colour is cached per
 * URL in urlPaletteMapper and saved across recreation. The cover counts as loaded after Coil
 * reports success, or at once when its URL is already in Coil's memory cache. The loaded state
 * controls both the cover mask and the fade of the whole box as toolbarProgress rises.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

import coil.Coil
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.memory.MemoryCache
import coil.request.ImageRequest

import com.syrinia.core.compose.extension.ColorSaver
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.ui.profile.editor.withCoverMask
import com.syrinia.gamelauncher.utils.BottomPaletteTransformer
import com.syrinia.gamelauncher.utils.urlPaletteMapper

@Preview
@Composable
fun PreviewProfileCover() {
    OXOTheme {

    }
}

//封面展示
@Composable
fun ProfileCover(
    coverUrl: String?,
    toolbarProgress: () -> Float,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.FillHeight,
    extraHeight: Dp = 0.dp,
) {
    // Keyed by coverUrl, so switching to another cover resets the loaded flag to false.
    val isCoverLoaded = remember(coverUrl) { mutableStateOf(false) }
    val dominantColorSaver = remember { ColorSaver() }
    // Starts from the per-URL colour cache, so a cover seen before is tinted straight away; a null
    // URL or a cache miss starts transparent.
    val dominantColor = rememberSaveable(coverUrl, stateSaver = dominantColorSaver) {
        mutableStateOf(coverUrl?.let { urlPaletteMapper[it] } ?: Color.Transparent)
    }

    // Rebuilt for each URL so the callback captures the current coverUrl and writes the colour
    // both to local state and to the shared cache.
    val imageTransformer = remember(coverUrl) {
        BottomPaletteTransformer(
            onDominantColorUpdate = {
                dominantColor.value = it
                if (coverUrl != null) {
                    urlPaletteMapper[coverUrl] = it
                }
            }
        )
    }
    // A 360dp-wide screen gives 270dp, before extraHeight is added.
    val coverHeight = (LocalConfiguration.current.screenWidthDp.dp * 3) / 4
    val imageLoader = Coil.imageLoader(LocalContext.current)
    // Only look the cover up in the memory cache when there is a URL to key it by
    val isMemoryInCache = coverUrl?.let {
        imageLoader.memoryCache?.get(MemoryCache.Key(it))
    } != null
    val isCoverVisible = isCoverLoaded.value || isMemoryInCache

    val coverVisibleModifier: Modifier.() -> Modifier = remember(toolbarProgress) {
        {
            // Progress is read inside the layer block, so its changes update alpha without
            // recomposing; a progress of 0.25 gives an alpha of 0.75.
            this.graphicsLayer { alpha = 1f - toolbarProgress() }
        }
    }

    val currentModifier = modifier.conditional(
        condition = isCoverVisible,
        modifier = coverVisibleModifier
    )

    Box(
        modifier = currentModifier,
        contentAlignment = Alignment.TopStart
    ) {
        val context = LocalContext.current
        // The memory cache key is the raw URL, which matches the MemoryCache.Key lookup above, so
        // a cover stored by this request is found on a later composition.
        val request = ImageRequest.Builder(context)
            .data(coverUrl)
            .crossfade(true)
            .memoryCacheKey(coverUrl)
            .transformations(imageTransformer)
            .build()

        // onState sets the flag to true only on Success; Loading or Error sets it back to false,
        // and the mask then treats the image as not loaded unless the memory cache already holds
        // it.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(coverHeight + extraHeight)
                .withCoverMask(
                    paletteColor = dominantColor.value,
                    isImageLoaded = isCoverLoaded.value || isMemoryInCache,
                    withGrayMask = true,
                    toolbarProgress = toolbarProgress
                ),
            onState = remember(isCoverLoaded) {
                { state: AsyncImagePainter.State ->
                    isCoverLoaded.value = state is AsyncImagePainter.State.Success
                }
            },
            contentScale = contentScale
        )
    }
}
