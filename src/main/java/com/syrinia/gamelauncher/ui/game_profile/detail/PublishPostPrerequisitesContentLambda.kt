/*
 * Renders the prerequisites bottom sheet content, passing no-op lambdas for both callback
 * arguments.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

internal val PublishPostPrerequisitesContentLambda: @Composable () -> Unit = {
    PublishPostPrerequisitesBottomSheetContent({}, {})
}
