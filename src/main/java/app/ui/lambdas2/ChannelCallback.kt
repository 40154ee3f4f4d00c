/*
 * Turns one untyped argument into a result chosen by an integer id fixed at construction, casting
 * the argument to the type that id expects. Ids 0 and 6 return a state copy with progress cleared,
 * 2 returns an extended Modifier, 5 returns a full-line grid span, and 9 returns a profile state
 * with its playing game cleared. Ids 1, 3, 4, 7, 8, 10, 11 and 12 only cast. Any id outside 0..12
 * sets a navigation argument's type. Every path without a value of its own returns Unit.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder

import com.syrinia.core.compose.ui.widget.withRedDot
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.ramcosta.composedestinations.generated.navtype.editableSegmentObjectArrayNavType

class ChannelCallback(
    private val callbackId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // The argument must match the type the id expects, since every branch starts with an
        // unchecked cast that throws otherwise; the cast-only branches produce no value and fall
        // through to the final return.
        when (callbackId) {
            0 -> return (it as ChannelViewState).copy(isProgressing = false)
            1 -> {
                (it as GamePost)
            }
            2 -> {
                return (it as Modifier).withRedDot(4.dp)
            }
            3 -> {
                (it as String)
            }
            4 -> {
                (it as GameTag)
            }
            5 -> {
                // The item spans the whole line of the grid
                return GridItemSpan((it as LazyGridItemSpanScope).maxLineSpan)
            }
            6 -> {
                return (it as ZendeNexState).copy(isProgressing = false)
            }
            7 -> {
                (it as Long)
            }
            8 -> {
                (it as PlanInfo)
            }
            9 -> {
                val state = it as UserProfileViewState
                // A null userProfile stays null; otherwise only its playing game is cleared.
                return state.copy(userProfile = state.userProfile?.copy(playingGameId = null))
            }
            10 -> {
                (it as String)
            }
            11 -> {
                (it as List<*>)
            }
            12 -> {
                (it as String)
            }
            else -> {
                (it as NavArgumentBuilder).type = editableSegmentObjectArrayNavType
            }
        }
        // The cast-only branches and the else branch that assigns the nav type reach this line, so
        // for them the function yields Unit.
        return Unit
    }
}
