/*
 * Shows a full-screen dimmed overlay after a successful subscription, with a one-shot Lottie
 * animation above a hint text. The overlay closes through onDismiss in two ways: a tap that
 * reaches the outer box, or PremiumAnimation reporting through onAnimationEnd that its single play
 * has finished. The animation consumes its own taps, so tapping it does not close the overlay.
 */
package com.syrinia.gamelauncher.ui.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun BecomePremiumScreen(onDismiss: () -> Unit) {
    // The box fills the screen, so a tap on any child that does not consume it, such as the hint
    // text, reaches this clickable and dismisses. The interaction source is remembered so the same
    // instance is kept across recompositions.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.8f)) // Dimmed background
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null // Disable click ripple effect
            ) {
                onDismiss() // Dismiss the dialog when clicking outside
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PremiumAnimation(
                onAnimationEnd = onDismiss,
            )
            // 24 dp vertical gap
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.subscribe_success_hint),
                color = Color.White,
                style = OXOTheme.typography.h2
            )
        }
    }
}
/**
 * The empty dismiss lambda means neither taps nor the end of the animation do anything in the
 * preview.
 */
@Preview
@Composable
fun PreviewBecomePremiumScreen() {
    OXOTheme {
        BecomePremiumScreen {

        }
    }
}

@Composable
fun PremiumAnimation(
    modifier: Modifier = Modifier,
    onAnimationEnd: () -> Unit
) {
    val composition =
        rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.become_premium))
    // The speed stays at 1f in this code; holding it in state means a change would recompose and
    // update the playback speed.
    val speed = remember { mutableStateOf(1f) }
    val progress by animateLottieCompositionAsState(
        composition = composition.value,
        iterations = 1,
        isPlaying = true,
        restartOnPlay = false,
        speed = speed.value
    )
    //轮到动画播放完成，就回调通知外界
    val isAnimationComplete = progress >= 1f
    // Keying on the boolean restarts the effect only when it flips, so onAnimationEnd runs once
    // when progress reaches 1f rather than on every frame.
    LaunchedEffect(isAnimationComplete) {
        if (isAnimationComplete) {
            onAnimationEnd()
        }
    }
    // The empty clickable consumes taps on the animation so they never reach the outer box and
    // dismiss early.
    LottieAnimation(
        composition = composition.value,
        progress = { progress },
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null // Disable click ripple effect
            ) {
                // Do nothing when the animation is clicked
            }
    )
}
