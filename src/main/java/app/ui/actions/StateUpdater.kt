/*
 * Applies one of seven updates, chosen by type, to the value it is invoked with, using the
 * captured arg: six copy a view state with a field set from arg, and one draws into a
 * ContentDrawScope. Both value and arg are cast to what the branch expects, so a value of another
 * type throws ClassCastException.
 */
package app.ui.actions

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import com.syrinia.gamelauncher.ui.user.ActivityState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class StateUpdater(val arg: Any?, val type: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Types 0 to 5 pick their own branch; 6 and every other value, negative ones included,
        // fall to withActivity.
        return when (type) {
            0 -> withChannels(value)
            1 -> withComments(value)
            2 -> drawMasked(value)
            3 -> withSavedFlag(value)
            4 -> withLoadState(value)
            5 -> withPremium(value)
            else -> withActivity(value)
        }
    }

    /**
     * Positional copy: false fills the state's first constructor parameter and arg its second.
     */
    @Suppress("UNCHECKED_CAST")
    private fun withChannels(state: Any?): Any =
        (state as ChannelListViewState).copy(false, arg as ImmutableList<Nothing>)

    @Suppress("UNCHECKED_CAST")
    private fun withComments(comments: Any?): Any =
        (comments as ReelCommentsViewState).copy(
            comments = (arg as List<Nothing>).toImmutableList(),
        )

    /**
     * Returns Unit rather than a new state, so invoke yields Unit for type 2.
     */
    private fun drawMasked(scope: Any?) {
        (scope as ContentDrawScope).apply {
            // The content is drawn first so the brush rectangle, which by default covers the whole
            // draw area, lands on top of it; swapping the calls would paint the content over the
            // rectangle.
            drawContent()
            drawRect(arg as Brush)
        }
    }

    private fun withSavedFlag(state: Any?): Any =
        (state as VideoPlayerViewState).copy(isSaved = (arg as AICutEntity).isSaved())

    private fun withLoadState(state: Any?): Any =
        (state as ReelPublishSelectorState).copy(loadState = arg as Paginator.PagingState.LoadState)

    private fun withPremium(state: Any?): Any =
        (state as ExternalVideoViewState).copy(isPremium = (arg as PremiumState).isActive)

    private fun withActivity(state: Any?): Any =
        (state as UserProfileViewState).copy(activityState = arg as ActivityState)
}
