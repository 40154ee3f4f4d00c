/*
 * Renders SelveTecContent for a canceled, unsubscribed user who has not received the reward, with
 * the subscribe dialog hidden.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.runtime.Composable
import app.launcher.callbacks.ActivateClickAction
import app.recording.MiscSupplier
import app.recording.RecorderHandlerSupplier
import com.syrinia.core_repo.api.response.SubscriptionStateInfo
import com.syrinia.core_repo.serializer.SubscriptionState
import ui.callbacks2.EmptyAdAction

@Composable
internal fun UploaderPreview2() {
    // rewardReceived is set to false explicitly and uploadCount to 3. The sheet state pairs
    // CANCELED with isSubscribed false, and no upload limits are given.
    SelveTecContent(
        viewState = SelveTecViewState(
            rewardReceived = false,
            statusText = "",
            showSubscribeDialog = false,
            subscriptionSheetViewState = SubscriptionStateInfo(
                subscriptionState = SubscriptionState.CANCELED,
                isSubscribed = false,
            ),
            isRetrying = false,
            uploadCount = 3,
        ),
        onCancel = MiscSupplier(8),
        onSubscribeClick = EmptyAdAction(4),
        onActivateClick = ActivateClickAction(4),
        onRetryClick = RecorderHandlerSupplier(7),
    )
}
