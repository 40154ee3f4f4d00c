/*
 * Runs one of four click actions chosen by kind, casting first and second to the types that branch
 * expects. Kind 0 opens the recording permission screen from a floating view and hides the
 * recording hint. Kind 1 passes a string to a callback. Kind 2 expands a bottom sheet inside a
 * coroutine. Any other kind shares a profile's user id, and does nothing when that id is null.
 */
package app.ui.lambdas6

import androidx.compose.ui.platform.ComposeView
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.services.BoosterLaunchService
import com.syrinia.gamelauncher.services.screen_record.RequestRecordPermissionActivity
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callers must pair kind with matching first and second values, or invoke throws
 * ClassCastException.
 */
class ActionLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val it = first as ComposeView
                val service = second as BoosterLaunchService
                Analytics.logClickFloatingRecord()
                RequestRecordPermissionActivity.launchToRequestPermission(
                    it.getContext().applicationContext,
                    service.recordAudioSource
                )
                service.removeRecordingHintView()
                service.recordingHintShown.value = false
            }
            1 -> (first as Function1<String, Unit>).invoke(second as String)
            2 -> {
                val scope = first as CoroutineScope
                val inputTextSheetState = second as BottomSheetState
                scope.launch { inputTextSheetState.expand() }
            }
            else -> {
                val viewState = first as UserProfileViewState
                val onShareClick = second as Function1<String, Unit>
                val userId = viewState.userId
                if (userId != null) {
                    onShareClick.invoke(userId)
                }
            }
        }
    }
}
