/*
 * Draws a loading tile for a lazy list. It is a 180 by 240 dp box clipped to 16 dp rounded
 * corners, with a 30 dp Lottie animation from R.raw.refresh centered inside it.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.gamelauncher.R

/**
 * The LazyItemScope receiver means this lambda has to be called with a lazy item scope, for
 * example from inside a lazy list item block.
 */
internal val GameResumeCarouselLoadingLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .width(180.dp)
            .height(240.dp)
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // rememberLottieComposition keeps the parsed composition across recompositions. The
        // delegated value is null until loading finishes, and LottieAnimation accepts that.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.refresh))
        // IterateForever keeps the animation looping for as long as the tile stays composed.
        LottieAnimation(
            composition = composition, Modifier.size(30.dp),
            iterations = LottieConstants.IterateForever,
        )
    }
}
