/*
 * Fills a LazyListScope with the rows of a single-selection dialog, one row per option, each drawn
 * by ItemsIndexedItemContent.
 */
package app.screenrecorder.settings

import androidx.compose.foundation.lazy.LazyListScope

import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.ItemsIndexedContentType
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.ItemsIndexedItemContent

import kotlinx.collections.immutable.ImmutableList

class SingleSelectionItemsBuilder(
    private val selectedIndex: Int,
    private val onDismiss: () -> Unit,
    private val onOptionSelected: (String) -> Unit,
    private val onItemClick: (String) -> Unit,
    private val items: ImmutableList<String>
) : (LazyListScope) -> Unit {
    /**
     * Emits items.size rows, so an empty list adds none; contentType comes from
     * ItemsIndexedContentType over the same list, and each row gets its index plus the shared
     * selected index, selection, click and dismiss callbacks.
     */
    override fun invoke(scope: LazyListScope) =
        scope.items(
            count = items.size,
            contentType = ItemsIndexedContentType(items)
        ) { index ->
            ItemsIndexedItemContent(
                items,
                selectedIndex,
                onOptionSelected,
                onItemClick,
                index,
                onDismiss
            )
        }
}
