package app.selvetec

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecContent
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState

/**
 * Forwards all five arguments by name to SelveTecContent. SelveTecOverlayComposable
 * renders the same content with the same arguments.
 */
class SelveTecContentComposable(
    private val state: SelveTecViewState,
    private val onNavigateUp: () -> Unit,
    private val onPlayAd: () -> Unit,
    private val onSubscriptionClick: () -> Unit,
    private val onStartEdit: () -> Unit,
) {

    /**
     * Composable invoke function that renders the [SelveTecContent].
     */
    @Composable
    operator fun invoke() {
        SelveTecContent(
            state = state,
            onNavigateUp = onNavigateUp,
            onPlayAd = onPlayAd,
            onSubscriptionClick = onSubscriptionClick,
            onStartEdit = onStartEdit
        )
    }
}
