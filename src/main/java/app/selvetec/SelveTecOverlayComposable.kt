package app.selvetec

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecContent
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState

/**
 * Matches SelveTecContentComposable: it renders SelveTecContent with the same five
 * arguments, so both give the same UI for the same inputs.
 */
class SelveTecOverlayComposable(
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
