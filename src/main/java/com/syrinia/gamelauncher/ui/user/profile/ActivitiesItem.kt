/*
 * Shows the profile's game activities in a lazy list item. Tapping an item goes straight to the
 * caller, while the info button expands the bottom sheet from a coroutine.
 */
package com.syrinia.gamelauncher.ui.user.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.view.Activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Item wrapper for Activities
 */
internal class ActivitiesItem(
    private val viewState: ProfileContentViewState,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val onGameClick: (GameInfo) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Kept across recompositions and rebuilt only when the scope or the sheet state changes.
        val onExpandSheet: () -> Unit = remember(scope, sheetState) {
            {
                // Expanding suspends, so the click handler launches it on the scope instead of
                // calling it directly.
                scope.launch {
                    ExpandBottomSheetAction(sheetState).invoke()
                }
            }
        }
        Activities(
            gameActivities = viewState.gameProfileState.gameActivities,
            onInfoClick = onExpandSheet,
            onItemClick = onGameClick,
        )
    }
}
