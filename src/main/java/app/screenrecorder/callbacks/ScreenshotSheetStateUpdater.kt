/*
 * Reducer that returns a copy of the pager state whose sheetState is itself copied with
 * isUserLoggedIn set to the flag, leaving every other field and the input object unchanged.
 */
package app.screenrecorder.callbacks

import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState

class ScreenshotSheetStateUpdater : (ScreenshotPagerState, Boolean) -> ScreenshotPagerState {
    override fun invoke(
        state: ScreenshotPagerState,
        isLoggedIn: Boolean,
    ): ScreenshotPagerState {
        val newSheetState: SubscriptionEntrySheetViewState = state.sheetState.copy(isUserLoggedIn = isLoggedIn)
        return state.copy(sheetState = newSheetState)
    }
}
