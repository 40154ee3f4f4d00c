/*
 * Collapses the bottom sheet, then hands the stored model to onSelect; because collapse suspends,
 * onSelect runs only after it returns without throwing.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

/** Collapse then select | emit the model to the selector. */
private class CollapseSheetThenSelect(
    private val state: BottomSheetState,
    private val onSelect: (UserItemUiModel) -> Unit,
    private val model: UserItemUiModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        state.collapse()
        onSelect(model)
    }
}
