/*
 * Replays one of two composable calls from captured fields and a fresh Composer, casting the
 * untyped payload and callback to the parameter types of the selected target.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.highlight.edit.editor.EditorTopBar
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.PaymentErrorItem

// Restart block shared by two composables; kind selects which one is re-invoked.
class ComposeScreenLambda(
    val payload: Any?,
    val callback: Function<*>?,
    val changedFlags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * callFlags is ignored; the change mask comes from the captured changedFlags with bit 0, the
     * Compose force bit, set and then passed through updateChangedFlags.
     */
    override operator fun invoke(composer: Composer, callFlags: Int) {
        // Every kind other than 0, including negative values, selects PaymentErrorItem.
        when (kind) {
            // If payload or callback is not of the type the chosen target expects, the cast throws
            // before the composable runs.
            0 -> EditorTopBar(
                onExport = payload as (() -> Unit),
                onNavigateUp = callback as (() -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            else -> PaymentErrorItem(
                item = payload as NotificationListItem.Notification.PaymentErrorNotification,
                onClick = callback as ((NotificationListItem.Notification.PaymentErrorNotification) -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
