/*
 * Renders SelveTecContent for an active subscriber with the subscribe dialog shown and the sheet's
 * upload count at its limit.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.runtime.Composable
import app.ui.lambdas4.PublishFabClickAction
import app.ui.screens.ReelVideoInfoSecondAction
import app.ui.widget.FriendshipInviteAction
import app.wrappers.NoOpCallback
import com.syrinia.core_repo.api.response.SubscriptionStateInfo
import com.syrinia.core_repo.serializer.SubscriptionState

@Composable
internal fun UploaderPreview5() {
    // The sheet's uploadCount equals maxUploads (50 of 50). The view state's own uploadCount of 1
    // is a separate field, and rewardReceived and uploadProgress keep their defaults.
    SelveTecContent(
        viewState = SelveTecViewState(
            statusText = "",
            showSubscribeDialog = true,
            subscriptionSheetViewState = SubscriptionStateInfo(
                subscriptionState = SubscriptionState.ACTIVE,
                uploadCount = 50,
                maxUploads = 50,
                isSubscribed = true,
            ),
            isRetrying = false,
            uploadCount = 1,
        ),
        onCancel = FriendshipInviteAction(6),
        onSubscribeClick = ReelVideoInfoSecondAction(3),
        onActivateClick = NoOpCallback(5),
        onRetryClick = PublishFabClickAction(6),
    )
}
