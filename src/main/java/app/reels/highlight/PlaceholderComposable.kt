/*
 * Composable holder whose kind selects what to draw: 0 draws MakeHighlightButton and any other
 * value draws EmptyAICutPlaceholder, each with the same modifier and click callback.
 */
package app.reels.highlight

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.reels.publish.MakeHighlightButton
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.EmptyAICutPlaceholder

class PlaceholderComposable(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() = when (kind) {
        0 -> MakeHighlightButton(modifier = modifier, onClick = onClick)
        else -> EmptyAICutPlaceholder(onTryItOut = onClick, modifier = modifier)
    }
}
