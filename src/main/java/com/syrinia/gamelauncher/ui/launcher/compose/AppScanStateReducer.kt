/*
 * Folds each scanner state into the launcher view state, replacing only scanProgress and keeping
 * every other field from the given state.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.repository.app.AppScanner

object AppScanStateReducer :
    Function2<LauncherViewState, AppScanner.State, LauncherViewState> {
    override fun invoke(
        state: LauncherViewState,
        scanState: AppScanner.State
    ): LauncherViewState {
        return state.copy(scanProgress = scanState)
    }
}
