/*
 * Renders SelveTecContent for an active subscriber with the subscribe dialog shown and few of the
 * allowed uploads used.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.runtime.Composable
import app.leaderboard.lambdas.CancelCallback
import app.wrappers.NavigateUpAction
import com.syrinia.core_repo.api.response.SubscriptionStateInfo
import com.syrinia.core_repo.serializer.SubscriptionState
import news.lambdas.EmptyAction
import news.lambdas.EmptyAction2

@Composable
internal fun UploaderPreview4() {
    // The sheet shows 12 of 50 uploads, which sits between this set of previews' 50-of-50 case and
    // the no-subscription case. The view state's own uploadCount stays 1.
    SelveTecContent(
        viewState = SelveTecViewState(
            statusText = "",
            showSubscribeDialog = true,
            subscriptionSheetViewState = SubscriptionStateInfo(
                subscriptionState = SubscriptionState.ACTIVE,
                uploadCount = 12,
                maxUploads = 50,
                isSubscribed = true,
            ),
            isRetrying = false,
            uploadCount = 1,
        ),
        onCancel = CancelCallback(3),
        onSubscribeClick = EmptyAction(4),
        onActivateClick = EmptyAction2(4),
        onRetryClick = NavigateUpAction(1),
    )
}
