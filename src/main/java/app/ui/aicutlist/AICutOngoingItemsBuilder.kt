/*
 * Adds one lazy-list row per ongoing generation item. Each row is drawn by AICutOngoingItemContent
 * with the whole list, its index, the shared coroutine scope, the notice sheet state, the
 * callbacks and the pendingItem state.
 */
package app.ui.aicutlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutOngoingItemContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

class AICutOngoingItemsBuilder(
    val items: ImmutableList<OngoingGenerationInfo>,
    val onCheckResult: (OngoingGenerationInfo) -> Unit,
    val scope: CoroutineScope,
    val noticeSheetState: BottomSheetState,
    val onDeleteOngoingItem: (OngoingGenerationInfo) -> Unit,
    val pendingItem: MutableState<OngoingGenerationInfo?>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // With key null each row is identified by its position, so after item 0 is removed the row
        // at position 0 keeps the state remembered for the old first item.
        listScope.items(
            count = items.size,
            key = null,
            contentType = { null }
        ) { index ->
            AICutOngoingItemContent(
                items,
                onCheckResult,
                scope,
                noticeSheetState,
                onDeleteOngoingItem,
                pendingItem,
                index
            )
        }
    }
}
