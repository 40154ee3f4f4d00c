/*
 * Holds one AICutEntity, its selection flag and its play and select callbacks, and replays them
 * into HighlightVideoItem when invoked, so the item becomes a parameterless composable.
 */
package app.reels.highlight

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.reels.publish.HighlightVideoItem

class HighlightVideoItemContent(
    private val modifier: Modifier,
    private val item: AICutEntity,
    private val isSelected: Boolean,
    private val onPlay: (AICutEntity) -> Unit,
    private val onSelect: (AICutEntity) -> Unit,
) {
    @Composable
    operator fun invoke() = HighlightVideoItem(modifier, item, isSelected, onPlay, onSelect)
}
