/*
 * Renders SelveTecContent for an active subscriber whose reward has been received, with the upload
 * part done and the subscribe dialog hidden.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.runtime.Composable
import app.callbacks8.UploaderCancelAction
import app.ui.lambdas.ExportScreenIntCallback
import app.wrappers.ClickLogger
import com.syrinia.core_repo.api.response.SubscriptionStateInfo
import com.syrinia.core_repo.serializer.SubscriptionState
import ui.callbacks.FriendshipStateModel

@Composable
internal fun UploaderPreview() {
    // Each callback is an object built from a fixed int, so the screen renders without a view
    // model. uploadProgress is set to .543f here.
    SelveTecContent(
        viewState = SelveTecViewState(
            rewardReceived = true,
            uploadProgress = .543f,
            statusText = "",
            showSubscribeDialog = false,
            subscriptionSheetViewState = SubscriptionStateInfo(
                subscriptionState = SubscriptionState.ACTIVE,
                isSubscribed = true,
            ),
            isRetrying = false,
            uploadCount = 0,
        ),
        onCancel = UploaderCancelAction(7),
        onSubscribeClick = FriendshipStateModel(9),
        onActivateClick = ExportScreenIntCallback(9),
        onRetryClick = ClickLogger(4),
    )
}
