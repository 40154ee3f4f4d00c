/*
 * A reducer object that returns a copy of the recorder state with only the subscription sheet's
 * submitting-purchase flag cleared.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

object ResetSubscriptionSheetState : Function1<ScreenRecorderState, ScreenRecorderState> {
    override fun invoke(state: ScreenRecorderState): ScreenRecorderState {
        return state.copy(
            subscriptionSheetViewState = state.subscriptionSheetViewState.copy(
                submittingPurchase = false
            )
        )
    }
}
