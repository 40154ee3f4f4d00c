/*
 * Runs one of nineteen small actions on the value it is invoked with, picked by type: some copy a
 * view state with a refresh or progress flag changed, one reads a user id, some set a layer
 * option, add a graphics layer to a Modifier or build a grid span, and the rest accept the value
 * and do nothing. Each branch casts value to the type it expects, so a value of another type
 * throws ClassCastException.
 */
package app.ui.actions

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import app.ui.lambdas5.UiCallbackDispatcher

import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState

class UiCallback(val type: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Types 0 to 17 each have a branch; any other value, negatives included, goes to
        // ignoreText. The ignore branches return Unit, so invoke yields Unit for them.
        return when (type) {
            0 -> refreshChannels(value)
            1 -> ignoreChannel(value)
            2 -> ignoreLink(value)
            3 -> ignoreGame(value)
            4 -> startCommentsProgress(value)
            5 -> userIdOf(value)
            6 -> ignoreGameTap(value)
            7 -> ignorePinned(value)
            8 -> ignoreGroupId(value)
            9 -> ignoreGroupSelection(value)
            10 -> clipLayer(value)
            11 -> ignoreGameInfo(value)
            12 -> stopPublishProgress(value)
            13 -> ignoreGroupRemoval(value)
            14 -> withGraphicsLayer(value)
            15 -> fullLineSpan(value)
            16 -> stopUploadProgress(value)
            17 -> fullLineSpanItem(value)
            else -> ignoreText(value)
        } as Any?
    }

    private fun refreshChannels(state: Any?): Any = (state as ChannelListViewState).copy(isRefreshing = true)
    private fun ignoreChannel(channel: Any?) {}
    private fun ignoreLink(link: Any?) {}
    private fun ignoreGame(game: Any?) {}
    private fun startCommentsProgress(state: Any?): Any = (state as ReelCommentsViewState).copy(isProgressing = true)
    private fun userIdOf(user: Any?): String = (user as UserItemUiModel).userId
    private fun ignoreGameTap(game: Any?) {}
    private fun ignorePinned(isPinned: Any?) {}
    private fun ignoreGroupId(groupId: Any?) {}
    private fun ignoreGroupSelection(groupId: Any?) {}
    /**
     * Mutates the scope in place and returns Unit, unlike the branches that return a copied state.
     */
    private fun clipLayer(scope: Any?) { (scope as GraphicsLayerScope).clip = true }
    private fun ignoreGameInfo(game: Any?) {}
    private fun stopPublishProgress(state: Any?): Any = (state as PublishViewState).copy(progressing = false)
    private fun ignoreGroupRemoval(groupId: Any?) {}
    /**
     * The layer block is a UiCallbackDispatcher built with 7; the result is the input Modifier
     * chain with that layer appended.
     */
    private fun withGraphicsLayer(modifier: Any?): Modifier = (modifier as Modifier).graphicsLayer(
        UiCallbackDispatcher(7)
    )

    /**
     * maxLineSpan is the number of cells in the grid line, so the item fills the whole line, for
     * example a span of 3 in a three-column grid; type 17 returns the same span.
     */
    private fun fullLineSpan(span: Any?): GridItemSpan = GridItemSpan(
        (span as LazyGridItemSpanScope).maxLineSpan
    )

    private fun stopUploadProgress(state: Any?): Any = (state as SelveTecViewState).copy(progressing = false)
    private fun fullLineSpanItem(span: Any?): GridItemSpan = GridItemSpan(
        (span as LazyGridItemSpanScope).maxLineSpan
    )

    private fun ignoreText(text: Any?) {}
}
