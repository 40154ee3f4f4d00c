/*
 * Keeps two untyped arguments and reruns either ReportDialog or SubscriptionEntryRoute with them
 * under a given Composer, acting as the restart block for both.
 */
package app.ui.actions4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.subscription.SubscriptionNavigator
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import com.syrinia.gamelauncher.ui.subscription.entry.SubscriptionEntryRoute

// Re-invokes either the report dialog or the subscription entry route with the captured arguments.
class ComposeRouteWrapper(
    val changed: Int,
    val changedExtra: Int,
    val branch: Int,
    val first: Any?,
    val second: Any?
) : (Composer, Int) -> Unit {
    /**
     * u is ignored; changed gets bit 0 set and passes through updateChangedFlags, and changedExtra
     * is forwarded as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, u: Int) {
        // Branch 0 expects a (ReportReason) -> Unit and a () -> Unit; every other value expects a
        // view model and navigator, and a mismatch throws ClassCastException.
        when (branch) {
            0 -> ReportDialog(
                first as (ReportReason) -> Unit,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                changedExtra
            )

            else -> SubscriptionEntryRoute(
                first as SubscriptionViewModel,
                second as SubscriptionNavigator,
                composer,
                updateChangedFlags(changed or 1),
                changedExtra
            )
        }
    }
}
