/*
 * Shows an empty state for AI cuts on the reel publishing screen, showing nothing until a Lottie
 * composition loaded from a raw resource has finished loading. A one-time effect loads that
 * composition and then sets a local flag, and only that flag brings in the content. The content is
 * a cat image under a looping Lottie animation, a message, a pill button that calls onTryItOut,
 * and a text link without a ripple that calls onKnowMore.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.extension.await

@Composable
fun EmptyReelAICutPlaceholder(
    onTryItOut: () -> Unit,
    onKnowMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // While false, the composable emits nothing at all, so the caller's modifier has no visible
    // effect. Only the effect below ever sets it, and only to true.
    var showAnimation by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once when the placeholder enters composition and is not restarted
    // on recomposition. If it is cancelled before finishing, the flag stays false.
    LaunchedEffect(Unit) {

        val compose = LottieCompositionFactory.fromRawRes(
            context, R.raw.ai_cut_uploader_initial
        )
        // The flag is set only after this call returns, so the layout appears only once this load
        // has finished.
        compose.await()

        showAnimation = true
    }

    if (showAnimation) {
        // The offset moves the drawn content up by 40dp without changing the space the column
        // takes in its parent's layout.
        Column(
            modifier = modifier.offset(y = -40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {

                // Declared first so it is drawn beneath the animation. It is pinned to the bottom
                // centre at a fixed 180dp width, while the animation stays centred.
                Image(
                    painter = painterResource(R.drawable.bg_recording_cat),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .width(180.dp)
                )


                // This is null until it loads, and LottieAnimation draws nothing for a null
                // composition. So for a moment only the background image can show.
                val compose by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(
                        R.raw.recording_cat
                    )
                )
                LottieAnimation(
                    composition = compose,
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Inside
                )
            }
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.no_ai_cut_for_reels_yet),
                color = Color.White,
                textAlign = TextAlign.Center,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.height(16.dp))

            // RoundedCornerShape(50) means 50 percent corners, which on this 42dp-high button
            // gives a full pill shape.
            TextButton(
                onClick = onTryItOut,
                modifier = Modifier.height(42.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = themePurple,
                ),
                contentPadding = PaddingValues(
                    horizontal = 20.dp,
                    vertical = 8.dp
                )
            ) {
                TextButtonChild()
            }
            Spacer(Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.know_more),
                // click without ripple indication
                modifier = Modifier then Modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onKnowMore() }
                    )
                },
                style = OXOTheme.typography.cta,
                lineHeight = 1.4.em,
                color = lightBlue,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Renders the placeholder with no-op callbacks, so tapping either control does nothing.
 */
@Preview
@Composable
fun EmptyReelAICutPlaceholderPreview() {
    EmptyReelAICutPlaceholder(
        onTryItOut = {},
        onKnowMore = {}
    )
}

/**
 * Label content for the try-it button, in white to stand out on the purple background.
 */
@Composable
private fun TextButtonChild() {
    Text(text = stringResource(id = R.string.give_a_try), color = Color.White)
}
