/*
 * Shows a looping content-loading Lottie animation stretched to the available width. The
 * composition is loaded from a raw resource and its progress is animated without end. Both are fed
 * to LottieAnimation inside a full-width, vertically scrollable box.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.resource.R

/**
 * alignment only places the animation inside the box. The animation stays top-centred within its
 * own bounds.
 */
@Composable
fun PostLoadingAnimation(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        contentAlignment = alignment
    ) {
        // Loading is asynchronous, so composition starts as null and this state updates once the
        // resource is read.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.content_loading)
        )

        // IterateForever keeps running progress from 0 to 1 again and again for as long as this
        // composable stays in composition.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )

        // Progress is passed as a lambda, so the changing value is read inside LottieAnimation
        // rather than in this scope. FillWidth scales the animation to the full width.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
