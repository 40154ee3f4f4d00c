/*
 * Suspending wrapper that collapses the supplied bottom sheet state.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseSheetOnLaunch(state: BottomSheetState) = state.collapse()
