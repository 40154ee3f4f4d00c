/*
 * Holds a fixed set of list arguments and renders ForumReelsList with them whenever it is invoked
 * as a composable lambda. The list gets the same modifier, grid state, key, reels and callbacks on
 * every call.
 */
package app.compose2

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.reels.ForumReel
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsList
import kotlinx.collections.immutable.ImmutableList

internal class ForumReelsListContent2(
    private val modifier: Modifier,
    private val listState: LazyStaggeredGridState,
    private val key: String?,
    private val reels: ImmutableList<ForumReel>,
    private val onReelClick: (ForumReel) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onDeleteReel: (ForumReel) -> Unit,
    private val onReportClick: (ForumReel) -> Unit,
    private val onHideClick: (ForumReel) -> Unit,
    private val onPublishReel: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are matched by position, so the order in this call must follow
        // ForumReelsList's parameters, whatever order the constructor fields are declared in.
        ForumReelsList(
            modifier,
            listState,
            key,
            reels,
            onReelClick,
            onLoadMore,
            onDeleteReel,
            onReportClick,
            onHideClick,
            onPublishReel,
        )
    }
}
