/*
 * Draws a pill-shaped button in a busy state, with a looping refresh animation centred inside;
 * LoadingButton fills the pill with the theme colour, while LoadingButtonOutlined only draws a
 * thin grey outline.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.resource.R

@Composable
fun LoadingButton(
    modifier: Modifier = Modifier
) {
    // RoundedCornerShape(50) means 50 percent corners, so both ends stay fully round whatever size
    // the caller's modifier gives.
    Box(
        modifier = modifier.background(themePurple, shape = RoundedCornerShape(50)),
        contentAlignment = Alignment.Center
    ) {
        // rememberLottieComposition loads the raw resource asynchronously; until it finishes,
        // value is null and nothing is drawn, after which the 20dp animation loops forever.
        LottieAnimation(
            composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.refresh)).value,
            modifier = Modifier.size(20.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}

@Composable
fun LoadingButtonOutlined(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.border(
            width = 1.dp, color = lightGrey, shape = RoundedCornerShape(50)
        ),
        contentAlignment = Alignment.Center
    ) {
        LottieAnimation(
            composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.refresh)).value,
            modifier = Modifier.size(20.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}
