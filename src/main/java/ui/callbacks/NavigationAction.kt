/*
 * Wraps no-argument actions keyed by kind, and each branch casts target to the type it needs.
 * Branches with side effects return Unit, but kind 2 returns the pager position as a Float, so
 * callers must treat the result according to kind.
 */
package ui.callbacks

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import com.syrinia.core.R as CoreR
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.invitation.InvitationNavigator
import com.syrinia.gamelauncher.ui.notification.NotificationCenterNavigator
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel

/** Runs an action on [target]; the action depends on [kind]. */
class NavigationAction(
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as Context).toast(CoreR.string.reach_length_limit)
            Unit
        }
        1 -> {
            (target as InvitationNavigator).openFriendList()
            Unit
        }
        // Adds the in-page offset to the page index, so page 2 scrolled 0.3 forward gives 2.3 and
        // the value changes smoothly during a swipe.
        2 -> (target as PagerState).let { it.currentPage.toFloat() + it.currentPageOffsetFraction }
        3 -> {
            (target as NotificationCenterNavigator).openFriendList()
            Unit
        }
        4 -> {
            val navigator = target as ProfileScreenNavigator
            // The analytics event is logged before navigation starts.
            Analytics.logClickYoutubeSync()
            navigator.openYTAuth()
            Unit
        }
        else -> {
            (target as UserProfileViewModel).onPostsPagingLoadMore()
            Unit
        }
    }
}
