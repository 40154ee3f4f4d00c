/*
 * Draws a full-size loading placeholder: a looping Lottie animation from the raw loading resource,
 * centred in a Box, with a caption and an optional progress bar drawn on top. The Box stacks its
 * children, so the Column is drawn over the animation. The caller sets the caption text and style,
 * whether the indeterminate LinearProgressIndicator shows, and separate modifiers for the outer
 * box and the animation. A preview wrapped in the theme is also declared.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.theme.LocalOXOTypography
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * The default style is read from LocalOXOTypography where LoadingScreen is called, so it follows
 * the nearest OXOTheme.
 */
@Composable
fun LoadingScreen(
    text: String = "",
    style: TextStyle = LocalOXOTypography.current.h3,
    visible: Boolean = false,
    modifier: Modifier = Modifier,
    animationModifier: Modifier = Modifier
) {
    // The composition loads asynchronously, so its value is null at first and nothing is drawn
    // until it arrives.
    val compositionBox = rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.loading
        )
    )
    // IterateForever loops without end, and with restartOnPlay false, resumed playback continues
    // from the current progress instead of restarting.
    val animationState = animateLottieCompositionAsState(
        compositionBox.value,
        restartOnPlay = false,
        iterations = LottieConstants.IterateForever,
    )
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Progress is passed as a lambda so the animation reads it during drawing instead of
        // recomposing LoadingScreen on every frame.
        LottieAnimation(
            composition = compositionBox.value,
            progress = {
                animationState.progress
            },
            modifier = animationModifier
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Column is centred as a whole, so with an 18 dp line of text it is 108 dp tall
            // and the text starts 36 dp below the box centre.
            Spacer(Modifier.height(90.dp))
            Text(
                text = text,
                color = Color.White,
                style = style
            )
            // When visible is true, the 20 dp gap and the bar make the Column taller, which moves
            // the text upward because the Column stays centred.
            if (visible) {
                Spacer(Modifier.height(20.dp))
                LinearProgressIndicator()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewLoadingScreen() {
    OXOTheme {

    }
}
