/*
 * Picks by branch how to use first and second: branches 0, 1 and 3 pass second straight to first,
 * branch 2 logs a click and splits a notification, and the others handle permissions.
 */
package app.ui.actions4

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.google.accompanist.permissions.MultiplePermissionsState

// No-arg action that hands the captured value to the captured callback;
// the last branch runs the callback only once all permissions are granted.
class DeferredAction(
    val branch: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (branch) {
            0 -> (first as (Pair<*, *>) -> Unit)
                .invoke(second as Pair<*, *>)
            1 -> (first as (GamePost) -> Unit)
                .invoke(second as GamePost)
            2 -> {
                val onClick = first as (Any?, Any?) -> Unit
                val notification = second as NotificationListItem.Notification.ReelPostNotification
                // The analytics event is logged before the callback runs, so it is recorded even
                // if the callback throws.
                Analytics.logClickNotificationHighPostFollow()
                // The callback gets the id and reelModel, not the notification object.
                onClick.invoke(
                    notification.id,
                    notification.reelModel,
                )
            }
            3 -> (first as (GameInfo) -> Unit).invoke(second as GameInfo)
            else -> {
                val permission = first as MultiplePermissionsState
                val done = second as () -> Unit

                if (permission.allPermissionsGranted) {
                    done()
                } else {
                    // If any permission is missing, done is skipped and only the request is
                    // launched; this action does not call done afterwards.
                    permission.launchMultiplePermissionRequest()
                }
            }
        }
    }
}
