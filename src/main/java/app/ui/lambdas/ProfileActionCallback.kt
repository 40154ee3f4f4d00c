/*
 * A single zero-argument callback covering five actions picked by kind, with target cast to the
 * type each action needs. The actions are: navigate up, show a length-limit toast, run a plain
 * function, read video content state, or load more reels. Only kind 3 returns a computed value;
 * the others return Unit.
 */
package app.ui.lambdas

import android.content.Context
import androidx.compose.runtime.State
import com.syrinia.core.R
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryRouteNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.activity.readVideoContentState

class ProfileActionCallback(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as ChatEntryRouteNavigator).navigateUp()
                Unit
            }
            1 -> {
                (target as Context).toast(R.string.reach_length_limit)
                Unit
            }
            2 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            // Kind 3 returns whatever readVideoContentState produces for the given State. Every
            // kind outside 0 to 3 calls onReelsLoadMore.
            3 -> readVideoContentState(target as State<*>)
            else -> {
                (target as UserProfileViewModel).onReelsLoadMore()
                Unit
            }
        }
}
