/*
 * Expands the held sheet state through a plain, non-operator suspend invoke.
 */
package com.syrinia.gamelauncher.ui.notification

import com.dokar.sheets.BottomSheetState

class NotificationCenterRouteExpandSheet(
    private val state: BottomSheetState
) {
    suspend fun invoke() {
        state.expand()
    }
}
