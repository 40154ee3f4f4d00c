/*
 * Kind 0 shows boost overlay content from an animation state and a string. Other kinds show the
 * link input sheet with a string callback.
 */
package app.ui.lambdas6

import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.services.BoostAnimationState
import com.syrinia.gamelauncher.services.BoostOverlayContent
import com.syrinia.gamelauncher.ui.forum.content.LinkInputBottomSheet

/**
 * If state or argument does not match the type kind expects, composition throws
 * ClassCastException.
 */
class OverlaySheetComposable(
    private val kind: Int,
    private val state: Any,
    private val argument: Any
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> BoostOverlayContent(
                state as BoostAnimationState,
                argument as String
            )
            else -> LinkInputBottomSheet(
                state as BottomSheetState,
                argument as (String) -> Unit
            )
        }
    }
}
