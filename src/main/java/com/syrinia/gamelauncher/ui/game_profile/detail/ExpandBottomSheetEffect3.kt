/*
 * A callable wrapper that expands its bottom sheet state from a coroutine.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.dokar.sheets.BottomSheetState

class ExpandBottomSheetEffect3(private val state: BottomSheetState) {
    suspend operator fun invoke() {
        state.expand()
    }
}
