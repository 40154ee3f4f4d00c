/*
 * Clears the subscription sheet's submittingPurchase flag and keeps every other state field
 * unchanged.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

internal object ResetSubscriptionSheetReducer : (HighlightEditorViewState) -> HighlightEditorViewState {
    override fun invoke(p1: HighlightEditorViewState): HighlightEditorViewState = p1.copy(
        subscriptionSheetViewState = p1.subscriptionSheetViewState.copy(
            submittingPurchase = false
        )
    )
}
