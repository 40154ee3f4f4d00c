/*
 * Backs several one-argument callbacks whose kind picks the branch and whose first and second
 * fields carry captured values for it. Kind 0 builds a new ChannelViewState, kinds 1 to 4 pass the
 * argument on to captured callbacks or a navigator, and any other kind builds a Modifier. Only
 * kind 0 and that last branch return a value; the rest return Unit.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.AnnotatedString
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

// Several small lambdas share this class; kind selects which one runs.
class MultiStateLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val channelId = first as String
                // A null displayName becomes an empty string in the copy below.
                val user = second as UserProfile
                val state = value as ChannelViewState
                // Sets the first two properties and clears the last flag
                return state.copy(
                    channelId,
                    user.displayName ?: "",
                    state.component3(),
                    state.component4(),
                    state.component5(),
                    state.component6(),
                    state.component7(),
                    state.component8(),
                    state.component9(),
                    state.component10(),
                    state.component11(),
                    state.component12(),
                    false
                )
            }

            1 -> {
                val checkLoginBeforeAction = first as (() -> Unit) -> Unit
                val onCommentReplyClick = second as (String) -> Unit
                val commentId = value as String
                // The reply callback runs only if checkLoginBeforeAction calls the block it is
                // handed, so the login check decides whether commentId reaches it.
                checkLoginBeforeAction.invoke { onCommentReplyClick.invoke(commentId) }
            }

            2 -> {
                val reel = first as ReelModel?
                val onReportReel = second as (ReelModel, ReportReason) -> Unit
                val reason = value as ReportReason
                // With no reel captured, the report is dropped.
                reel?.let { onReportReel.invoke(it, reason) }
            }

            3 -> {
                val annotatedString = first as AnnotatedString
                val onLinkClick = second as Function1<String, Unit>
                val offset = value as Int
                // Looks for a "link" annotation covering exactly this offset. For a link spanning
                // characters 4 to 12, an offset of 7 hands that link's item to onLinkClick, while
                // an offset outside every link does nothing.
                annotatedString.getStringAnnotations("link", offset, offset)
                    .firstOrNull()?.let { onLinkClick.invoke(it.item) }
            }

            4 -> {
                val navigator = first as UserActionNavigator
                val viewState = second as State<GameResumeDetailViewState>
                val reel = value as SimpleReelModel
                // Passes the current reel list and the game id, which is null when gameInfo is
                // null.
                navigator.openReel(
                    reel,
                    viewState.value.reels,
                    viewState.value.gameResume.gameInfo?.gameId
                )
            }

            else -> {
                val columnScope = first as ColumnScope
                val scrollableHeight = second as MutableIntState
                val modifier = value as Modifier
                // weight is only reachable inside ColumnScope, hence the with block. The result
                // then writes its laid-out height into scrollableHeight on each global
                // positioning.
                return with(columnScope) {
                    modifier.weight(1.0f)
                }.onGloballyPositioned { coordinates ->
                    scrollableHeight.intValue = coordinates.size.height
                }
            }
        }
        // Reached by kinds 1 to 4.
        return Unit
    }

}
