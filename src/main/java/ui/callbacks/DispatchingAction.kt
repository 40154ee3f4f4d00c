/*
 * Zero-argument callback that runs one of five actions chosen by kind, casting its two untyped
 * fields to what that kind expects. Kinds 1 to 3 pass a value to a stored callback and return that
 * callback's result. Kind 0 starts a scroll coroutine, and any other kind stores the YouTube
 * channel as the selected channel.
 */
package ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.YTChannel
import com.syrinia.gamelauncher.ui.forum.content.compose.ScrollToTopAction
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.youtube.auth.SelectedChannel
import com.syrinia.gamelauncher.ui.youtube.auth.setSelectedChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchingAction(val kind: Int, val scopeOrCallback: Any, val stateOrValue: Any) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // The launch returns at once and the scroll runs later in the given scope, so this
            // branch returns Unit before the scroll ends.
            0 -> { (scopeOrCallback as CoroutineScope).launch(block = ScrollToTopAction(stateOrValue as LazyListState)); return Unit }
            1 -> return (scopeOrCallback as (LinkInfo) -> Unit).invoke(stateOrValue as LinkInfo)
            // The callback gets only the invite's userId, not the whole notification.
            2 -> return (scopeOrCallback as (String) -> Unit).invoke((stateOrValue as NotificationListItem.Notification.UserInviteReceiveNotification).userId)
            3 -> return (scopeOrCallback as (AICutEntity) -> Unit).invoke(stateOrValue as AICutEntity)
            else -> return setSelectedChannel(stateOrValue as MutableState<SelectedChannel?>, SelectedChannel(scopeOrCallback as YTChannel))
        }
    }
}
