/*
 * Turns a captured list into a state transform: invoke takes the current state and returns a copy
 * with only its list field replaced. The mode picks the state type. Mode 0 is the forum reels
 * state, mode 1 is the reels state, and any other value, such as 5, is the screenshot pager state.
 * A state of the wrong type fails the cast with ClassCastException.
 */
package app.compose2

import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.ReelsViewModel
import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerState
import kotlinx.collections.immutable.toImmutableList

//   mode 0 / 1: `List<*>.toImmutableList()` then copy(reels = …) on the state.
//   mode 2: copy(photoList = …)
class ListUpdateLambda(
    val updated: List<*>,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> (p1 as ForumReelsViewState).copy(reels = (updated as List<SimpleReelModel>).toImmutableList())
        1 -> {
            val state = p1 as ReelsViewState
            val companion = ReelsViewModel.Companion
            state.copy(reels = (updated as List<ReelModel>).toImmutableList())
        }
        else -> (p1 as ScreenshotPagerState).copy(photoList = (updated as List<ScreenshotItem>).toImmutableList())
    }
}
