/*
 * Dispatches eight callbacks through one one-argument function, where kind picks how payload and
 * the argument p1 are cast. Kinds 2 to 4 act as reducers, each returning a copy of the view state
 * passed in with one field replaced from payload. Kind 1 returns a dispose result; the remaining
 * kinds store a value or trigger a side effect and return Unit.
 */
package app.handlers

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewState
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersUiState
import com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailNavigator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellableContinuation

class StateChangeHandler(
    val payload: Any,
    val kind: Int
) : (Any) -> Any {


    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                (payload as MutableState<Any?>).value = p1 as CancellableContinuation<Boolean>
            }
            1 -> {
                val onCropped = payload as () -> Unit
                // onCropped runs when the effect is disposed, not when it is registered.
                return (p1 as DisposableEffectScope).onDispose {
                    onCropped()
                }
            }
            2 -> {
                return (p1 as PostCommentBottomSheetViewState).copy(
                    comments = (payload as List<Any>).toImmutableList()
                )
            }
            3 -> {
                // A null game or a null name both give an empty title.
                return (p1 as HighlightAnalysisResultViewState).copy(
                    title = (payload as GameInfo?)?.name.orEmpty()
                )
            }
            4 -> {
                return (p1 as LevelBoardGamersUiState).copy(
                    userList = (payload as ImmutableList<Any>).toImmutableList()
                )
            }
            5 -> {
                val mViewModel = payload as NotificationCenterViewModel
                // Each of the three categories logs its own screen-view name before the view model
                // is told to switch tab, so the event is logged ahead of the selection.
                when (val nC = p1 as NotificationCategory) {
                    NotificationCategory.ALL -> {
                        Analytics.logScreenView("notifications_all")
                    }
                    NotificationCategory.ACTIVITY -> {
                        Analytics.logScreenView("notifications_user")
                    }
                    NotificationCategory.SYSTEM -> {
                        Analytics.logScreenView("notifications_oxo")
                    }
                }
                mViewModel.onTabSelect(nC)
            }
            6 -> {
                // fills the draw area with the gradient brush, all other arguments defaulted
                androidx.compose.ui.graphics.drawscope.a_2.L(
                    p1 as DrawScope, payload as Brush, 0L, 0L, 0.0f, null, null, 0, 126, null
                )
            }
            else -> {
                (payload as GameResumeDetailNavigator).openGameProfile(p1 as GameInfo)
            }
        }
        return Unit
    }
}
