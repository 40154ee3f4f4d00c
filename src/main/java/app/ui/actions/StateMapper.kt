/*
 * Applies one of seventeen single-argument mappings chosen by id and returns the result as Any?.
 * Ids 1, 2, 4, 5, 10, 13 and 14 ignore p1 and return Unit. The rest cast p1 and return something
 * derived from it. Most of these are copies of view states with a loading or progress flag
 * cleared, grid spans, a Modifier or an id.
 */
package app.ui.actions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelModel
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/** Single-argument mappers selected by [id]; several ids are no-op callbacks. */
class StateMapper(
    val id: Int
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when (id) {
            0 -> (p1 as ChannelModel).channelEntity.id
            1 -> Unit
            2 -> Unit
            3 -> (p1 as PostDetailUiState).deleteFriend()
            4 -> Unit
            5 -> Unit
            6 -> (p1 as PublishViewState).copy(progressing = false)
            // Copies both the outer state and its nested subscription sheet state. Only
            // submittingPurchase changes, and every other field is kept.
            7 -> (p1 as ScreenRecorderState).copy(subscriptionSheetViewState = (p1).subscriptionSheetViewState.copy(submittingPurchase = false))
            // Spans only the cells left on the current line, while id 11 spans the whole line
            // width.
            8 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxCurrentLineSpan)
            9 -> (p1 as Modifier).fillMaxSize()
            10 -> Unit
            11 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            12 -> (p1 as UserProfileBottomSheetViewState).copy(isLoading = false)
            13 -> Unit
            14 -> Unit
            // For example, 5 becomes -5. Int.MIN_VALUE overflows and stays Int.MIN_VALUE.
            15 -> -(p1 as Int)
            else -> (p1 as CoroutineContext.Element).let { etd ->
                etd as? ExecutorCoroutineDispatcher
            }
        }
    }
}
