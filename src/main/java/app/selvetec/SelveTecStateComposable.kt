package app.selvetec

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.StatusText
import com.syrinia.gamelauncher.ui.user.activity.SyncedTooltip

/**
 * A class rendering one of two composables, selected by [kind].
 *
 * @param value Generic parameter used by composables:
 *  - For StatusText (kind=0): Requires SelveTecViewState
 *  - For SyncedTooltip (any other kind): Requires (() -> Unit) confirm callback
 * @param kind Integer identifying which composable to display (0 for status text, otherwise the tooltip)
 */
class SelveTecStateComposable(
    private val value: Any,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0 falls through to the tooltip, so a stray kind paired with a state
        // value fails at the cast instead of being ignored.
        when (kind) {
            0 -> {
                // The state is captured at construction; this StatusText call sees no later
                // updates.
                StatusText(
                    state = value as SelveTecViewState
                )
            }

            else -> {
                SyncedTooltip(
                    onConfirm = value as () -> Unit
                )
            }
        }
    }
}
