/*
 * Captures the arguments of one SubscriptionEntrySheetScreen call so that the Compose runtime can
 * run that call again. Each invoke replays the stored arguments with the supplied composer. It
 * passes the captured changed flags with bit 0 set through updateChangedFlags, and passes the
 * default flags unchanged.
 */
package subscription.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.billing.BillingDealer
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.SubmissionState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen

class SubscriptionEntryScreenLambda(
    val sheetState: BottomSheetState,
    val subscriptionCause: SubscriptionCause,
    val isSubmitting: Boolean,
    val submissionState: SubmissionState,
    val billingDealer: () -> BillingDealer,
    val onRetry: () -> Unit,
    val onReceivePurchase: (PlanInfo) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    // Recomposes the screen with the flags captured at the original call
    override fun invoke(composer: Composer, changed: Int) {
        // The changed value given to invoke is not used. Only the captured changedFlags are used,
        // so captured flags of 6 become 7 before updateChangedFlags.
        SubscriptionEntrySheetScreen(
            sheetState,
            subscriptionCause,
            isSubmitting,
            submissionState,
            billingDealer,
            onRetry,
            onReceivePurchase,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
