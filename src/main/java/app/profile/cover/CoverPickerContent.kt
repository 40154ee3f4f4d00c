/*
 * Stores a cover picker state together with its upload, select, save, cancel and retry callbacks,
 * and when invoked inside composition renders CoverPickerScreen with them unchanged. onCancel and
 * onRetry may be null.
 */
package app.profile.cover

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerScreen
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerState

class CoverPickerContent(
    private val state: CoverPickerState,
    private val onUpload: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onSave: () -> Unit,
    private val onCancel: (() -> Unit)?,
    private val onRetry: (() -> Unit)?,
) {

    @Composable
    operator fun invoke() {
        CoverPickerScreen(
            state = state,
            onUpload = onUpload,
            onSelect = onSelect,
            onSave = onSave,
            onCancel = onCancel,
            onRetry = onRetry
        )
    }
}
