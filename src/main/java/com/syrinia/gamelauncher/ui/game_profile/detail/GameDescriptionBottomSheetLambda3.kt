/*
 * Renders GameDescriptionBottomSheetContent with a hard-coded game name and description and an
 * empty onClose handler, so the sheet body can be drawn without live game data.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

internal object GameDescriptionBottomSheetLambda3 {
    val content: @Composable () -> Unit =
        {
            GameDescriptionBottomSheetContent(
                gameName = "Crossy Road",
                gameDescription = "Come one, come all to the Crossy Road renaissance! Tackle the new medieval town fit for a king, and check out our freshly updated layout with new collectable character cards.",
                onClose = {
                }
            )
        }
}
