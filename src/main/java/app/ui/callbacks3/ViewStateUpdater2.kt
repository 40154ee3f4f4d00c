/*
 * Dispatches on a fixed index to copy one of several view states or to fire a UI callback, using
 * the captured value and the argument. Branches that update state return the new copy. Branches
 * that trigger actions log analytics or write Compose state and return Unit.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel
import com.syrinia.gamelauncher.ui.forum.reels.BannerModel
import com.syrinia.gamelauncher.ui.friendship.FriendshipNavigator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import java.util.Locale

// One state update or callback per [index], working on the captured value.
internal class ViewStateUpdater2(private val captured: Any?, private val index: Int) :
    (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any = when (index) {
        0 -> {
            val comments = captured as List<Any?>
            val state = p as PostCommentBottomSheetViewState
            // The captured list is copied into an immutable list, so later changes to it do not
            // reach the sheet state.
            state.copy(comments = comments.toImmutableList())
        }

        1 -> {
            val translateContent = captured as CommunityViewModel
            val content = p as String
            // The device's current default locale is read on every call, so a language change
            // takes effect on the next translation.
            translateContent.translateContent(content, Locale.getDefault())
            Unit
        }

        2 -> {
            val onGameClick = captured as (BannerModel) -> Unit
            val game = p as BannerModel
            // The banner click is logged before onGameClick runs, so the event is recorded even if
            // the callback navigates away or throws.
            Analytics.logClickHomeBanner()
            onGameClick(game)
            Unit
        }

        3 -> {
            val navigator = captured as FriendshipNavigator
            val game = p as GameInfo
            // The game id is logged first, and then the game's profile is opened with the full
            // GameInfo.
            Analytics.logClickGameProfile(game.gameId)
            navigator.openGameProfile(game)
            Unit
        }

        4 -> {
            val loadState = captured as Paginator.PagingState
            val state = p as GameProfileUiState
            // The captured state must be a LoadState; any other PagingState subtype makes the cast
            // throw.
            state.copy(reelUploadState = loadState as Paginator.PagingState.LoadState)
        }

        5 -> {
            val progress = captured as MutableFloatState
            val f = p as Float
            progress.floatValue = f
            Unit
        }

        6 -> {
            val progress = captured as MutableIntState
            val value = p as Float
            // toInt truncates toward zero, so 2.9f becomes 2 and -1.5f becomes -1.
            progress.intValue = value.toInt()
            Unit
        }

        else -> {
            val gameInfo = captured as GameTag?
            val state = p as AICutListViewState
            // Exactly the tags whose pkgName equals the chosen tag's are marked selected, and all
            // others are cleared. A null gameInfo compares every tag's pkgName with null.
            state.copy(gameTags = state.gameTags
                .map { it.copy(selected = it.pkgName == gameInfo?.pkgName) }
                .toPersistentList())
        }
    }
}
