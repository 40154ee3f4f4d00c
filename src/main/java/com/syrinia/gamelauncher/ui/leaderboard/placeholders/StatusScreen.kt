/*
 * Composes a centred status layout for leaderboard placeholder states: a top gap, an optional
 * Lottie animation or artwork, a title, a message, a grey hint and an uppercase text action. The
 * lambda-based StatusScreen does all the layout. The Painter overload wraps its image in that
 * lambda. Both ErrorStatusScreen variants feed the Painter overload an error icon and a retry
 * action wired to onRefresh, and LottieAnimationPlayer loops a composition forever for the
 * animated slot.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.hintGray
import com.syrinia.core.compose.theme.lightBlue
import com.syrinia.gamelauncher.R

/**
 * Each optional slot is drawn only when its argument is non-null, but the top gap and the gap
 * under the artwork are always laid out.
 */
@Composable
/**
 * 상태 화면을 표시한다.
 */
fun StatusScreen(
    title: String?,
    modifier: Modifier = Modifier,
    paddingVertical: Float = 0.25f,
    logoPaddingBottom: Dp = 24.dp,
    titleStyle: TextStyle? = null,
    artwork: @Composable (() -> Unit)? = null,
    lottieSpec: LottieCompositionSpec? = null,
    message: String? = null,
    messageHint: String? = null,
    actionSpace: Dp = 10.dp,
    actionText: String? = null,
    actionCallback: (() -> Unit)? = null,
) {
    // Reading through rememberUpdatedState keeps the click handler pointed at the newest
    // actionCallback from the caller.
    val currentActionCallback by rememberUpdatedState(actionCallback)
    // A caller's titleStyle wins; otherwise the theme's h3 is recoloured white.
    val defaultTextStyle = titleStyle ?: OXOTheme.typography.h3.copy(Color.White)

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // As the first child, this Spacer takes paddingVertical of the column's height, so the
        // default 0.25 pushes the content down a quarter of it.
        Spacer(modifier = Modifier.fillMaxHeight(paddingVertical))
        // When both lottieSpec and artwork are given, the animation is drawn above the artwork.
        lottieSpec?.let {
            LottieAnimationPlayer(it)
        }
        artwork?.invoke()
        // This gap stays even with no visuals, so the title always sits logoPaddingBottom below
        // whatever came before it.
        Spacer(modifier = Modifier.height(logoPaddingBottom))
        title?.let {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = defaultTextStyle
            )
        }

        message?.let {
            // The 8 dp gap sits inside the let, so it disappears along with the message instead of
            // leaving an empty space.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = it,
                color = Color.White,
                textAlign = TextAlign.Center,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2
            )
        }

        messageHint?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                it,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = hintGray,
                style = OXOTheme.typography.body3
            )
        }

        // The action appears only when both a callback and a label exist; a label without a
        // callback is dropped.
        currentActionCallback?.let { callback ->
            actionText?.let {
                Spacer(modifier = Modifier.height(actionSpace))
                // clickable comes before padding, so the 8 by 4 dp padding is part of the tappable
                // area.
                Text(
                    text = it.uppercase(),
                    modifier = Modifier
                        .clickable(onClick = { callback() })
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    style = OXOTheme.typography.cta.copy(color = lightBlue)
                )
            }
        }
    }

}

/**
 * 상태 화면을 표시한다.
 */
@Composable
fun StatusScreen(
    title: String,
    modifier: Modifier = Modifier,
    paddingVertical: Float = 0.25f,
    logoPaddingBottom: Dp = 24.dp,
    titleStyle: TextStyle? = null,
    artworkModifier: Modifier = Modifier,
    artwork: Painter? = null,
    lottieSpec: LottieCompositionSpec? = null,
    message: String? = null,
    messageHint: String? = null,
    actionSpace: Dp = 10.dp,
    actionText: String? = null,
    actionCallback: (() -> Unit)? = null,
) = StatusScreen(
    title,
    modifier,
    paddingVertical,
    logoPaddingBottom,
    titleStyle,
    artwork = {
        artwork?.let {
            // A null contentDescription marks the artwork as decorative for accessibility; the
            // wrapping lambda is always passed, but it draws nothing when the painter is null.
            Image(
                painter = it, contentDescription = null, modifier = artworkModifier
            )
        }
    },
    lottieSpec = lottieSpec,
    message = message,
    messageHint = messageHint,
    actionSpace = actionSpace,
    actionText = actionText,
    actionCallback = actionCallback
)

/**
 * 로띠 애니메이션을 표시한다.
 */
@Composable
fun LottieAnimationPlayer(spec: LottieCompositionSpec) {
    // The composition loads asynchronously, so composition.value is null until it is ready; both
    // calls below take that nullable value.
    val composition = rememberLottieComposition(spec)
    val speed = remember { mutableStateOf(1f) }
    // With restartOnPlay false and IterateForever, the animation keeps looping from its current
    // progress instead of jumping back to the start.
    val progress = animateLottieCompositionAsState(
        composition.value,
        restartOnPlay = false,
        iterations = LottieConstants.IterateForever,
        speed = speed.value
    )
    // Passing progress as a lambda lets each frame's value be read when drawing.
    LottieAnimation(
        composition.value,
        progress = { progress.progress },
    )
}

@Composable
/**
 * 제목과 메시지를 지정해 오류 상태 화면을 표시한다.
 */
fun ErrorStatusScreen(
    modifier: Modifier = Modifier,
    paddingVertical: Float = 0.25f,
    title: String? = null,
    message: String? = null,
    titleStyle: TextStyle? = null,
    onRefresh: () -> Unit,
) {
    val errorIcon = painterResource(id = R.drawable.ic_common_error)
    // A null title falls back to the oops string, and the message may stay null; the action is
    // always the try-again label calling onRefresh.
    StatusScreen(
        title = title ?: stringResource(R.string.oops),
        modifier = modifier,
        paddingVertical = paddingVertical,
        titleStyle = titleStyle,
        artwork = errorIcon,
        message = message,
        actionText = stringResource(R.string.try_again),
        actionCallback = { onRefresh() },
    )
}

@Composable
/**
 * 오류 상태 화면을 표시한다.
 */
fun ErrorStatusScreen(
    modifier: Modifier = Modifier,
    paddingVertical: Float = 0.25f,
    titleStyle: TextStyle? = null,
    onRefresh: () -> Unit,
) {
    // The arguments are positional in the order modifier, paddingVertical, title, message,
    // titleStyle, onRefresh, so this overload supplies the oops title and the loading-failure
    // message.
    ErrorStatusScreen(
        modifier,
        paddingVertical,
        stringResource(R.string.oops),
        stringResource(R.string.loading_failure_try_again),
        titleStyle,
        onRefresh,
    )
}
