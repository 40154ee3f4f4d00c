/*
 * Applies one of several state updates or actions, picked by changeId, using the captured payload.
 * Cases 0, 1, 2, 3 and 5 return a copied state, while case 4 and the fallback perform side effects
 * and return Unit.
 */
package app.ui.callbacks4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.syrinia.core.bus.Analytics
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorState
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotState
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

class StateCopyReducer(
    val payload: Any?,
    val changeId: Int
) : (Any?) -> Any? {

    override fun invoke(instance: Any?): Any? = when (changeId) {
        0 -> (instance as GameProfileUiState).copy(reelUploadState = payload as ReelUploadState?)
        // A null payload sets the cover image result to null.
        1 -> (instance as ProfileEditorState).copy(coverImageResult = payload as ImageResult?)
        2 -> {
            val url = payload as String?
            val state = instance as PublishViewState
            // Only the url is set on the link info. A null url becomes an empty one.
            val linkData = LinkInfo(url = url.orEmpty())
            // The second LinkPreviewViewState argument is always true here. The other
            // PublishViewState fields are copied unchanged.
            state.copy(linkPreviewViewState = LinkPreviewViewState(linkData, true))
        }
        // Both loading flags are cleared in the same copy that sets the tags. The set becomes a
        // persistent list in the set's iteration order.
        3 -> (instance as ScreenshotState).copy(
            isRefreshing = false,
            isInitializing = false,
            gameTags = (payload as Set<GameTag>).toPersistentList()
        )
        // The profile click is logged before navigating, so the log entry is written even if
        // openGameProfile throws.
        4 -> {
            val navigator = payload as ProfileScreenNavigator
            val game = instance as GameInfo
            Analytics.logClickGameProfile(game.gameId)
            navigator.openGameProfile(game)
            Unit
        }
        // Only the itemList of reelPageState changes, and the nested copies keep all other
        // activity and page fields. Each item is cast to SimpleReelModel, so an item of any other
        // type throws ClassCastException.
        5 -> {
            val result = payload as Paginator.PagingState.Result<*>
            val state = instance as UserProfileViewState
            val newState = state.activityState.reelPageState.copy(
                itemList = result.itemModels.map { it as SimpleReelModel }.toImmutableList()
            )
            state.copy(activityState = state.activityState.copy(reelPageState = newState))
        }
        else -> {
            // Every changeId outside 0 to 5 lands here. The brush is painted over the whole draw
            // area.
            val brush = payload as Brush
            val scope = instance as ContentDrawScope
            // Paints the gradient first, then the content on top of it
            scope.drawRect(brush)
            scope.drawContent()
            Unit
        }
    }

}
