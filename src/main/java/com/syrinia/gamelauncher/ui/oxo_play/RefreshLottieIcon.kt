/*
 * Plays the refresh Lottie animation from a raw resource as a 20 dp icon inside a row.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.gamelauncher.R

object RefreshLottieIcon {
    @Composable
    operator fun RowScope.invoke() {
        // The composition loads asynchronously, so .value may be null at first and nothing draws
        // until it arrives. An iterations value of Int.MAX_VALUE keeps the animation repeating.
        LottieAnimation(
            composition = rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.refresh),
            ).value,
            modifier = Modifier.size(20.dp),
            iterations = Int.MAX_VALUE,
        )
    }
}
