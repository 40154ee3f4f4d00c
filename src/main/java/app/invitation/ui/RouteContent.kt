/*
 * Replays one of two route calls chosen by id, with the navigator and view model stored in two
 * untyped fields whose roles swap between the routes.
 */
package app.invitation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.invitation.InvitationNavigator
import com.syrinia.gamelauncher.ui.invitation.InvitationRoute
import com.syrinia.gamelauncher.ui.invitation.InvitationViewModel
import com.syrinia.gamelauncher.ui.notification.NotificationCenterNavigator
import com.syrinia.gamelauncher.ui.notification.NotificationCenterRoute
import com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel

/**
 * Restart lambda shared by two routes: [id] 0 re-runs InvitationRoute,
 * any other value re-runs NotificationCenterRoute.
 */
class RouteContent(val changed: Int, val defaults: Int, val id: Int, val navigatorOrViewModel: Any?, val viewModelOrNavigator: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Any id other than 0 takes the notification branch.
        when (id) {
            // For id 0 the first field is the InvitationNavigator and the second an optional
            // InvitationViewModel; the notification branch reads them the other way round, with
            // the view model first.
            0 -> InvitationRoute(navigatorOrViewModel as InvitationNavigator, viewModelOrNavigator as InvitationViewModel?, composer, updateChangedFlags(changed or 1), defaults)
            else -> NotificationCenterRoute(navigatorOrViewModel as NotificationCenterViewModel?, viewModelOrNavigator as NotificationCenterNavigator, composer, updateChangedFlags(changed or 1), defaults)
        }
    }
}
