/*
 * Dispatches one-argument callbacks using a selector fixed at construction, two captured values
 * whose types depend on the branch, and the call argument p1. Depending on the selector, a branch
 * opens a URL annotation in a web page, copies a channel or user-profile view state with new
 * playing details, reports a comment, saves edited highlight segments and shows a toast, or hooks
 * a player view's aspect-ratio changes into a float state. Each branch casts its captures without
 * a check, so a wrong type throws ClassCastException.
 */
package app.ui.callbacks6

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.common.c0_2
import androidx.media3.ui.PlayerView
import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelUserPlayingStatus
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewModel
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import com.syrinia.gamelauncher.ui.reels.ReelPlayerOnDispose
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.web.WebActivity

class CallbackFunction1(
    val LiveReloadConstants: Int,
    val startCameraPreview: Any?,
    val rawValue: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val LiveReloadConstants = this.LiveReloadConstants
        when (LiveReloadConstants) {
            0 -> {
                val string = this.startCameraPreview as AnnotatedString
                val context = this.rawValue as Context
                // p1 must be an Int offset into the string; when no URL annotation matches it, the
                // branch returns without doing anything.
                val intValue = p1 as Int
                // Opens the URL annotation under the clicked offset, if any
                val range = string.getStringAnnotations("URL", intValue, intValue).firstOrNull()
                if (range != null) {
                    WebActivity.openWeb(context, range.item)
                }
                return Unit
            }
            1 -> {
                val status = this.startCameraPreview as PlayingStatus?
                val s = this.rawValue as String?
                val state = p1 as ChannelViewState
                val companion = ChannelViewModel.Companion
                // This returns a new state instead of changing p1, and only playingStatus differs;
                // both the status and the string may be null.
                return state.copy(playingStatus = ChannelUserPlayingStatus(status, s))
            }
            2 -> {
                val state = this.startCameraPreview as MutableState<String?>
                val model = this.rawValue as ReelCommentsViewModel
                val reason = p1 as ReportReason
                val value = state.value
                // When the state holds null, the report is skipped and the reason in p1 is
                // discarded.
                if (value != null) {
                    model.reportComment(value, reason)
                }
                return Unit
            }
            3 -> {
                val model = this.startCameraPreview as HighlightEditorViewModel
                val context = this.rawValue as Context
                val objects = p1 as Array<EditableSegmentObject>
                model.updateSegments(objects)
                // The toast is shown after updateSegments returns, whatever the segments contain.
                context.toast(com.syrinia.core.R.string.toast_updated, 0)
                return Unit
            }
            4 -> {
                val view = this.startCameraPreview as PlayerView
                val state = this.rawValue as MutableFloatState
                val scope = p1 as DisposableEffectScope
                // The listener built from the float state is installed on every call. The
                // ReelPlayerOnDispose returned as the effect's result is built around the same
                // view.
                view.setAspectRatioListener(c0_2(state, 6))
                return ReelPlayerOnDispose(view)
            }
            else -> {
                val s = this.startCameraPreview as String
                val s1 = this.rawValue as String?
                val state = p1 as UserProfileViewState
                // Any selector other than 0 to 4 ends up here: the game name must be non-null,
                // while the id may be null.
                return state.copy(recentPlayingGameName = s, recentPlayingGameId = s1)
            }
        }
    }
}
