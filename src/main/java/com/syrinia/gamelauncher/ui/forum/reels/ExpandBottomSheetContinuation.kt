/*
 * Suspends on the sheet state's expand call and returns Unit.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.dokar.sheets.BottomSheetState

internal suspend fun expandBottomSheet(state: BottomSheetState): Unit = state.expand()
