/*
 * Chooses between the history tab row and a payment-recover notification item by kind, reusing two
 * untyped slots whose meaning depends on that kind.
 */
package app.history.lambdas

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ui.history.HistoryTabRow
import com.syrinia.gamelauncher.ui.history.HistoryTabState
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.PaymentRecoverItem

class PagerOrNotificationLambda(@JvmField val flags: Int, @JvmField val first: Any, @JvmField val kind: Int, @JvmField val second: Any,) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // With kind 0, first must be the pager state and second the tab state; any other kind
        // reads first as the notification and second as its callback.
        if (kind == 0) {
            HistoryTabRow(first as PagerState, second as HistoryTabState, composer, updateChangedFlags(flags or 1))
        } else {
            // The cast to a function type checks only that second is a one-argument function, so a
            // callback with the wrong parameter type fails only when it is called.
            @Suppress("UNCHECKED_CAST")
            PaymentRecoverItem(first as NotificationListItem.Notification.PaymentRecoverNotification, second as (NotificationListItem.Notification.PaymentRecoverNotification) -> Unit, composer, updateChangedFlags(flags or 1))
        }
    }
}
