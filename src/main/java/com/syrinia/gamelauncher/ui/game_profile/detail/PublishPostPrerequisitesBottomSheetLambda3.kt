package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

/**
 * Renders the publish-post prerequisites content. The confirm and dismiss callbacks do nothing.
 */
internal object PublishPostPrerequisitesBottomSheetLambda3 {
    val content: @Composable () -> Unit = {
        PublishPostPrerequisitesBottomSheetContent(onConfirm = { }, onDismiss = { })
    }
}
