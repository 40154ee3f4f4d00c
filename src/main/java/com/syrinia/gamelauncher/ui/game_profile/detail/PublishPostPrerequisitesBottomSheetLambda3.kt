package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

/**
 * Renders the publish-post prerequisites content. The dismiss and add callbacks do nothing.
 */
internal object PublishPostPrerequisitesBottomSheetLambda3 {
    val content: @Composable () -> Unit = {
        PublishPostPrerequisitesContent(onDismiss = { }, onAddInLauncherClicked = { })
    }
}
