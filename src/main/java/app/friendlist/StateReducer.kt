/*
 * Two-argument reducer chosen by kind and shared by unrelated screens. Kinds 0 and 1 return
 * updated copies of the friend-list and recording-list state, and kinds above 2 draw a painter.
 * The arguments are untyped, so a kind paired with the wrong values fails with ClassCastException.
 */
package app.friendlist

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordState
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.utils.ForwardingDrawInfo

class StateReducer(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Override
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                return (p1 as FriendListViewState).copy(
                    userState = p2 as UserState?,
                )
            }
            1 -> {
                // Only the isAlive flag of the ScreenRecordState is copied, and the rest of that
                // state is dropped.
                return (p1 as RecordingListState).copy(
                    isOXOHelperAlive = (p2 as ScreenRecordState).isAlive,
                )
            }
            2 -> {
                p1 as GameResumeUiModel
                p2 as String
                return Unit
            }
            else -> {
                val scope = p1 as DrawScope
                val info = p2 as ForwardingDrawInfo
                // with brings Painter's DrawScope.draw extension into scope. The painter fills the
                // whole current draw size and applies the alpha and colorFilter from info.
                with(info.painter) {
                    scope.draw(
                        scope.size,
                        info.alpha,
                        info.colorFilter,
                    )
                }
                return Unit
            }
        }
    }
}
