/*
 * Resets the subscription sheet's submittingPurchase flag to false and leaves the rest of
 * ZendeNexState unchanged.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

object ClearSubscriptionSheetReducer : (ZendeNexState) -> ZendeNexState {
  override fun invoke(state: ZendeNexState): ZendeNexState {
    return state.copy(
      subscriptionSheetViewState = state.subscriptionSheetViewState.copy(submittingPurchase = false)
    )
  }
}
