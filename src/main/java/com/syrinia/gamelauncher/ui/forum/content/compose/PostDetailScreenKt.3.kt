package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.gamelauncher.R

// Endlessly looping loading animation shown while the comment list loads.
@Composable
fun CommentListLoadingEffect() {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(20.dp),
        Alignment.Center
    ) {
        val compositionState = rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.content_loading)
        )
        // The composition is null until the resource loads, so nothing is drawn until then;
        // IterateForever restarts each pass.
        val progressState = animateLottieCompositionAsState(
            compositionState.value,
            iterations = LottieConstants.IterateForever
        )
        // Reading progress in a lambda redraws each frame without recomposing; FillWidth keeps the
        // aspect ratio, and any overflow is anchored at the top.
        LottieAnimation(
            composition = compositionState.value,
            progress = { progressState.progress },
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth
        )
    }
}
