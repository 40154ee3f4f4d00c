/*
 * Holds the arguments for GamePostListFAB and replays that call when invoked with a Composer as
 * the first argument; the second argument is ignored.
 */
package app.ui.lambdas5

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.community.GamePostListFAB

internal class GamePostListFabContent(
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val onScrollToTop: () -> Unit,
    private val onCreatePost: () -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // changedFlags gets its lowest bit set before updateChangedFlags, so 0b1000 becomes
        // 0b1001. extraFlags goes through untouched as the second flag word.
        GamePostListFAB(
            modifier = modifier,
            listState = listState,
            onScrollToTop = onScrollToTop,
            onCreatePost = onCreatePost,
            composer = p1 as Composer,
            changed = updateChangedFlags(changedFlags or 0b0001),
            changed1 = extraFlags,
        )
        return Unit
    }
}
