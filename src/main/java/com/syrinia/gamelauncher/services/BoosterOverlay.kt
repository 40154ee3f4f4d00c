/*
 * Shows a full-screen boost overlay for an app launch: a Lottie animation and a pill-shaped
 * message, both driven by one four-step animation state. BoosterOverlay owns that state and
 * advances it on a timer. BoostOverlayContent passes the state down to the animation and the
 * label, which only read it. The animation stays hidden while the state is Initial, and the label
 * shows text only for Boosting and Ending. onFinish fires when the state reaches Ended, about 6000
 * ms after the overlay is first composed.
 */
package com.syrinia.gamelauncher.services

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.theme.themeRed
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.delay

@Composable
fun BoosterOverlay(
    launchAppName: String,
    onFinish: () -> Unit,
) {
    // remember keeps the state across recompositions; starting at Initial means nothing is drawn
    // for the first 1000 ms.
    val state = remember { mutableStateOf<BoostAnimationState>(BoostAnimationState.Initial) }
    // Runs the fixed timeline: wait, boost, end, finished
    LaunchedEffect(Unit, block = {
        delay(1000)
        state.value = BoostAnimationState.Boosting
        delay(3000)
        state.value = BoostAnimationState.Ending
        delay(2000)
        state.value = BoostAnimationState.Ended
    })
    // Keyed on state.value, so this reruns on every state change, but only Ended calls onFinish
    // (after 1000 + 3000 + 2000 = 6000 ms).
    LaunchedEffect(state.value) {
        if (state.value == BoostAnimationState.Ended) {
            onFinish()
        }
    }
    BoostOverlayContent(state.value, launchAppName)
}

@Composable
fun BoostOverlayContent(
    state: BoostAnimationState,
    launchAppName: String,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        BoostLottieAnimation(state)
        val startText = stringResource(R.string.string_boost_toast)
        // launchAppName is passed as the format argument of the result string shown in the Ending
        // step.
        val endText = stringResource(R.string.string_boost_result, launchAppName)
        BoostLabel(
            boostingText = startText,
            endingText = endText,
            state = state,
            modifier = Modifier
                .padding(start = 16.dp, top = 200.dp, end = 16.dp)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun BoostLottieAnimation(state: BoostAnimationState) {
    // Loading starts at first composition, while the state is still Initial, so the composition is
    // requested before it is shown.
    val composition =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.speed_v3))
    // Once the state leaves Initial, the animation stays on screen through Ending and Ended.
    if (state != BoostAnimationState.Initial) {
        LottieAnimation(
            composition = composition.value,
        )
    }
}

@Composable
fun BoostLabel(
    boostingText: String,
    endingText: String,
    state: BoostAnimationState,
    modifier: Modifier = Modifier,
) {
    // On each state change, AnimatedContent fades the old message out while the new one fades in.
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "MessageTransition"
    ) { targetState ->
        val (text, backgroundColor) = when (targetState) {
            // Initial and Ended both map to empty text, which the isNotEmpty check below skips, so
            // no pill is drawn for them.
            BoostAnimationState.Initial -> "" to Color.Transparent
            BoostAnimationState.Boosting -> boostingText to themeRed
            BoostAnimationState.Ending -> endingText to themePurple
            BoostAnimationState.Ended -> "" to Color.Transparent
        }
        if (text.isNotEmpty()) {
            Text(
                text = text,
                modifier = Modifier
                    .background(backgroundColor, shape = RoundedCornerShape(50))
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color.White,
                style = OXOTheme.typography.body1
            )
        }
    }
}
