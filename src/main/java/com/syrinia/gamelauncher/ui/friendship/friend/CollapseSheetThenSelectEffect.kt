/*
 * Collapses the bottom sheet first, then hands the chosen user model to onSelect.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

suspend fun CollapseSheetThenSelectEffect(
    state: BottomSheetState,
    onSelect: (UserItemUiModel) -> Unit,
    model: UserItemUiModel,
) {
    // If collapse throws, onSelect is never reached.
    state.collapse()
    onSelect(model)
}
