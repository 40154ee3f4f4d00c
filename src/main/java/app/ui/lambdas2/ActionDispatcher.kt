/*
 * Routes one no-argument click callback to one of eight screen actions chosen by variant, with
 * first and second holding whatever that action needs. Each branch casts both fields to its own
 * expected types, so the variant given at construction must match the values stored, or invoke
 * throws ClassCastException. Some branches log to Analytics before calling back, one launches a
 * coroutine, and others write MutableState to clear an anchor or raise a dialog flag.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.applovin.mediation.ads.MaxRewardedAd
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileNavigator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileRouteState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click handlers of several screens; variant selects the handler.
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Unit> {
    /**
     * Any variant other than 0 through 6 falls to the last branch, the follow action.
     */
    override operator fun invoke() {
        when (variant) {
            0 -> {
                val scope = first as CoroutineScope
                val listState = second as LazyListState
                // scrollToItem suspends, so it runs in a coroutine on the passed scope; invoke
                // returns before the scroll finishes.
                scope.launch {
                    listState.scrollToItem(0)
                }
            }
            1 -> {
                val post = first as GamePost
                val onCommentClick = second as (GamePost) -> Unit
                // When the post has no game info or no game id, the literal EMPTY_GAME_ID is
                // logged instead, so the reply click is still recorded.
                val gameId: String = post.gameInfo?.gameId ?: "EMPTY_GAME_ID"
                Analytics.logClickPostReply(gameId, post.postEntity.id, post.postType)
                onCommentClick(post)
            }
            2 -> {
                val state = first as State<*>
                val navigator = second as GameProfileNavigator
                // The route state is read at click time, not at construction; nothing is opened
                // while the game or its id is still null.
                val game = (state.value as GameProfileRouteState).game
                if (game != null) {
                    val gameId = game.gameId
                    if (gameId != null) {
                        navigator.openLeaderboard(gameId)
                    }
                }
            }
            3 -> {
                val segment = first as EditableSegmentObject
                val onSelect = second as () -> Unit
                // The select event is logged only when the segment was not already selected, while
                // onSelect runs in both cases.
                if (!segment.selected) {
                    Analytics.logSelectClip()
                }
                onSelect()
            }
            4 -> {
                val onItemSelected = first as (LauncherItem.AppItem) -> Unit
                val popupMenuAnchor = second as MutableState<Pair<*, *>?>
                // The app item comes from the first element of the anchor pair; a null anchor or a
                // null first element skips the callback.
                val item = popupMenuAnchor.value?.first as LauncherItem.AppItem?
                if (item != null) {
                    onItemSelected(item)
                }
                // The anchor is cleared even when no item was found, so the stored pair never
                // outlives this click.
                popupMenuAnchor.value = null
            }
            5 -> {
                val onUserClick = first as (Any?) -> Unit
                val rank = second as Rank
                onUserClick(rank.userId)
            }
            6 -> {
                val rewardedAd = first as MutableState<MaxRewardedAd?>
                val showNoRewardedAdDialog = second as MutableState<Boolean>
                val ad: MaxRewardedAd? = rewardedAd.value
                // The ad is shown only when it is loaded and ready; otherwise
                // showNoRewardedAdDialog is set to true.
                if (ad != null && ad.isReady) {
                    Analytics.logScreenView("highlight_p_confirmed")
                    rewardedAd.value?.showAd()
                } else {
                    showNoRewardedAdDialog.value = true
                }
            }
            else -> {
                // A null profile skips the follow callback.
                val profile = first as UserProfile?
                val onFollowClick = second as (UserProfile) -> Unit
                if (profile != null) {
                    onFollowClick(profile)
                }
            }
        }
    }
}
