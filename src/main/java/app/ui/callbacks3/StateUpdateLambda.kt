/*
 * Gives one Function1 implementation eleven behaviours, picked by caseIndex. The field value holds
 * what was captured, and p1 is the argument of the call. Cases 0, 1, 8, 9 and the fallback take a
 * view state and return a copy with fields taken from value. Case 3 registers a destination, and
 * cases 4 to 6 write into a Compose state; all four return Unit. Cases 2 and 7 cast p1 to
 * DisposableEffectScope and return a newly built dispose effect object.
 */
package app.ui.callbacks3

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.friendship.FriendIntroDisposeEffect
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditorRouteContent
import com.syrinia.gamelauncher.ui.player.CustomGSYVideoPlayer
import com.syrinia.gamelauncher.ui.player.VideoPlayerDisposeEffect
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import com.ramcosta.composedestinations.generated.destinations.HighlightEditorRouteDestination
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder
import com.ramcosta.composedestinations.manualcomposablecalls.composable

// Shared one-argument callback; caseIndex selects which state update or effect runs.
public class StateUpdateLambda(
    public val value: Any,
    public val caseIndex: Int,
) : Function1<Any, Any> {
    public override operator fun invoke(p1: Any): Any {
        return when (caseIndex) {
            0 -> {
                val gamePost = value as GamePost
                val viewState = p1 as PostCommentBottomSheetViewState
                viewState.copy(post = gamePost)
            }
            1 -> {
                val reelData = value as ReelData
                val viewState = p1 as ReelCommentsViewState
                // If the current reel is null, it stays null, so the comment count is not applied.
                viewState.copy(reel = viewState.reel?.copy(commentCount = reelData.commentCount))
            }
            2 -> {
                val function = value as () -> Unit
                // The scope is only cast, never used. The analytics event is logged each time this
                // case runs, before the effect object is built.
                p1 as DisposableEffectScope
                Analytics.logViewFriendFeatureDescription()
                FriendIntroDisposeEffect(function)
            }
            3 -> {
                val fragment = value as HighlightEditFragment
                val customComposableCalls = p1 as ManualComposableCallsBuilder
                // The destination's content builds a HighlightEditorRouteContent around the
                // captured fragment and invokes it with the destination scope as this.
                customComposableCalls.composable(HighlightEditorRouteDestination) { HighlightEditorRouteContent(fragment)(this) }
                Unit
            }
            4 -> {
                val mutableIntState = value as MutableIntState
                val focusIndex = p1 as Int
                // This writes the new index straight into the captured state. Cases 5 and 6 do the
                // same for a long and a float value.
                mutableIntState.intValue = focusIndex
                Unit
            }
            5 -> {
                val mutableLongState = value as MutableLongState
                val progressMs = p1 as Long
                mutableLongState.longValue = progressMs
                Unit
            }
            6 -> {
                val mutableFloatState = value as MutableFloatState
                val progress = p1 as Float
                mutableFloatState.floatValue = progress
                Unit
            }
            7 -> {
                val player = value as CustomGSYVideoPlayer
                p1 as DisposableEffectScope
                VideoPlayerDisposeEffect(
                    gsyVideoPlayer = player
                )
            }
            8 -> {
                val gameInfo = value as GameInfo
                val viewState = p1 as PublishViewState
                viewState.copy(selectedTopic = gameInfo)
            }
            9 -> {
                val subscriptionInfo = value as SubscriptionInfo
                val viewState = p1 as SubscriptionViewState
                // One copy both ends loading and supplies the data, so a single state update does
                // both.
                viewState.copy(isLoading = false, subscriptionInfo = subscriptionInfo)
            }
            else -> {
                val userProfile = value as UserProfile
                val viewState = p1 as UserProfileBottomSheetViewState
                // The copied profile always has isSubscribed set to false, whatever value
                // userProfile held. Its other fields come from value.
                viewState.copy(userProfile = userProfile.copy(isSubscribed = false))
            }
        }
    }
}
