/*
 * A two-argument update: variant 0 copies the given upload state into a reels view state, and any
 * other variant ignores both arguments and returns Unit.
 */
package app.compose2

import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState

internal class ReelUploadStateUpdater(
    private val variant: Int,
) : Function2<Any, Any, Any> {
    override fun invoke(
        first: Any,
        second: Any,
    ): Any =
        if (variant == 0) {
            (first as ForumReelsViewState).copy(reelUploadState = second as ReelUploadState)
        } else {
            Unit
        }
}
