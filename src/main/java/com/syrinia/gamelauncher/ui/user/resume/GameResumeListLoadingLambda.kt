/*
 * Draws a loading row for a lazy list: a full-width box padded 12 dp on every side, centering a 30
 * dp Lottie animation from R.raw.refresh that loops forever. It matches the carousel loading tile
 * except that its width follows the list instead of a fixed 180 by 240 dp box.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.gamelauncher.R

/**
 * Width comes from fillMaxWidth, while height is the 30 dp animation plus 12 dp of padding above
 * and below, 54 dp in all.
 */
internal val GameResumeListLoadingLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.refresh))
        LottieAnimation(
            composition = composition,
            Modifier.size(30.dp),
            iterations = LottieConstants.IterateForever,
        )
    }
}
