package app.zendenex

import com.dokar.sheets.BottomSheetState

import ui.callbacks.SheetLauncher

import kotlinx.coroutines.CoroutineScope

// Opens the subscription sheet once the login check lets the action through.
class SubscriptionSheetOpener(
    val subscriptionSheetState: BottomSheetState,
    val checkLoginBeforeAction: Function1<Function0<Unit>, Unit>,
    val scope: CoroutineScope,
) : Function0<Unit> {
    override fun invoke() {
        // The launcher goes to the login check instead of running directly, so the sheet opens
        // only if that check invokes it.
        checkLoginBeforeAction(SheetLauncher(1, subscriptionSheetState, scope))
    }
}
