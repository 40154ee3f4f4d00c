/*
 * Leaves the recording screen for a game profile. It collapses whichever of the two sheets is
 * visible, hides the banner, then navigates with the game package and name, either of which may be
 * null.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState

class OpenGameProfileAction(
    private val firstSheetState: BottomSheetState,
    private val secondSheetState: BottomSheetState,
    private val navigator: RecordingListNavigator,
    private val gamePackage: String?,
    private val gameName: String?,
    private val bannerVisible: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Collapse suspends, so navigation waits until both sheets have finished collapsing.
        if (firstSheetState.visible) {
            firstSheetState.collapse()
        }

        if (secondSheetState.visible) {
            secondSheetState.collapse()
        }

        bannerVisible.value = false
        navigator.openGameProfile(gamePackage, gameName)
    }
}
