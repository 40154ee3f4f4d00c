/*
 * Composes the prerequisites sheet content with three no-op lambdas, so no real handlers are
 * needed.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

internal val PrerequisitesSheetPreviewLambda: @Composable () -> Unit = {
    OpenGamePrerequisitesBottomSheetContent(
        {},
        {},
        {}
    )
}
