/*
 * Five one-argument transforms keyed by kind, each reading two captured values through casts.
 * Depending on kind, they report a comment, open a media banner at an index, or mark a user as
 * followed in notification state. The remaining two pass a list's size to a callback or copy a
 * resume view state with a new title and processing cleared.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileNavigator
import com.syrinia.gamelauncher.ui.game_profile.detail.gameProfileRouteState
import com.syrinia.gamelauncher.ui.media.CarouselMedia
import com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

class MultiTransform3(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The report is sent only when a comment id is held. A null id skips the call, and the
        // branch still returns Unit.
        0 -> run {
            (first as MutableState<String?>).value?.let { commentId ->
                (second as PostDetailViewModel)
                    .reportComment(commentId, p1 as ReportReason)
            }
            Unit
        }
        // If there is no game, an empty media list is passed, still together with the index p1.
        1 -> (first as GameProfileNavigator).openMediaBanner(
            (second as State<*>).gameProfileRouteState().game?.let {
                CarouselMedia.mediaListFromGameInfo(it)
            } ?: emptyList(), p1 as Int,
        )
        // Returns whatever updateUserFollowState yields for the current state value; p1 is not
        // read.
        2 -> (first as NotificationCenterViewModel)
            .state.value.updateUserFollowState(second as String, true)
        // p1 is ignored; for example, a three-item list calls first with 3.
        3 -> ((first as (Any?) -> Unit)).invoke((second as List<*>).size)
        else -> (first as GameResumeDetailViewModel).let { model ->
            (p1 as GameResumeDetailViewState).copy(
                processing = false,
                gameResume = model.currentResume()
                    .copy(gameResume = model.currentResume().gameResume
                        .copy(title = second as String)),
            )
        }
    }
}
