/*
 * Returns a modified copy of a state object built from an incoming value, leaving the input state
 * as it was.
 */
package ui.photo.lambdas

import com.syrinia.gamelauncher.services.screen_record.ScreenRecordState
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState

class CopyStateLambda(
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(state: Any?, value: Any?): Any {
        return when (kind) {
            // Kind 0 sets the login flag on the sheet state. Any other kind copies only isAlive
            // from the recording state into isOXOHelperAlive.
            0 -> (state as SubscriptionEntrySheetViewState).copy(isUserLoggedIn = value as Boolean)
            else -> (state as ScreenshotState).copy(isOXOHelperAlive = (value as ScreenRecordState).isAlive)
        }
    }
}
