/*
 * Suspending extension that collapses the bottom sheet by calling its collapse.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import com.dokar.sheets.BottomSheetState

/**
 * 为BottomSheetState添加协程扩展函数，使折叠操作更简洁
 */
private suspend fun BottomSheetState.collapseSheet() {
    collapse()
}
