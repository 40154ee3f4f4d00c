/*
 * Captures the arguments of one SubscriptionEntryBottomSheet call, including both plans, design
 * strings and callbacks, so that Compose can run it again. Each invoke replays them with the
 * supplied composer. It passes the captured changed flags with bit 0 set through
 * updateChangedFlags, along with the original default flags.
 */
package subscription.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntryBottomSheet

class SubscriptionEntrySheetLambda(
    val sheetState: BottomSheetState,
    val subscriptionCause: SubscriptionCause,
    val monthlyPlan: PlanInfo,
    val annuallyPlan: PlanInfo,
    val designTemplate: String,
    val headerDesign: String,
    val showBanner: Boolean,
    val onPlanSelected: (PlanInfo) -> Unit,
    val onClose: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    // Recomposes the sheet with the flags captured at the original call
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is not used. For example, captured changedFlags of 0 are
        // sent as 1 after the or, and then through updateChangedFlags.
        SubscriptionEntryBottomSheet(
            sheetState,
            subscriptionCause,
            monthlyPlan,
            annuallyPlan,
            designTemplate,
            headerDesign,
            showBanner,
            onPlanSelected,
            onClose,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
