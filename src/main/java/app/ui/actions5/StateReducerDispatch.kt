package app.ui.actions5

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.notification.NotificationCenterUiState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.ImmutableList

/**
 * Unified state-reducer [Function1].
 *
 * - kind 0: FriendshipState — copy(userName = payload)
 * - kind 1: NotificationCenterUiState — copy(announcements = payload)
 * - kind 2: AICutSupportedGamesState — copy(loadState = payload)
 * - kind 3: passes `value * 0.1 + 65.0` to the optional callback in payload and returns Unit
 * - other: UserProfileViewState — marks the payload user as subscribed and adds one fan
 */
class StateReducerDispatch(private val payload: Any?, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Payload and current are cast for the chosen kind, and a wrong type throws
     * ClassCastException. Kinds above 3 fall through to the profile update.
     */
    override fun invoke(current: Any?): Any? = when (kind) {
        // A null payload clears userName.
        0 -> (current as FriendshipState).copy(userName = payload as String?)
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val topics = payload as ImmutableList<Nothing>
            (current as NotificationCenterUiState).copy(announcements = topics)
        }
        // A null payload throws here because the cast target is non-null.
        2 -> (current as AICutSupportedGamesState).copy(loadState = payload as Paginator.PagingState.LoadState)
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val onTrimBoxChanged = payload as ((Double) -> Unit)?
            val value = current as Double
            // For example, value 100.0 passes 65.0 + 10.0 = 75.0. A null callback makes this step
            // do nothing.
            onTrimBoxChanged?.let { it(65.0 + value * 0.1) }
            Unit
        }
        else -> {
            // fansCount and isSubscribed are taken from the payload user, and that copy replaces
            // the whole userState.
            val user = payload as UserProfile
            val state = current as UserProfileViewState
            state.copy(
                userState = user.copy(
                    fansCount = user.fansCount + 1,
                    isSubscribed = true,
                ),
            )
        }
    }
}
