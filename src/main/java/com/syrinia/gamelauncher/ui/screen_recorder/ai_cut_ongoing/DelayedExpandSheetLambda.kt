package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import com.dokar.sheets.BottomSheetState

import kotlinx.coroutines.delay

/**
 * sheet 확장 전 지연 시간 (1초).
 */
private const val SHEET_EXPANSION_DELAY_MILLIS = 1000L

/**
 * 지연 후 바텀 시트를 펼칩니다.
 */
internal suspend fun expandSheetAfterDelay(state: BottomSheetState) {
    // If the caller is cancelled during this wait, the sheet never expands.
    delay(SHEET_EXPANSION_DELAY_MILLIS)
    state.expand()
}
