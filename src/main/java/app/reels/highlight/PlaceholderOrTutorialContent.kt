/*
 * Draws EmptyReelAICutPlaceholder for kind 0 and AICutTutorialBottomSheet for any other kind,
 * passing both callbacks to each.
 */
package app.reels.highlight

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.reels.publish.EmptyReelAICutPlaceholder
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.AICutTutorialBottomSheet

class PlaceholderOrTutorialContent(
    private val content: Any,
    private val onAction: () -> Unit,
    private val onSecondary: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() = when (kind) {
        // content is untyped, so the caller must pass a Modifier for kind 0 and a BottomSheetState
        // otherwise; a mismatch fails the cast during composition.
        0 -> EmptyReelAICutPlaceholder(onTryItOut = onAction, onKnowMore = onSecondary, modifier = content as Modifier)
        else -> AICutTutorialBottomSheet(content as BottomSheetState, onAction, onSecondary)
    }
}
