/*
 * Fills a lazy list with one item per highlight segment and hands the key, content type and item
 * UI to separate lambda objects built from the same list.
 */
package app.ui.callbacks8

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.ui.highlight.edit.editor.ItemContentLambda
import com.syrinia.gamelauncher.ui.highlight.edit.editor.ItemContentTypeLambda
import com.syrinia.gamelauncher.ui.highlight.edit.editor.ItemKeyLambda
import app.gameplayers.UserStateReducer
import kotlinx.collections.immutable.ImmutableList

class HighlightSegmentListBuilder(
    val highlightSegments: ImmutableList<EditableSegmentObject>,
    val focusedIndex: Int?,
    val videoUri: String,
    val selectable: Boolean,
    val itemSpacing: Float,
    val onSegmentSelect: (Int) -> Unit,
    val onSegmentFocused: (Int) -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * The list is read once into a local, so count, keys, types and content all index into that
     * one list.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        val list = highlightSegments
        // Item i gets segment i's key and type, and an empty list adds no items. The item content
        // is wrapped by composableLambdaInstance with a constant key and tracking on. It receives
        // the list twice, plus focus index, video URI, selectable flag, spacing and both
        // callbacks.
        lazyListScope.items(
            count = list.size,
            key = ItemKeyLambda(UserStateReducer(1), list),
            contentType = ItemContentTypeLambda(list),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                ItemContentLambda(list, focusedIndex, list, videoUri, selectable, itemSpacing, onSegmentSelect, onSegmentFocused)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
