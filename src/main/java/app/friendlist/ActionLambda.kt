/*
 * Bundles several one-argument actions into one Function1 and picks one by arity: the receiver
 * given at construction is the object the action works on, and p1 is its argument. Four branches
 * make a call and return Unit. Two return a copy of the state passed in p1. Any other arity
 * returns the string from toRouteString. The receiver and p1 must have the types the chosen branch
 * casts to, or the cast throws ClassCastException.
 */
package app.friendlist

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileNavigator
import com.syrinia.gamelauncher.ui.notification.NotificationCenterUiState
import com.syrinia.gamelauncher.ui.reels.ReelsNavigator
import com.syrinia.gamelauncher.webgame.MiniLeaderboard
import com.syrinia.gamelauncher.webgame.WebGameViewState
import com.ramcosta.composedestinations.generated.navtype.EditableSegmentObjectArrayNavType

import kotlinx.collections.immutable.toImmutableList

import timber.log.Timber

class ActionLambda(
    val receiver: Any,
    val arity: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> {
                val viewModel = receiver as FriendListViewModel
                Timber.d("refresh")
                viewModel.refresh()
                Unit
            }
            1 -> {
                val navigator = receiver as GameProfileNavigator
                val game = p1 as GameInfo
                // The click is logged before navigation starts, so it is recorded even if openGame
                // throws.
                Analytics.logClickOpenGame(game.gameId)
                navigator.openGame(game)
                Unit
            }
            2 -> {
                // The cast does not check the element types. toImmutableList then supplies the
                // announcements of the returned state copy.
                val announcements = receiver as List<Any?>
                (p1 as NotificationCenterUiState).copy(
                    announcements = announcements.toImmutableList()
                )
            }
            3 -> {
                val brush = receiver as Brush
                val scope = p1 as DrawScope
                scope.drawRect(brush)
                Unit
            }
            4 -> {
                val navigator = receiver as ReelsNavigator
                navigator.openGameProfile(p1 as GameInfo)
                Unit
            }
            5 -> {
                val leaderboard = receiver as MiniLeaderboard
                (p1 as WebGameViewState).copy(
                    leaderboard = leaderboard,
                    loadingLeaderboard = false
                )
            }
            else -> {
                // This is reached for every arity outside 0 to 5, negatives included.
                val type = receiver as EditableSegmentObjectArrayNavType
                val segments = p1 as EditableSegmentObject
                type.c.toRouteString(segments)
            }
        }
    }
}
