/*
 * Passes the view state and the dismiss, play-ad and start-edit callbacks by name to ActionButton
 * on invoke. No subscription-click callback is passed here.
 */
package app.selvetec

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.ActionButton
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState

class SelveTecScreenComposable(
    private val state: SelveTecViewState,
    private val onDismiss: () -> Unit,
    private val onPlayAd: () -> Unit,
    private val onStartEdit: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ActionButton(
            state = state,
            onDismiss = onDismiss,
            onPlayAd = onPlayAd,
            onStartEdit = onStartEdit
        )
    }
}
