/*
 * Keeps a confirm callback and renders ErrorContent with it when invoked.
 */
package app.selvetec

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.ErrorContent

class ConfirmDialogComposable(
    private val onConfirm: () -> Unit
) {

    @Composable
    operator fun invoke() {
        ErrorContent(
            onConfirm = onConfirm
        )
    }
}
