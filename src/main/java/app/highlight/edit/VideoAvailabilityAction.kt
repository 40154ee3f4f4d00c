package app.highlight.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.friendlist.ClickHandler
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewState

/**
 * Shows the missing video dialog when the video is gone, otherwise runs the action after a login check.
 */
class VideoAvailabilityAction(
    val checkLoginBeforeAction: (() -> Unit) -> Unit,
    val state: State<HighlightAnalysisResultViewState>,
    val showVideoMissingDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The state is read at click time, so a video removed after composition still opens the
        // dialog.
        if (!state.value.videoExists) {
            showVideoMissingDialog.value = true
        } else {
            checkLoginBeforeAction(ClickHandler(state, 1) as () -> Unit)
        }
    }
}
