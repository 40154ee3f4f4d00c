/*
 * Sets a captured immutable list on a state without converting it. Kind 0 sets reel comments, and
 * any other kind sets the videos of an ExternalVideoViewState. The element type is only an
 * unchecked cast.
 */
package app.ui.lambdas7

import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import kotlinx.collections.immutable.ImmutableList

class ImmutableListStateCopier(
    private val items: ImmutableList<Any?>,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> (state as ReelCommentsViewState).copy(comments = items as ImmutableList<com.syrinia.gamelauncher.ui.forum.comment.Comment.ReelComment>)
            else -> (state as ExternalVideoViewState).copy(allVideos = items as ImmutableList<com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel>)
        }
    }
}
