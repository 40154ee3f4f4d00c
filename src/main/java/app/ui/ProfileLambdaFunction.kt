/*
 * Implements one function whose behaviour the constructor index selects. invoke branches on that
 * index and casts the argument to the type that branch expects, so a mismatched input throws
 * ClassCastException. Branches return a Boolean taken from a pair, a user id, a grid span, a view
 * state copied with one flag changed, or Unit. Index 15 and above, as well as any negative index,
 * configure a navigation argument.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavArgumentBuilder
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.ramcosta.composedestinations.generated.destinations.HighlightSelectSegmentRouteDestination
import com.ramcosta.composedestinations.generated.navtype.editableSegmentObjectArrayNavType

class ProfileLambdaFunction(private val index: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (index) {
            // Casts the pair's second element to a non-null Boolean; a null or non-Boolean element
            // throws.
            0 -> (value as Pair<*, *>).second as Boolean
            1 -> {
                value as ChannelViewState
                // Only isChannelNotExist changes; the rest of the channel state is copied as it
                // is.
                value.copy(
                    isChannelNotExist = true
                )
            }
            2 -> {
                value as String
                Unit
            }
            3 -> {
                value as FriendshipType
                Unit
            }
            4 -> {
                value as UserItemUiModel
                // Returns the user's id, usable as a key when comparing or listing users.
                value.userId
            }
            5 -> {
                value as GameInfo
                Unit
            }
            6 -> {
                value as LazyGridItemSpanScope
                // Asks for maxLineSpan, so the item fills the whole row however many columns the
                // grid has.
                GridItemSpan(value.maxLineSpan)
            }
            7 -> {
                value as Boolean
                Unit
            }
            // Only isProgressing is cleared; every other field is copied unchanged.
            8 -> (value as ZendeNexState).copy(
                isProgressing = false
            )
            9 -> {
                value as GameTag
                Unit
            }
            10 -> {
                value as SimpleReelModel
                Unit
            }
            // Sets isRefreshing and keeps the rest of the profile state.
            11 -> (value as UserProfileViewState).copy(
                isRefreshing = true
            )
            12 -> {
                value as String
                Unit
            }
            13 -> {
                value as GameResumeUiModel
                Unit
            }
            // Clears isProcessing and copies every other field unchanged.
            14 -> (value as GameResumeDetailViewState).copy(
                isProcessing = false
            )
            else -> {
                // Any index outside 0 to 14 lands here and must receive a NavArgumentBuilder.
                value as NavArgumentBuilder
                HighlightSelectSegmentRouteDestination
                // Mutates the builder in place and returns Unit rather than the builder.
                value.type = editableSegmentObjectArrayNavType
                Unit
            }
        }
    }
}
