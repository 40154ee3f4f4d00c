/*
 * The route collects the view model's state and drives three paths from it: the start button
 * (direct start, rewarded ad, or a no-ad dialog that leads to the subscription sheet), back
 * handling (a leave dialog while uploading), and one-off events that toast or navigate. The
 * rewarded ad is built once per composition, and its listener feeds completion back into
 * model.onRewarded, the same call that the skip and free-trial paths make directly.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.applovin.mediation.ads.MaxRewardedAd
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.RewardedAdDelegate
import com.syrinia.gamelauncher.ad.SelveTecEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import kotlinx.coroutines.launch

/** Leaves the AI-cut uploader; backToRoot pops the whole stack once the upload is done or failed. */
interface SelveTecNavigator {
    /**
     * True pops to the root; false only goes back one step.
     */
    fun onNavigateUp(backToRoot: Boolean)
}

/**
 * Uploader screen of the AI cut: premium users with quota and users with a free skip start the
 * upload at once, everyone else watches the rewarded ad first.
 */
@Composable
fun SelveTecRoute(navigator: SelveTecNavigator, model: SelveTecViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle stops collecting while the screen is below STARTED, so state can
    // lag until it resumes.
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val subscriptionSheetState = rememberBottomSheetState()
    var showLeaveDialog by remember { mutableStateOf(false) }
    var showNoAdDialog by remember { mutableStateOf(false) }
    val adUnitId = stringResource(R.string.reward_ai_cut_upload)
    // remember without keys builds and loads the ad once per composition. It is null when no
    // activity is found, and then the button falls through to the no-ad dialog.
    val rewardedAd = remember {
        context.findActivity()?.let { activity ->
            MaxRewardedAd.getInstance(adUnitId, activity).apply {
                // Finishing the ad calls the same onRewarded that the skip and free-trial branches
                // call.
                setListener(RewardedAdDelegate().apply { setOnCompleteListener { model.onRewarded() } })
                // Loading starts at once, so the ad may be ready by the time the button is tapped.
                loadAd()
            }
        }
    }
    // Clearing the listener on dispose stops a late ad callback from reaching the model after the
    // screen has left.
    DisposableEffect(Unit) { onDispose { rewardedAd?.setListener(null) } }

    // While uploading, leaving needs confirmation; otherwise a finished or failed upload returns to
    // the root.
    val onNavigateUp = {
        if (state.isUploading) {
            showLeaveDialog = true
        } else {
            if (state.audioUploaded) context.toast(R.string.video_material_uploaded)
            // Example: a screen still at its first step (not uploading, not uploaded, not failed)
            // calls onNavigateUp(false) and shows no toast.
            navigator.onNavigateUp(state.audioUploaded || state.isFailed)
        }
    }
    // System back runs the same check, so it too asks before leaving an upload in progress.
    BackHandler(onBack = onNavigateUp)

    model.eventQueue.EventHandler { event ->
        when (event) {
            is SelveTecEvent.UploadSuccess -> {
                context.toast(R.string.video_material_uploaded)
                navigator.onNavigateUp(true)
            }
            // Leaving through the leave dialog does not navigate there; this event is the only way
            // that path leaves the screen.
            SelveTecEvent.OnCutCancelled -> navigator.onNavigateUp(false)
            // Both failure events only toast and leave the screen where it is.
            SelveTecEvent.ConsumeQuotaFailed -> context.toast(R.string.ai_cut_fail)
            SelveTecEvent.UploadGameNotSupported -> context.toast(R.string.ai_cut_chooser_unsupport_title)
        }
    }

    Column(modifier = Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) lets the status fill the space above the button.
        SelveTecScreen(Modifier.weight(1f), state)
        // The button shows only before the upload starts and never while loading.
        if (state.isInitial() && !state.isLoading) {
            Button(modifier = Modifier.fillMaxWidth(), onClick = {
                when {
                    // Checked before the ad, so these users never see one.
                    state.skipAds || state.hasFreeTrial -> model.onRewarded()
                    // showAd only shows the ad; the upload starts later, when the listener set
                    // above reports completion.
                    rewardedAd?.isReady == true -> rewardedAd.showAd()
                    else -> showNoAdDialog = true
                }
            }) {
                // The label follows the same condition as the first branch, so it says start only
                // when no ad is needed.
                Text(stringResource(if (state.skipAds || state.hasFreeTrial) R.string.start_ai_cut else R.string.go_watch))
            }
        }
    }

    if (showNoAdDialog) {
        // Subscribing hides the dialog and opens the subscription sheet in the remembered scope.
        NoAdDialog(
            onGoSubscribe = {
                showNoAdDialog = false
                scope.launch { subscriptionSheetState.expand() }
            },
            onDismissRequest = { showNoAdDialog = false }
        )
    }
    if (showLeaveDialog) {
        AICutLeaveConfirmDialog(
            onDismiss = { showLeaveDialog = false },
            onLeave = {
                showLeaveDialog = false
                model.cancelOnGoingCut()
            }
        )
    }
    // The sheet is always composed and stays hidden until the no-ad dialog expands it.
    SubscriptionEntrySheetScreen(
        state = subscriptionSheetState,
        cause = SubscriptionCause.SkipRewordAd,
        viewState = state.subscriptionSheetViewState,
        billingDealer = { model.billingDealer },
        onReceivePurchase = model::onReceivePurchase
    )
}

/** The step the upload is at, with its progress while uploading. */
@Composable
fun SelveTecScreen(modifier: Modifier, state: SelveTecViewState) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading is checked before failure, so a loading state hides any failure text.
        when {
            state.isLoading -> CircularProgressIndicator()
            state.isFailed -> Text(stringResource(R.string.ai_cut_fail), color = Color.White, style = OXOTheme.typography.body1)
            else -> {
                Text(state.stepsCountFormatted, color = Color.White, style = OXOTheme.typography.h3)
                if (state.isInitial()) {
                    Text(stringResource(R.string.step_watch_ad_to_continue), color = Color.White, style = OXOTheme.typography.body2)
                } else {
                    // Past the first step a progress bar replaces the watch-ad hint.
                    LinearProgressIndicator(progress = state.uploadProgress, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}
