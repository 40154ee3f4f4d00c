/*
 * Renders one of two screens as composable content, chosen by kind: the reels action bar inside a
 * BoxScope, or the subscription entry sheet. Each public constructor packs its arguments into four
 * untyped slots plus an action and a callback, and invoke casts them back using the same layout.
 * The primary constructor is private, so kind and slot types always follow one of these two
 * layouts.
 */
package app.reels.callbacks

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.reels.ActionBar
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState

class SheetContent private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val action: () -> Unit,
    private val callback: (Nothing) -> Unit,
) : @Composable () -> Unit {
    /** Action bar content of the reels screen. */
    constructor(
        boxScopeInstance: BoxScope,
        currentReelModel: ReelModel?,
        onNavigateUp: () -> Unit,
        onReportReel: (ReelModel, String) -> Unit,
        onHideReel: (ReelModel) -> Unit,
        onDeleteReel: (ReelModel) -> Unit,
    ) : this(
        0,
        boxScopeInstance,
        currentReelModel,
        onReportReel,
        onDeleteReel,
        onNavigateUp,
        onHideReel,
    )

    /** Subscription entry sheet content. */
    constructor(
        state: BottomSheetState,
        cause: SubscriptionCause,
        viewState: SubscriptionEntrySheetViewState,
        billingDealer: () -> Unit,
        postFormSuccessDismiss: () -> Unit,
        onReceivePurchase: (Any) -> Unit,
    ) : this(
        1,
        state,
        cause,
        viewState,
        postFormSuccessDismiss,
        billingDealer,
        onReceivePurchase,
    )

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                val boxScopeInstance = first as BoxScope
                val currentReelModel = second as ReelModel?
                val onReportReel = third as (ReelModel, String) -> Unit
                val onDeleteReel = fourth as (ReelModel) -> Unit
                // callback is typed (Nothing) -> Unit so any one-argument function fits, and this
                // cast restores the real parameter type. In kind 0 it holds onHideReel, while
                // action holds onNavigateUp.
                val onHideReel = callback as (ReelModel) -> Unit
                // ActionBar is an extension on BoxScope, so it is called on the captured scope.
                boxScopeInstance.ActionBar(
                    currentReelModel,
                    action,
                    onReportReel,
                    onHideReel,
                    onDeleteReel,
                )
            }
            else -> {
                val state = first as BottomSheetState
                val cause = second as SubscriptionCause
                val viewState = third as SubscriptionEntrySheetViewState
                // In kind 1, action holds billingDealer and fourth holds postFormSuccessDismiss,
                // so the slot order differs from the constructor's parameter order.
                val postFormSuccessDismiss = fourth as () -> Unit
                val onReceivePurchase = callback as (Any) -> Unit
                SubscriptionEntrySheetScreen(
                    state,
                    cause,
                    viewState,
                    action,
                    postFormSuccessDismiss,
                    onReceivePurchase,
                )
            }
        }
    }
}
