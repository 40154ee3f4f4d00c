/*
 * Stores the event's app package name in shared mutable state before expanding the bottom sheet,
 * so the name is already set when the expansion begins.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.runtime.MutableState

import com.dokar.sheets.BottomSheetState

import kotlinx.coroutines.CoroutineScope

class ExpandSheetWithPackageEffect(
    private val event: LauncherEvent,
    private val sheetState: BottomSheetState,
    private val packageState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException unless the event is OnOXOPlayGameDisabled.
        val pkgName = (event as LauncherEvent.OnOXOPlayGameDisabled).appItem.app.pkgName
        packageState.value = pkgName
        sheetState.expand()
    }
}
