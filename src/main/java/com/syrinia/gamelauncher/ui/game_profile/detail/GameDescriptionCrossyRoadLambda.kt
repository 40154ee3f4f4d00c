/*
 * Holds one shared composable lambda that renders GameDescriptionBottomSheetContent with a fixed
 * title and description.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
object GameDescriptionCrossyRoadLambda {
    val lambda: @Composable () -> Unit =
        @Composable { GameDescriptionBottomSheetContent(
        "Crossy Road",
        "Come one, come all to the Crossy Road renaissance! Tackle the new medieval town fit for a king, and check out our freshly updated layout with new collectable character cards.",
        {},
        ) }
}
