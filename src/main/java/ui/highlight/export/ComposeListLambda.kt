/*
 * Keeps one composable call's arguments as untyped fields and replays that call, chosen by kind,
 * when invoked with a composer. The Suppress annotation permits the call to the runtime-internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.highlight.export

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.ExportingContent
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewState
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.ProfileViolationNotificationItem
import kotlin.jvm.functions.Function2

// Recomposes the exporting content (kind 0) or a profile violation item (any other kind)
internal class ComposeListLambda(
    private val profile: Any,
    private val card: Function<*>,
    private val spec: Int,
    private val kind: Int,
) : Function2<Composer?, Int?, Unit> {
    /**
     * Incoming changed flags are ignored; spec with its lowest bit forced on, e.g. 6 to 7, is the
     * mask handed on.
     */
    override fun invoke(composer: Composer?, changed: Int?) {
        when (kind) {
            // card must be a no-argument function here and a one-argument notification callback in
            // the other branch.
            0 -> ExportingContent(
                profile as HighlightExportingViewState,
                card as () -> Unit,
                composer,
                updateChangedFlags(spec or 1),
            )
            else -> ProfileViolationNotificationItem(
                profile as NotificationListItem.Notification.ProfileViolationNotification,
                card as (NotificationListItem.Notification.ProfileViolationNotification) -> Unit,
                composer,
                updateChangedFlags(spec or 1),
            )
        }
    }
}
