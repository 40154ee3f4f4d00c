/*
 * Keeps every argument for one of two composables and replays the call when invoked with a
 * Composer, so the composable can be restarted with the same inputs. The two public constructors
 * differ in parameter order and in the types of loadState and onSuccess. Each one fixes
 * fieldIndex, so invoke casts those fields back correctly. The second invoke argument is ignored.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelContent
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeReelsGrid

import kotlinx.collections.immutable.ImmutableList

// Recomposes ChannelContent (index 0) or GameResumeReelsGrid (index 1) with the captured arguments.
class ScreenContentLambda private constructor(
    val fieldIndex: Int,
    val modifier: Modifier,
    val loadState: Any?,
    val items: ImmutableList<*>,
    val boolArg: Boolean,
    val onItemClick: (Any) -> Unit,
    val onItemLongClick: (Any) -> Unit,
    val onError: (Any) -> Unit,
    val onLoading: () -> Unit,
    val onRetry: () -> Unit,
    val onSuccess: Function<Unit>,
    val emptyContent: Int,
    val modifierArg: Int
) : Function2<Any?, Any?, Any> {
    /**
     * This constructor serves the grid: loadState is a paging load state, onSuccess takes no
     * argument, and fieldIndex becomes 1.
     */
    constructor(
        modifier: Modifier,
        loadState: Paginator.PagingState.LoadState,
        items: ImmutableList<*>,
        isLastPage: Boolean,
        onItemClick: (Any) -> Unit,
        onItemLongClick: (Any) -> Unit,
        onError: (Any) -> Unit,
        onLoading: () -> Unit,
        onRetry: () -> Unit,
        onSuccess: () -> Unit,
        emptyContent: Int,
        modifierArg: Int
    ) : this(1, modifier, loadState, items, isLastPage, onItemClick, onItemLongClick, onError, onLoading, onRetry, onSuccess, emptyContent, modifierArg)

    /**
     * This constructor serves the channel content: loadState is a LazyListState, onSuccess takes
     * one argument, and fieldIndex becomes 0.
     */
    constructor(
        items: ImmutableList<*>,
        loadState: LazyListState,
        isLastPage: Boolean,
        onLoading: () -> Unit,
        onRetry: () -> Unit,
        onItemClick: (Any) -> Unit,
        onItemLongClick: (Any) -> Unit,
        onError: (Any) -> Unit,
        onSuccess: (Any) -> Unit,
        modifier: Modifier,
        emptyContent: Int,
        modifierArg: Int
    ) : this(0, modifier, loadState, items, isLastPage, onItemClick, onItemLongClick, onError, onLoading, onRetry, onSuccess, emptyContent, modifierArg)

    /**
     * Any fieldIndex other than 0 takes the grid branch, so the stored index must match the stored
     * types or the casts fail.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (fieldIndex) {
            // emptyContent is sent as the changed flags with its lowest bit forced on through
            // updateChangedFlags, so 4 becomes 5. modifierArg is passed unchanged in the last
            // position.
            0 -> ChannelContent(
                items,
                loadState as LazyListState,
                boolArg,
                onLoading,
                onRetry,
                onItemClick,
                onItemLongClick,
                onError,
                onSuccess as (Any) -> Unit,
                modifier,
                p1 as Composer,
                updateChangedFlags(emptyContent or 1),
                modifierArg
            )

            else -> GameResumeReelsGrid(
                modifier,
                loadState as Paginator.PagingState.LoadState,
                items,
                boolArg,
                onItemClick,
                onItemLongClick,
                onError,
                onLoading,
                onRetry,
                onSuccess as () -> Unit,
                p1 as Composer,
                updateChangedFlags(emptyContent or 1),
                modifierArg
            )
        }
    }
}
