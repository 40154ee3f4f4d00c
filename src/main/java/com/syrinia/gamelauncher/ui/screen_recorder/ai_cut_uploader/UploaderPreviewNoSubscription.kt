/*
 * Renders SelveTecContent with the subscribe dialog requested but no subscription info at all.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.runtime.Composable
import app.wrappers.ActivateCallback
import app.wrappers.ListStateFactory
import ui.callbacks.SubscribeActionLambda
import ui.callbacks2.RetryCallback

@Composable
internal fun UploaderPreview3() {
    // subscriptionSheetViewState is null while showSubscribeDialog is true. Every other view-state
    // field keeps its default.
    SelveTecContent(
        viewState = SelveTecViewState(
            statusText = "",
            showSubscribeDialog = true,
            subscriptionSheetViewState = null,
        ),
        onCancel = SubscribeActionLambda(4),
        onSubscribeClick = ListStateFactory(7),
        onActivateClick = ActivateCallback(5),
        onRetryClick = RetryCallback(5),
    )
}
