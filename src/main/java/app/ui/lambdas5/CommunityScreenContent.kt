/*
 * Captures the full argument set of CommunityScreen and re-issues that call whenever it is invoked
 * with a Composer as its first argument. The second argument is unused. It builds exactly the same
 * call as CommunityScreenAltContent, with identical flag handling, so a change to
 * CommunityScreen's signature must be applied in both places.
 */
package app.ui.lambdas5

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.community.CommunityScreen
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState

/**
 * All fields are forwarded positionally; header is nullable and is passed as is. changedFlags1 to
 * changedFlags3 and extraFlags hold the flag words for the replayed call.
 */
internal class CommunityScreenContent(
    private val modifier: Modifier,
    private val state: CommunityViewState,
    private val listState: LazyListState,
    private val onBack: () -> Unit,
    private val onPostClick: (String) -> Unit,
    private val onReportClick: (String) -> Unit,
    private val onHideClick: (String) -> Unit,
    private val onLikeClick: (Any?) -> Unit,
    private val onShareClick: (String) -> Unit,
    private val onCommentClick: (String) -> Unit,
    private val onRefresh: () -> Unit,
    private val onCreatePost: () -> Unit,
    private val onSearch: () -> Unit,
    private val onFilterClick: (Set<String>) -> Unit,
    private val onSortClick: (Any?) -> Unit,
    private val onTagClick: (String) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val header: (@Composable () -> Unit)?,
    private val onEmptyAction: (Any?) -> Unit,
    private val onRetryClick: (Any?) -> Unit,
    private val onErrorAction: (Any?) -> Unit,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int,
    private val extraFlags: Int,
) : Function2<Any?, Any?, Any> {
    /**
     * p1 is cast to Composer, so invoking with anything else throws before any UI is emitted.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // changedFlags1 is ORed with 1 ahead of updateChangedFlags; for example, 0b1000 is handed
        // over as 0b1001. changedFlags2 and changedFlags3 are normalised without that bit, and
        // extraFlags is not transformed.
        CommunityScreen(
            modifier,
            state,
            listState,
            onBack,
            onPostClick,
            onReportClick,
            onHideClick,
            onLikeClick,
            onShareClick,
            onCommentClick,
            onRefresh,
            onCreatePost,
            onSearch,
            onFilterClick,
            onSortClick,
            onTagClick,
            onUserClick,
            header,
            onEmptyAction,
            onRetryClick,
            onErrorAction,
            p1 as Composer,
            updateChangedFlags(changedFlags1 or 0b0001),
            updateChangedFlags(changedFlags2),
            updateChangedFlags(changedFlags3),
            extraFlags,
        )
        return Unit
    }
}
