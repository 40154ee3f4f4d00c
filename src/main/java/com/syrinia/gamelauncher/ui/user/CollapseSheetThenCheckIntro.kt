package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.MutableState

import com.dokar.sheets.BottomSheetState

/**
 * Collapses the bottom sheet, runs and clears the pending action,
 * then lets the view model check the friend intro.
 */
internal class CollapseSheetThenCheckIntro(
    private val sheetState: BottomSheetState,
    private val viewModel: UserProfileBottomSheetViewModel,
    private val actionState: MutableState<(() -> Unit)?>,
) {
    /**
     * Runs the pending action only after the collapse returns, then clears it so a later call
     * won't repeat it.
     */
    suspend operator fun invoke() {
        sheetState.collapse()
        actionState.value?.invoke()
        actionState.value = null
        viewModel.checkFriendIntro()
    }
}
