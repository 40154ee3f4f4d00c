/*
 * Shows the YouTube account connection screen and links it to a view model and a navigator.
 * YTAuthScreen reads state from the view model and passes it to the stateless YTAuthContent, which
 * draws a looping animation, two bullet points and a connect button. One-off view model events
 * turn into toasts and, for most outcomes, a navigation back. A channel-picker bottom sheet
 * appears while the state asks for it, and a preview fakes the authenticating-then-error sequence.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.rememberStateWithLifecycle
import com.syrinia.core.compose.ui.widget.BulletText
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * All data comes in through state, and the only actions are navigator calls and onTryAgain, so a
 * fake navigator is enough to preview it.
 */
@Composable
internal fun YTAuthContent(
    state: YTAuthState,
    navigator: YTAuthNavigator,
    onTryAgain: () -> Unit
) {
    Scaffold(
        topBar = {
            CommonAppBar(
                onNavigationClick = navigator::navigateUp
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(60.dp))

            // aspectRatio(1f) keeps the animation square, sized from the width the column gives
            // it.
            YTAuthAnimation(
                modifier = Modifier.aspectRatio(1f)
            )

            Spacer(modifier = Modifier.height(24.dp))

            BulletText(
                text = stringResource(R.string.youtube_feature_intro_1),
                style = OXOTheme.typography.body3.copy(fontSize = 14.sp),
                color = Color.White
            )

            Spacer(modifier = Modifier.height(24.dp))

            BulletText(
                text = stringResource(R.string.youtube_feature_intro_2),
                style = OXOTheme.typography.body3.copy(fontSize = 14.sp),
                color = Color.White
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The button starts authentication through the navigator, not the view model, so
            // progress only comes back through state and events.
            Button(
                onClick = navigator::startAuth,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 42.dp),
                shape = RoundedCornerShape(50),
            ) {
                Text(
                    text = stringResource(R.string.connect_youtube_account_button),
                    style = OXOTheme.typography.cta
                )
            }
        }

        // Both overlays sit in the Scaffold body beside the Column rather than inside it, and each
        // flag is checked on its own, so the authenticating text and the error content can show at
        // the same time.
        AnimatedVisibility(
            visible = state.isAuthenticating,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Text(
                text = stringResource(R.string.youtube_authenticating),
                style = OXOTheme.typography.cta,
                color = Color.White
            )
        }

        AnimatedVisibility(
            visible = state.hasError,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // YTAuthErrorContent(onTryAgain) returns something callable, which is then invoked
            // with the AnimatedVisibilityScope (this) as its argument.
            YTAuthErrorContent(onTryAgain)(this)
        }
    }
}


@Composable
fun YTAuthScreen(
    viewModel: YTAuthViewModel,
    navigator: YTAuthNavigator,
) {
    // Because it is delegated with by, each new value from viewModel.state recomposes the screen
    // with the latest YTAuthState.
    val ytAuthState by rememberStateWithLifecycle(viewModel.state)
    YTAuthContent(
        state = ytAuthState,
        navigator = navigator,
        onTryAgain = viewModel::resetState,
    )

    val context = LocalContext.current

    // Every event except AuthCancelled leaves the screen with navigateUp; a cancel only shows a
    // toast, so the user stays here and can press connect again.
    EventHandler(viewModel.eventQueue) { event ->
        when (event) {
            is YTAuthEvent.AuthCancelled -> context.toast(R.string.sync_cancelled)

            is YTAuthEvent.BindingFailed -> {
                context.toast(R.string.youtube_auth_binding_failed)
                navigator.navigateUp()
            }

            is YTAuthEvent.NoChannel -> {
                context.toast(R.string.yt_no_channel_hint)
                navigator.navigateUp()
            }

            is YTAuthEvent.AuthSuccess -> {
                navigator.navigateUp()
            }

            is YTAuthEvent.NoVideos -> {
                // NoVideos is the only case that also logs an analytics event, and it does so
                // before the toast and the navigation.
                Analytics.logYoutubeSyncNoContent()
                context.toast(R.string.toast_yt_synced_empty)
                navigator.navigateUp()
            }
        }
    }

    // Swiping the sheet away and pressing cancel both call onDismissChannelSelector, so the sheet
    // closes only once the view model clears showChannelSelector.
    if (ytAuthState.showChannelSelector) {
        BottomSheetDialog(
            onDismissRequest = viewModel::onDismissChannelSelector
        ) {
            YTChannelSelector(
                channels = ytAuthState.channelList,
                onCancel = viewModel::onDismissChannelSelector,
                onSelect = { viewModel.selectChannel(it) },
            )
        }
    }
}

@Composable
private fun YTAuthAnimation(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.youtube_auth),
    )
    // With Int.MAX_VALUE iterations the animation keeps looping while the screen is shown, and
    // restartOnPlay = false keeps the current progress instead of starting over when playback
    // resumes.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        restartOnPlay = false,
        iterations = Int.MAX_VALUE
    )

    // Passing progress as a lambda lets Lottie read the value for each frame without recomposing
    // this function.
    LottieAnimation(
        composition,
        progress = { progress },
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewYTAuthContent() {
    // The scope belongs to the preview's composition, so the delayed state change is cancelled if
    // the preview leaves it.
    val dummyScope = rememberCoroutineScope()
    OXOTheme {
        var previewState by remember { mutableStateOf(YTAuthState()) }
        // startAuth shows the authenticating text at once and then, after 1000 ms, switches to an
        // error state, so both overlays can be seen in turn.
        val navigator = object : YTAuthNavigator {
            override fun navigateUp() {}
            override fun startAuth() {
                previewState = YTAuthState(isAuthenticating = true)
                dummyScope.launch {
                    delay(1000)
                    previewState = YTAuthState(hasError = true)
                }
            }
        }

        // onTryAgain does nothing here, so once the preview reaches the error state it stays
        // there.
        YTAuthContent(
            state = previewState,
            navigator = navigator,
            onTryAgain = {

            },
        )
    }
}
