package app.reels.callbacks

import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.collections.immutable.toImmutableList

class ReelListUpdater(
    private val source: List<Any>,
    private val category: Int
) : Function1<Any, Any?> {
    override fun invoke(p0: Any): Any {
        // A nonzero category replaces items, and zero replaces reels. source goes in through
        // toImmutableList.
        return if (category != 0) {
            (p0 as GameResumeDetailViewState).copy(items = source.toImmutableList())
        } else {
            (p0 as ReelsViewState).copy(reels = source.toImmutableList())
        }
    }
}
