/*
 * Runs one of six actions on a captured target, chosen by kind. Kinds 0 and 4 compute a fractional
 * pager position. Kinds 1, 2 and 5 clear a listener, push a send-too-fast event, or clear the game
 * tag selection. Kind 3 calls a plain function.
 */
package app.ui.lambdas4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import com.syrinia.core.compose.ui.widget.canScrollTowardsEnd
import com.syrinia.core.compose.ui.widget.closeTo
import com.syrinia.core.compose.ui.widget.currentItem
import com.syrinia.core.compose.ui.widget.itemCount
import com.syrinia.gamelauncher.screen_record.ScreenRecordManagerImpl
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelEvent
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListViewModel

class ScrollPagerLambda(val target: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val lazyListState = target as LazyListState
            val firstVisibleItem = lazyListState.currentItem
            // With no current item the result is the Int 0, and when the list cannot scroll
            // further toward the end it is the last index. Only the remaining branch produces a
            // fractional value.
            if (firstVisibleItem == null) {
                0
            } else if (!lazyListState.canScrollTowardsEnd) {
                lazyListState.itemCount - 1
            } else {
                // Item index 3 with offset -20 and size 100 gives 3 - (-0.2) = 3.2 before closeTo.
                // A size of 0 makes the progress infinite or NaN.
                val firstItemScrollProgress =
                    firstVisibleItem.offset.toFloat() / firstVisibleItem.size
                (firstVisibleItem.index - firstItemScrollProgress).closeTo(firstVisibleItem.index, firstVisibleItem.index + 1)
            }
        }
        1 -> {
            (target as ScreenRecordManagerImpl).restartListener = null
            Unit
        }
        2 -> {
            (target as ChannelViewModel).mutableEventQueue.push(ChannelEvent.OnMessageSendTooFast)
            Unit
        }
        3 -> (target as () -> Unit).invoke()
        4 -> {
            val ps = target as PagerState
            (ps.currentPage).toFloat() + ps.currentPageOffsetFraction
        }
        else -> {
            (target as RecordingListViewModel).onGameTagSelect(null)
            Unit
        }
    }
}
