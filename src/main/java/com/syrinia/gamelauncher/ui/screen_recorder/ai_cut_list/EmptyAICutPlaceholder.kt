/*
 * Shows two empty states for the AI cut list: one with a tap target that hands control back to the
 * caller, and one that only shows an icon and a message. EmptyAICutPlaceholder first runs a
 * one-time load of the ai_cut_uploader_initial animation in a LaunchedEffect and renders nothing
 * until that finishes. After that it draws the recording-cat scene, a hint and a tappable label
 * that calls onTryItOut. PendingEmptyAICutsPlaceholder keeps no state and takes no input.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightBlue
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.extension.await

@Composable
fun EmptyAICutPlaceholder(
    onTryItOut: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is read during composition so the effect's coroutine can use it to load the raw
    // resource.
    val context = LocalContext.current
    // Remembered across recompositions; setting it to true is what makes this composable compose
    // again and show its content.
    val ready = remember { mutableStateOf(false) }
    // Keyed on Unit, so it runs once each time this composable enters the composition; leaving and
    // coming back starts with ready false and loads again.
    LaunchedEffect(Unit) {
        // This composition is never drawn here; the function only waits on it before showing
        // anything.
        val compositionResult =
            LottieCompositionFactory.fromRawRes(context, R.raw.ai_cut_uploader_initial)
        compositionResult.await()
        // Set only after the await call returns, so an unfinished load keeps the whole placeholder
        // blank.
        ready.value = true
    }

    // Render nothing until the uploader animation has been preloaded
    if (!ready.value) {
        // With this early return nothing is laid out, so onTryItOut cannot be triggered before the
        // load ends.
        return
    }

    // Offset moves the drawing up by 40dp without changing the measured size, so the parent still
    // reserves the original space.
    Column(
        modifier = modifier.offset(y = (-40).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Drawn before the animation, so the Lottie layer sits on top of this image; it stays
            // 180dp wide and pinned to the bottom centre of the box.
            Image(
                painterResource(R.drawable.bg_recording_cat),
                contentDescription = null,
                modifier = Modifier
                    .width(180.dp)
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.FillWidth,
            )
            // The remembered composition is null until it loads, and LottieAnimation draws nothing
            // for a null composition, so the cat appears a little after the rest.
            LottieAnimation(
                composition = rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(
                        resId = R.raw.recording_cat,
                    ),
                ).value,
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Inside,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = R.string.empty_recording_with_ai_cut_hint),
            style = OXOTheme.typography.body2.copy(
                fontWeight = FontWeight.SemiBold,
            ),
            color = Color.White,
            textAlign = TextAlign.Center,
            lineHeight = (1.4).em,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            // Clickable without a ripple indication
            modifier = Modifier.composed {
                // Remembered inside composed so each use of this modifier keeps one interaction
                // source across recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    onTryItOut()
                }
            },
            textAlign = TextAlign.Center,
            text = stringResource(id = R.string.start_create),
            style = OXOTheme.typography.cta,
            color = lightBlue,
            lineHeight = (1.4).em,
        )
    }
}

@Composable
@Preview
fun EmptyAICutPlaceholderPreview() {
    // Uses a no-op callback, so tapping the label in the preview does nothing.
    EmptyAICutPlaceholder(onTryItOut = {})
}

@Composable
fun PendingEmptyAICutsPlaceholder(
    modifier: Modifier = Modifier,
) {
    // The box centres the column within whatever bounds the caller's modifier gives it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // Only the height is fixed at 40dp; the width follows the drawable's aspect ratio.
            Icon(
                painterResource(R.drawable.ic_film),
                contentDescription = null,
                modifier = Modifier.height(40.dp),
                tint = lightGrey,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.all_your_highlight_will_be_here),
                color = lightGrey,
                style = OXOTheme.typography.body3,
            )
        }
    }
}
