/*
 * Composable wrapper that renders RecordingItem with the same arguments. The modifier is named and
 * the rest are positional, so the item, its selection state and the more, delete, AI cut and click
 * callbacks reach it unchanged.
 */
package app.callbacks5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingItem

@Composable
fun RecordingItemContent(
    modifier: Modifier,
    item: RecordItem,
    selected: Boolean,
    onMoreClick: (RecordItem) -> Unit,
    onDeleteClick: () -> Unit,
    onAICutClick: () -> Unit,
    onClick: (RecordItem) -> Unit
) {
    RecordingItem(
        modifier = modifier,
        item,
        selected,
        onMoreClick,
        onDeleteClick,
        onAICutClick,
        onClick
    )
}
