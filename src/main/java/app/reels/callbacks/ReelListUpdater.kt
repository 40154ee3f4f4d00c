package app.reels.callbacks

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.collections.immutable.toImmutableList

class ReelListUpdater(
    private val source: List<Any>,
    private val category: Int
) : Function1<Any, Any?> {
    override fun invoke(p0: Any): Any {
        // A nonzero category replaces the detail's reels, and zero the reels list. source goes in through
        // toImmutableList.
        return if (category != 0) {
            (p0 as GameResumeDetailViewState).copy(reels = (source as List<SimpleReelModel>).toImmutableList())
        } else {
            (p0 as ReelsViewState).copy(reels = (source as List<ReelModel>).toImmutableList())
        }
    }
}
